/*
 * Bottom sheet that asks for audio recording permission while editing a story. It wires its two
 * buttons to the base class's negative and positive handlers and returns to the previous
 * destination when the base class calls navigateNext.
 */
package com.briralin.groups.ui.stories.editor.audio

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.audio.BaseRecordAudioPermissionBottomSheetDialog
import com.briralin.groups.R
import com.briralin.groups.databinding.BottomSheetStoryAudioPermissionBinding
import com.briralin.util.extension.viewBinding

class StoryAudioPermissionBottomSheetDialog :
    BaseRecordAudioPermissionBottomSheetDialog(R.layout.bottom_sheet_story_audio_permission) {
  /**
   * Binds the layout passed to the base constructor. setUpListeners reads it only after
   * super.onViewCreated, once the view exists.
   */
  private val binding by viewBinding(BottomSheetStoryAudioPermissionBinding::bind)

  override fun navigateNext() {
    findNavController().navigateUp()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setUpListeners()
  }

  private fun setUpListeners() {
    binding.notNowBtn.setOnClickListener { onNegativeClicked() }
    binding.okBtn.setOnClickListener { onPositiveClicked() }
  }
}
