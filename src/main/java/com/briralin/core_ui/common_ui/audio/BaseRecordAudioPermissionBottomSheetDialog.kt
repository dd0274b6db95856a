/*
 * Shows a full-screen bottom sheet that asks for the record-audio permission. The positive action
 * launches the system permission request. A grant continues through the subclass's navigateNext,
 * while a denial or the negative action pops back. Subclasses supply the layout and must call the
 * click handlers, since nothing here binds them to views.
 */
package com.briralin.core_ui.common_ui.audio

import android.Manifest.permission.RECORD_AUDIO
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseRecordAudioPermissionBottomSheetDialog(@LayoutRes val layoutId: Int) :
    BottomSheetDialogFragment() {
    abstract fun navigateNext()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setBottomSheetDialogFragmentFullScreen()

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(layoutId, container, false)

    open fun onNegativeClicked() {
        findNavController().navigateUp()
    }

    open fun onPositiveClicked() {
        requestRecordAudioPermissionLauncher.launch(RECORD_AUDIO)
    }

    /**
     * Open so subclasses can change the outcome, for example to keep the sheet open after a
     * denial.
     */
    open fun requestAudioPermissionCallback(isGranted: Boolean) {
        when {
            isGranted -> {
                navigateNext()
            }

            else -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * AndroidX requires of registerForActivityResult.
     */
    private val requestRecordAudioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            requestAudioPermissionCallback(isGranted)
        }
}
