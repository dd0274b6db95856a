/*
 * Passes each observed loading flag straight to the loader view it was built with, unchanged.
 */
package com.briralin.app.feature.listen.detail

import com.briralin.core_ui.common_ui.LottieLoaderView

internal class StoryDetailFragmentInitStateObserversLoading(
  private val loaderView: LottieLoaderView,
) : (Boolean) -> Unit {
  override fun invoke(isLoading: Boolean) {
    loaderView.setIsLoading(isLoading)
  }
}
