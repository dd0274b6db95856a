/*
 * Shows a two-option radio group preset from the user's stored public-annotations flag. On a
 * change, it writes the new flag back, publishes it as a fragment result under the companion's
 * request key and closes the sheet. The layout is inflated in onCreateView and the binding
 * attaches to that view. onViewCreated presets the selection before it attaches the listener.
 */
package com.briralin.app.feature.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetBibleAnnotationsSettingBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.UserSelectionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * Bottom sheet dialog for turning public Bible reading annotations on or off.
 */
class BibleAnnotationsSettingBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The binding is built from the fragment's view with bind, so it can only be used once
     * onCreateView has returned a view.
     */
    private val binding: BottomSheetBibleAnnotationsSettingBinding by viewBinding(
        BottomSheetBibleAnnotationsSettingBinding::bind,
    )

    private val userSelectionManager: UserSelectionManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_bible_annotations_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Presetting before the listener exists keeps the initial check from calling setSetting,
        // which would save the flag and dismiss at once.
        selectMode()

        // Only the two known ids act; any other id, such as -1 when the group is cleared, is
        // ignored.
        binding.annotationSettingsGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.annotationSettingOff -> { setOff() }
                R.id.annotationSettingOn -> { setOn() }
            }
        }
    }

    private fun selectMode() {
        val id = if (userSelectionManager.isBibleReadingPublicAnnotationsEnabled().value) {
            R.id.annotationSettingOn
        } else {
            R.id.annotationSettingOff
        }
        binding.annotationSettingsGroup.check(id)
    }

    private fun setOff() {
        setSetting(false)
    }

    private fun setOn() {
        setSetting(true)
    }

    /**
     * The flag is stored first, then sent to whoever listens on the request key, then the sheet
     * closes. For example, choosing On stores true and sends a bundle holding
     * bibleAnnotationsSetting = true.
     */
    private fun setSetting(isEnabled: Boolean) {
        userSelectionManager.isBibleReadingPublicAnnotationsEnabled().value = isEnabled
        setFragmentResult(
            BIBLE_ANNOTATIONS_SETTING_REQUEST_KEY,
            bundleOf(KEY_BIBLE_ANNOTATIONS_SETTING to isEnabled)
        )
        dismiss()
    }

    /**
     * The caller uses these keys to register for the result and to read its boolean.
     */
    companion object {
        const val BIBLE_ANNOTATIONS_SETTING_REQUEST_KEY = "bibleAnnotationsSettingRequestKey"
        const val KEY_BIBLE_ANNOTATIONS_SETTING = "bibleAnnotationsSetting"
    }

}
