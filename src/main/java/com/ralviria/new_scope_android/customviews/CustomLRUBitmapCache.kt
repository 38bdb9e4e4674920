package com.ralviria.new_scope_android.customviews

import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.toolbox.ImageLoader

/**
 * In-memory bitmap cache for Volley's ImageLoader, sized in kilobytes at an eighth of the memory
 * the VM may use; the least recently used bitmaps are dropped first.
 */
class CustomLRUBitmapCache : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()),
    ImageLoader.ImageCache {

    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.byteCount / 1024
    }

    override fun getBitmap(url: String): Bitmap? {
        return get(url)
    }

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }
}
