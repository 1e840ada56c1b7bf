/*
 * Maps share-platform enum ordinals to case numbers for switch statements: QQ maps to 1, WEIXIN to
 * 2, and all others to 0.
 */
package unnamed;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class ShareMediaSwitchMap {
    public static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA;

    static {
        int[] iArr = new int[SHARE_MEDIA.values().length];
        // If a constant is absent from the enum at runtime, NoSuchFieldError is caught and its
        // slot stays 0.
        try {
            iArr[SHARE_MEDIA.QQ.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SHARE_MEDIA.WEIXIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA = iArr;
    }
}
