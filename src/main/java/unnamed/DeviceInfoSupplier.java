/*
 * A Kotlin Function0 whose invoke result is chosen by the index fixed at construction; the eleven
 * shared constants cover indexes 0 to 10. Indexes 3 to 6 read display density, the OS release, or
 * the normalized manufacturer or model through deviceProperty, while 7 to 9 build default objects
 * or run a coroutine. Callers get an untyped Object and must know which index they hold to cast
 * it.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.res.Resources;
import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoSupplier extends Lambda implements Function0 {
    public static final DeviceInfoSupplier ZERO = new DeviceInfoSupplier(0);
    public static final DeviceInfoSupplier ONE = new DeviceInfoSupplier(1);
    public static final DeviceInfoSupplier TWO = new DeviceInfoSupplier(2);
    public static final DeviceInfoSupplier THREE = new DeviceInfoSupplier(3);
    public static final DeviceInfoSupplier FOUR = new DeviceInfoSupplier(4);
    public static final DeviceInfoSupplier FIVE = new DeviceInfoSupplier(5);
    public static final DeviceInfoSupplier SIX = new DeviceInfoSupplier(6);
    public static final DeviceInfoSupplier SEVEN = new DeviceInfoSupplier(7);
    public static final DeviceInfoSupplier EIGHT = new DeviceInfoSupplier(8);
    public static final DeviceInfoSupplier NINE = new DeviceInfoSupplier(9);
    public static final DeviceInfoSupplier TEN = new DeviceInfoSupplier(10);
    /**
     * Selects the branch in both invoke and deviceProperty; it never changes after construction.
     */
    public final int index;

    public DeviceInfoSupplier(int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
    }

    public final String deviceProperty() {
        // Only 3, 4 and 5 have their own case; every other index, including 6, falls through to
        // the normalized model name, so invoke's case 6 yields the model.
        switch (index) {
            case 3:
                // The density is turned into text, e.g. a density of 2.75 becomes "2.75".
                return String.valueOf(Resources.getSystem().getDisplayMetrics().density);
            case 4:
                return Build.VERSION.RELEASE;
            case 5:
                return ObjectUtils.normalize(Build.MANUFACTURER);
        }
        return ObjectUtils.normalize(Build.MODEL);
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 return Unit.INSTANCE. Index 10, and any index outside 0 to 10,
        // returns null.
        switch (index) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                return deviceProperty();
            case 4:
                return deviceProperty();
            case 5:
                return deviceProperty();
            case 6:
                return deviceProperty();
            case 7:
                return ObjectUtils.createDefault();
            case 8:
                // Runs FetchBannerCoroutine through ObjectUtils.runBlockingIn on
                // CoroutineDispatchers.dispatcher and returns the unwrapped value as the result.
                return CoroutineUtils.unwrap(ObjectUtils.runBlockingIn(new FetchBannerCoroutine(null), CoroutineDispatchers.dispatcher));
            case 9:
                // Creates a new DefaultState on every call, so index 9 results are never shared
                // between callers.
                return new DefaultState();
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
