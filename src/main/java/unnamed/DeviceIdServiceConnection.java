/*
 * Acts as the binding callback for a device-id service: on connect it turns the binder into a
 * DeviceIdInterface and stores it in the host client's service field, and on disconnect it clears
 * that field, so the host sees null until the next connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdClient host;

    @Override // android.content.ServiceConnection
    public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        DeviceIdInterface service;
        if (binder == null) {
            service = null;
        } else {
            // A non-null local interface means the service runs in this process; otherwise calls
            // are marshalled across the binder by the proxy.
            IInterface localInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            service = localInterface != null && localInterface instanceof DeviceIdInterface ? (DeviceIdInterface) localInterface : new DeviceIdInterfaceProxy(binder);
        }
        this.host.service = service;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        this.host.service = null;
    }

    public DeviceIdServiceConnection(DeviceIdClient host) {
        this.host = host;
    }
}
