// Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 type in methods
// it only uses on SDK 36, but the JVM resolves every parameter type when the shadow is read, and the
// SDK 35 android-all jar the tests run on lacks it (NoClassDefFoundError on first WallpaperManager
// use). Never instantiated on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
