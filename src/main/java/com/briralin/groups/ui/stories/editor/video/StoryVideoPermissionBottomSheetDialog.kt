/*
 * Asks the user for video recording permission in a bottom sheet and reports the outcome as a
 * fragment result. The result goes under KEY_VIDEO_PERMISSION_REQUEST, with a boolean stored under
 * KEY_PERMISSION_GRANTED. The two buttons route into the base dialog's positive and negative
 * handlers. The two overrides here post true or false before the sheet closes.
 */
package com.briralin.groups.ui.stories.editor.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.permissions.camera.BaseRecordVideoPermissionBottomSheetDialog
import com.briralin.groups.R
import com.briralin.groups.databinding.BottomSheetStoryVideoPermissionBinding
import com.briralin.util.extension.viewBinding

class StoryVideoPermissionBottomSheetDialog : BaseRecordVideoPermissionBottomSheetDialog(R.layout.bottom_sheet_story_video_permission) {

    private val binding : BottomSheetStoryVideoPermissionBinding by viewBinding(BottomSheetStoryVideoPermissionBinding::bind)

    private fun setPermissionFragmentResult(wasGranted: Boolean) {
        setFragmentResult(KEY_VIDEO_PERMISSION_REQUEST, bundleOf(KEY_PERMISSION_GRANTED to wasGranted))
    }

    private fun setUpListeners() = binding.run {
        notNowBtn.setOnClickListener { onNegativeClicked() }
        okBtn.setOnClickListener { onPositiveClicked() }
    }

    /**
     * The true result is posted before navigateUp closes the sheet, so the result exists before
     * this fragment leaves.
     */
    override fun navigateNext() {
        setPermissionFragmentResult(true)
        findNavController().navigateUp()
    }

    /**
     * False is posted first, then the base class does its own negative handling.
     */
    override fun onNegativeClicked() {
        setPermissionFragmentResult(false)
        super.onNegativeClicked()
    }

    companion object {
        /**
         * A caller must register its result listener with these exact keys to read the outcome.
         */
        const val KEY_PERMISSION_GRANTED = "wasPermissionGranted"
        const val KEY_VIDEO_PERMISSION_REQUEST = "videoPermissionRequestKey"
    }

    //==============
    // Lifecycle
    //==============
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after super.onViewCreated, once the view exists for the
        // binding to bind to.
        setUpListeners()
    }
}
