/*
 * Configures Glide through its annotated app module. applyOptions replaces the default memory
 * cache with a 20 MiB LRU cache. It also puts a 100 MiB disk cache at diskCachePath inside the
 * app's internal cache directory. Manifest module parsing is switched off.
 */
package com.bradero.jyxyx.common.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import codec.StringDecoder;

@GlideModule
public class GlideConfiguration extends AppGlideModule {

    /**
     * One mebibyte, 1024 * 1024 = 1,048,576 bytes; the cache sizes below are multiples of it, e.g.
     * 20 * SIZE_IN_B = 20,971,520 bytes.
     */
    private static final long SIZE_IN_B = 1024 * 1024;

    /**
     * 磁盘缓存路径
     */
    public static final String diskCachePath = StringDecoder.decode(new byte[]{},
            new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 内存缓存容量
        builder.setMemoryCache(new LruResourceCache(20 * SIZE_IN_B));
        // 磁盘缓存容量,缓存路径
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCachePath, 100 * SIZE_IN_B));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style modules, so only
        // the options set in applyOptions take effect.
        return false;
    }
}
