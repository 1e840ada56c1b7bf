/*
 * Subclasses androidx FileProvider without adding or overriding anything, so it behaves like
 * FileProvider under its own name.
 */
package com.dornenex.yanju.app.third;

import androidx.core.content.FileProvider;

public final class LogFileProvider extends FileProvider {
}
