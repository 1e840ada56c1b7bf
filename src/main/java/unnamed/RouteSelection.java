/*
 * Decides at construction which proxies a connection attempt for the address may use, bracketed by
 * proxySelectStart and proxySelectEnd events. The resulting list is never empty: it is the
 * address's own proxy, otherwise the selector's answer, otherwise NO_PROXY alone. hasNext reports
 * whether unused proxies or postponed routes remain.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;

public final class RouteSelection {
    public final Address address;
    public final Call call;
    public final EventListener eventListener;
    public int nextProxyIndex;
    public List proxies;
    public final RouteFailureStore routeDatabase;
    public final ArrayList postponedRoutes = new ArrayList();
    public List inetSocketAddresses = EmptyLists.EMPTY;

    public RouteSelection(Address address, RouteFailureStore routeFailureStore, RealCall call, EventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeFailureStore;
        this.call = call;
        this.eventListener = eventListener;
        this.proxies = EmptyLists.EMPTY;
        HttpUrl url = address.url();
        Proxy proxy = address.proxy();
        eventListener.proxySelectStart(call, url);
        if (proxy != null) {
            this.proxies = Collections.singletonList(proxy);
        } else {
            URI uri = url.uri();
            // A URI without a host skips the selector and goes direct.
            if (uri.getHost() == null) {
                this.proxies = StreamUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List proxiesOrNull = address.proxySelector().select(uri);
                // A null or empty selector answer also falls back to a direct connection.
                if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
                    this.proxies = StreamUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    this.proxies = StreamUtils.toImmutableList(proxiesOrNull);
                }
            }
        }
        this.nextProxyIndex = 0;
        eventListener.proxySelectEnd(call, url, this.proxies);
    }

    public final boolean hasNext() {
        // With two proxies, nextProxyIndex at 2 and no postponed routes, this is false.
        return this.nextProxyIndex < this.proxies.size() || !this.postponedRoutes.isEmpty();
    }
}
