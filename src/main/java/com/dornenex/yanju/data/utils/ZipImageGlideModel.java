package com.dornenex.yanju.data.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import unnamed.CoroutineUtilsKt;
import unnamed.DecoderEntry;
import unnamed.DecoderRegistry;
import unnamed.FileSource2;
import unnamed.GlideRegistry;
import unnamed.GlideRegistryHolder;
import unnamed.LoaderFactory2;

/**
 * Registers a loader for FileSource2 to InputStream.
 */
public final class ZipImageGlideModel extends CoroutineUtilsKt {

  @Override
  public final void registerComponents(Context context, Glide glide, GlideRegistry registry) {
    // Insert the factory first so it is tried before the existing ones, then clear the cache.
    LoaderFactory2 factory = new LoaderFactory2(8);
    GlideRegistryHolder holder = registry.registryHolder;
    // Locks are taken holder first, then decoderRegistry. Other code that takes both must use the
    // same order to avoid deadlock.
    synchronized (holder) {
      DecoderRegistry decoderRegistry = holder.decoderRegistry;
      synchronized (decoderRegistry) {
        DecoderEntry entry = new DecoderEntry(FileSource2.class, InputStream.class, factory);
        decoderRegistry.entries.add(0, entry);
      }
      // The cached loader lists are built from the old entries; clearing them forces a rebuild
      // that includes the new one.
      holder.cache.loaders.clear();
    }
  }
}
