/*
 * Forwards each observed last-progress value, null included, to the view model's
 * onNewLastProgress.
 */
package com.briralin.app.feature.listen.detail

internal class StoryDetailFragmentInitActionObserversProgressRef(
  private val viewModel: StoryDetailViewModel,
) : (Long?) -> Unit {
  override fun invoke(lastProgress: Long?) {
    viewModel.onNewLastProgress(lastProgress)
  }
}
