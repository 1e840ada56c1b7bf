package com.dornenex.yanju.data.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;
import unnamed.TextureSource;
import unnamed.ZipEntryLoader;

/**
 * Registers a loader for TextureSource to InputStream.
 */
public final class ZipImageGlideModel extends LibraryGlideModule {

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    // Insert the factory first so it is tried before the existing ones, then clear the cache.
    ZipEntryLoader.Factory factory = new ZipEntryLoader.Factory();
    registry.prepend(TextureSource.class, InputStream.class, factory);
  }
}
