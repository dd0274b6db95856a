/*
 * Hands each observed progress value, possibly null, to the fragment to update the previous back
 * stack entry.
 */
package com.briralin.app.feature.listen.detail

internal class StoryDetailFragmentInitStoryObservers5(
  private val fragment: StoryDetailFragment,
) : (Long?) -> Unit {
  override fun invoke(p1: Long?) {
    fragment.reflectStoryNewProgressToPreviousBackStackEntry(p1)
  }
}
