/*
 * Warms the image cache for one URL or many on the IO dispatcher, passing each URL to
 * ImageViewUtil.preloadImage in order.
 */
package com.briralin.core_ui.device_images

import android.content.Context
import android.util.Log
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreloadImages(context: Context) {

    /**
     * The application context is kept so that no activity is held while coroutines run.
     */
    private val context = context.applicationContext

    suspend operator fun invoke(imageUrl: String) = withContext(Dispatchers.IO) {
        preloadImage(context, imageUrl)
    }

    suspend operator fun invoke(imageUrls: Iterable<String>) = withContext(Dispatchers.IO) {
        imageUrls.forEach { imageUrl ->
            preloadImage(context, imageUrl)
        }
    }

    private fun preloadImage(context: Context, imageUrl: String) {
        // A failing URL is logged and skipped, so the rest of a list still preloads.
        runCatching {
            ImageViewUtil.preloadImage(context, imageUrl)
        }.onFailure {
            Log.d(TAG, "Error preloading image $imageUrl")
        }
    }

    companion object {
        private const val TAG = "PreloadImages"
    }
}
