/*
 * A Glide application module that sets global options once, when Glide builds itself. It takes
 * MemorySizeCalculator's device-based sizes for the memory cache, bitmap pool and array pool,
 * installs pools at half of each, and makes every request prefer RGB_565 decoding.
 */
package com.zennorix.acc.ext

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class GlideX : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        val calculator = MemorySizeCalculator.Builder(context.applicationContext).build()
        val memoryCacheSize = calculator.memoryCacheSize
        val bitmapPoolSize = calculator.bitmapPoolSize
        val arrayPoolSizeInBytes = calculator.arrayPoolSizeInBytes

        // 设置默认请求选项
        builder.setDefaultRequestOptions(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        )

        // 设置缓存和池大小，取计算值的一半
        builder.setMemoryCache(LruResourceCache((memoryCacheSize / 2).toLong()))
        builder.setBitmapPool(LruBitmapPool((bitmapPoolSize / 2).toLong()))
        builder.setArrayPool(LruArrayPool(arrayPoolSizeInBytes / 2))
    }
}
