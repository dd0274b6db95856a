/*
 * A ConstraintLayout that shows a Bible passage and its reference from an inflated binding.
 * Callers set both texts together, switch the reference's visibility, and restyle the reference's
 * text appearance.
 */
package com.briralin.app.feature.bible_hub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.app.databinding.ViewBibleHubVerseQuoteBinding

class BibleHubVerseQuoteView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

  /**
   * On first access, the layout is inflated and attached to this view, so no children exist before
   * a member is used.
   */
  private val binding by lazy {
    ViewBibleHubVerseQuoteBinding.inflate(LayoutInflater.from(context), this)
  }

  fun setBiblePassage(
    passageText: String,
    passageReference: String
  ) {
    binding.bibleHubVerseQuotePassage.text = passageText
    binding.bibleHubVerseQuoteReference.text = passageReference
  }

  /**
   * This overload takes CharSequence, so styled text such as spans can be passed in.
   */
  fun setBiblePassage(
    passageText: CharSequence,
    passageReference: CharSequence
  ) {
    binding.bibleHubVerseQuotePassage.text = passageText
    binding.bibleHubVerseQuoteReference.text = passageReference
  }

  /**
   * Setting this to false hides the reference and removes it from layout, because isVisible sets
   * GONE.
   */
  var isBibleHubVerseQuoteReferenceVisible: Boolean
    get() = binding.bibleHubVerseQuoteReference.isVisible
    set(value) { binding.bibleHubVerseQuoteReference.isVisible = value }

  fun setVerseQuoteReferenceTextAppearance(@StyleRes resId: Int) {
    binding.bibleHubVerseQuoteReference.setTextAppearance(resId)
  }
}
