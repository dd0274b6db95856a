/*
 * Sets each observed text, null included, on the single TextView it was built with.
 */
package com.briralin.app.feature.listen.detail

import android.widget.TextView

internal class StoryDetailFragmentInitStoryObservers14(
  private val textView: TextView,
) : (CharSequence?) -> Unit {
  override fun invoke(text: CharSequence?) {
    textView.setText(text)
  }
}
