package unnamed;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Privacy settings handed to the Pangle network through Anythink: like the Kuaishou controller,
 * the ad SDK may not read the list of installed apps.
 */
public final class AnythinkTtCustomController extends TTCustomController {

    @Override
    public final boolean alist() {
        return false;
    }
}
