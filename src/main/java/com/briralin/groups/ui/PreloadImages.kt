/*
 * Preloads one image or many on the IO dispatcher through ImageViewUtil. Each image is loaded on
 * its own, so a failing URL is logged and skipped instead of stopping the rest.
 */
package com.briralin.groups.ui

import android.content.Context
import android.util.Log

import com.briralin.core_ui.common_ui.util.ImageViewUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A centralized utility for preloading images.
 */
class PreloadImages @Inject constructor(context: Context) {

  companion object {
    private const val TAG = "PreloadImages"
  }

  /**
   * Only the application context is kept, so this injected object holds no Activity.
   */
  private val context: Context = context.applicationContext

  suspend operator fun invoke(imageUrls: Iterable<String>) {
    // Preload on the IO dispatcher, off the main thread.
    withContext(Dispatchers.IO) {
      imageUrls.forEach { imageUrl ->
        preloadImage(context, imageUrl)
      }
    }
  }

  suspend operator fun invoke(imageUrl: String) {
    // Preload on the IO dispatcher, off the main thread.
    withContext(Dispatchers.IO) {
      preloadImage(context, imageUrl)
    }
  }

  /**
   * Preloads a single image, logging any failure.
   */
  private fun preloadImage(context: Context, imageUrl: String) {
    // Catching per image lets the batch overload go on past a bad URL, and failures show up only
    // as debug logs.
    try {
      ImageViewUtil.preloadImage(context, imageUrl)
    } catch (t: Throwable) {
      Log.d(TAG, "Error preloading image $imageUrl")
    }
  }
}
