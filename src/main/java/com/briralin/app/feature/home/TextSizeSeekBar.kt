/*
 * Shows a bottom sheet with a seek bar for picking the long-form text size. The slider opens at
 * the index stored in StorageManager. Each progress change resizes whichever optional text views
 * were passed, saves the index through FontSizeAccessor and then calls the optional callback.
 */
package com.briralin.app.feature.home

import android.widget.SeekBar
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.app.R
import com.briralin.app.data.model.fontSizeForLongFormTextByIndex
import com.briralin.app.data.model.setFontSizeForLongFormText
import com.briralin.app.databinding.BottomSheetTextSizeSeekBarBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.app.views.highlightedbg.HighlightedBgTextView
import com.briralin.util.manager.StorageManager
import com.google.android.material.bottomsheet.BottomSheetDialog

@StabilityInferred(parameters = 0)
class TextSizeSeekBar(
  private val storageManager: StorageManager,
  private val fontSizeAccessor: FontSizeAccessor
) {
  fun display(
    rootView: ViewGroup,
    highlightedTextView: HighlightedBgTextView? = null,
    textView: TextView? = null,
    onSizeChanged: (() -> Unit)? = null
  ) {
    val dialog = BottomSheetDialog(rootView.context)
    val textSizeBinding = BottomSheetTextSizeSeekBarBinding.inflate(rootView.layoutInflater, rootView, false)
    dialog.window?.navigationBarColor = rootView.context.getColor(R.color.Background_White)
    textSizeBinding.textSizeSlider.progress = storageManager.fontSizeIndex
    // The listener is attached after the starting progress is set, so opening the sheet neither
    // saves nor resizes anything.
    textSizeBinding.textSizeSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // If the index has no entry in the size table, the views keep their size, but the index is
        // still saved and the callback still runs.
        fontSizeForLongFormTextByIndex[progress]?.toInt()?.let { textSize ->
          highlightedTextView?.setFontSizeForLongFormText(textSize)
          textView?.setFontSizeForLongFormText(textSize)
        }
        // Every progress change is saved, even one not made by the user, because fromUser is not
        // checked.
        fontSizeAccessor.saveCurrentFontSizeIndexForLongFormText(progress)
          onSizeChanged?.invoke()
      }
      override fun onStartTrackingTouch(seekBar: SeekBar) {
        // no reaction
      }
      override fun onStopTrackingTouch(seekBar: SeekBar) {
        // no reaction
      }
    })
    dialog.setContentView(textSizeBinding.root)
    dialog.show()
  }
}
