/*
 * Adds nothing to FileProvider; file URI sharing comes entirely from the AndroidX base.
 */
package com.dornenex.yanju.data.repositories;

import androidx.core.content.FileProvider;

public final class DownloadFileProvider extends FileProvider {
}
