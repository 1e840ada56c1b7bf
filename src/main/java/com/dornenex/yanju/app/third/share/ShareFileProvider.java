/*
 * Final subclass of the AndroidX FileProvider that adds no members, so all of its behaviour is
 * inherited.
 */
package com.dornenex.yanju.app.third.share;

import androidx.core.content.FileProvider;

public final class ShareFileProvider extends FileProvider {
}
