/*
 * Shows one radio button per speed, labels each one from its value and checks the button that
 * matches the stored speed. When another button is checked, the new speed is stored and the sheet
 * closes. buttonIdsToSpeeds is the single table behind the labels, the first check and the lookup
 * of the checked id.
 */
package com.briralin.app.feature.listen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPlaybackSpeedBinding
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the listener pick the playback speed of the players. The choice is stored per user, and the
 * players read it back through the activity view model's mediaPlaybackSpeed.
 */
class PlaybackSpeedBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding: BottomSheetPlaybackSpeedBinding by viewBinding(
        BottomSheetPlaybackSpeedBinding::bind
    )

    /**
     * Scoped to this dialog through Koin; it reads the stored speed and writes a new one.
     */
    private val viewModel: PlaybackSpeedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the sheet is built with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_sheet_playback_speed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A trailing ".0" is dropped from each label, so 1f reads "1x" while 0.75f reads "0.75x".
        buttonIdsToSpeeds.forEach { (id, speed) ->
            binding.playbackSpeedRadioGroup.findViewById<RadioButton>(id)?.text =
                "${speed.toString().removeSuffix(".0")}x"
        }
        // Checked before the listener is set, so showing the current speed stores nothing.
        buttonIdsToSpeeds.entries.firstOrNull { it.value == viewModel.getCurrentPlaybackSpeed() }
            ?.let { binding.playbackSpeedRadioGroup.check(it.key) }
        binding.playbackSpeedRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            onPlaybackSpeedChecked(checkedId)
        }
    }

    private fun onPlaybackSpeedChecked(checkedId: Int) {
        // An id that is not in the map changes nothing and leaves the sheet open.
        val speed = buttonIdsToSpeeds[checkedId] ?: return
        viewModel.setPlaybackSpeed(speed)
        // Closing right after saving means a single tap picks the speed.
        dismiss()
    }

    /**
     * Each button id maps to the speed it stores. A stored speed that is not listed here leaves
     * every button unchecked.
     */
    private val buttonIdsToSpeeds = linkedMapOf(
        R.id.playbackSpeed_0_5 to 0.5f,
        R.id.playbackSpeed_0_75 to 0.75f,
        R.id.playbackSpeed_Normal to 1f,
        R.id.playbackSpeed_1_25 to 1.25f,
        R.id.playbackSpeed_1_5 to 1.5f,
        R.id.playbackSpeed_1_75 to 1.75f,
        R.id.playbackSpeed_2 to 2f,
    )
}
