/*
 * Shows a bottom sheet where the user adjusts voice and ambiance volume and picks a narrator
 * voice, configured only through the nested builder. The builder constructor copies every option
 * and callback into fields, and onCreate dismisses any instance not made that way. After
 * inflation, onViewCreated applies visibility and initial values, then setListeners wires the
 * sliders and radio group to the callbacks. Sliders run on a 0 to 100 scale, while stored and
 * reported volumes are 0 to 1. A narrator choice is passed to the caller, then saved per user and
 * reported to analytics only when it differs from the stored one.
 */
package com.briralin.app.util.dialog.volumepicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.data.model.NarratorVoices
import com.briralin.app.databinding.BottomSheetVolumePickerBinding
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import java.util.Locale

class VolumePickerBottomDialog : BottomSheetDialogFragment {
    companion object {
        const val VOLUME_PICKER_DIALOG_TAG = "volumePickerDialogTag"
    }

    /**
     * Bound lazily from the inflated view, so it is usable only from onViewCreated on.
     */
    private val binding by viewBinding { BottomSheetVolumePickerBinding.bind(it) }

    private val userPropertyAnalyticsInteractor by inject<UserPropertyAnalyticsInteractor>()
    private val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()

    private var voiceVolume: Float? = null
    private var ambianceVolume: Float? = null
    private var shouldShowVolume: Boolean = true
    private var shouldShowNarratorVoices: Boolean = false
    private var initialNarratorVoice: String? = null
    private var shouldShowAmbianceVolume: Boolean = false
    private var onNarratorVoiceSelected: (String) -> Unit = { }
    private var onPlayerVolumeChanged: (volume: Float) -> Unit = { }
    private var onAmbianceVolumeChanged: (volume: Float) -> Unit = { }
    private var onDismiss: () -> Unit = { }

    /**
     * Set only by the builder constructor; onCreate reads it to reject instances created any other
     * way.
     */
    private var isInitializedFromBuilder = false

    /**
     * Builder callbacks are stored as the same lambda references, so they run in the caller's
     * context.
     */
    constructor(builder: VolumePickerBottomDialogBuilder) : this() {
        this.voiceVolume = builder.voiceVolume
        this.ambianceVolume = builder.ambianceVolume
        this.shouldShowVolume = builder.shouldShowVolume
        this.shouldShowNarratorVoices = builder.shouldShowNarratorVoices
        this.initialNarratorVoice = builder.initialNarratorVoice
        this.shouldShowAmbianceVolume = builder.shouldShowAmbianceVolume
        this.onNarratorVoiceSelected = builder.onNarratorVoiceSelected
        this.onPlayerVolumeChanged = builder.onPlayerVolumeChanged
        this.onAmbianceVolumeChanged = builder.onAmbianceVolumeChanged
        this.onDismiss = builder.onDismiss
        isInitializedFromBuilder = true
    }

    /**
     * A fragment created with this constructor keeps every default, including empty callbacks, and
     * the flag stays false.
     */
    constructor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_volume_picker, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.volumeGroup.isVisible = shouldShowVolume
        binding.voiceLabelTv.isVisible = shouldShowNarratorVoices
        binding.narratorVoiceGroup.root.isVisible = shouldShowNarratorVoices

        // Only the exact Female or Male names preselect a button; null or any other string leaves
        // the group unchecked.
        if (shouldShowNarratorVoices) {
            if (initialNarratorVoice == NarratorVoices.Female.name) {
                binding.narratorVoiceGroup.root.check(R.id.femaleNarratorBtn)
            } else if (initialNarratorVoice == NarratorVoices.Male.name) {
                binding.narratorVoiceGroup.root.check(R.id.maleNarratorBtn)
            }
        }

        // Null voice volume shows as full; for example 0.35 becomes 35 on the slider.
        binding.volumeSlider.value = (voiceVolume ?: 1f) * 100f
        binding.ambianceGroup.isVisible = shouldShowAmbianceVolume
        if (shouldShowAmbianceVolume) {
            // The volume label changes only when the ambiance slider is shown; a null ambiance
            // volume shows as 0.2 times 100, which is 20.
            binding.volumeLabelTv.text = context?.getString(R.string.reflection_audio_voice_label_text)
            binding.ambianceVolumeSlider.value = (ambianceVolume ?: 0.2f) * 100f
        }
        // Listeners are added after the initial values and checked button are set, so that setup
        // fires no callbacks and saves nothing.
        setListeners()
    }

    /**
     * Returns silently when there is no stored user or user id, so nothing is saved or reported.
     */
    private fun saveNewNarratorVoice(narrator: String) {
        val user = internalStorageManager.getUser() ?: return
        val userId = user.userId ?: return

        val oldNarratorVoice = userSelectionManager.getNarratorVoiceSelection(userId)
        if (oldNarratorVoice != narrator) {
            userSelectionManager.setNarratorVoiceSelection(userId, narrator)
            userPropertyAnalyticsInteractor.sendVoiceSelection(narrator.lowercase(Locale.getDefault()))
        }
    }

    private fun setListeners() {
        // Converts back to the 0 to 1 range: a slider value of 35 reports 0.35.
        binding.volumeSlider.addOnChangeListener { _, value, _ ->
            onPlayerVolumeChanged(value / 100f)
        }
        binding.ambianceVolumeSlider.addOnChangeListener { _, value, _ ->
            onAmbianceVolumeChanged(value / 100)
        }
        // Any checked id other than the Female id is treated as Male.
        binding.narratorVoiceGroup.root.setOnCheckedChangeListener { _, checkedId ->
            val selectedVoice = if (checkedId == NarratorVoices.Female.id) {
                NarratorVoices.Female
            } else {
                NarratorVoices.Male
            }.name
            onNarratorVoiceSelected(selectedVoice)
            saveNewNarratorVoice(selectedVoice)
        }
        // Each tap on a narrator button closes the sheet; tapping the already checked one closes
        // it without a checked change, so no selection callback runs.
        binding.narratorVoiceGroup.maleNarratorBtn.setOnClickListener {
            requireDialog().dismiss()
        }
        binding.narratorVoiceGroup.femaleNarratorBtn.setOnClickListener {
            requireDialog().dismiss()
        }
        // A dialog keeps one dismiss listener, so this one runs the builder callback and also
        // forwards to the fragment's own onDismiss(DialogInterface) handling.
        requireDialog().setOnDismissListener {
            onDismiss()
            this.onDismiss(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance recreated without the builder has lost its callbacks and options, so it is
        // closed at once.
        if (!isInitializedFromBuilder) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Does nothing before the dialog exists; afterwards it replaces the listener set in
     * setListeners, so the builder callback and fragment forwarding stop running.
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.dialog?.setOnDismissListener(onDismissListener)
    }

    /**
     * Value setters call their lambda once, immediately, and store the result; callback setters
     * store the lambda itself for the dialog to invoke later.
     */
    class VolumePickerBottomDialogBuilder {
        var voiceVolume: Float? = null
        var ambianceVolume: Float? = null
        var shouldShowVolume: Boolean = true
        var shouldShowNarratorVoices: Boolean = false
        var initialNarratorVoice: String? = null
        var shouldShowAmbianceVolume: Boolean = false
        var onNarratorVoiceSelected: (String) -> Unit = { }
        var onPlayerVolumeChanged: (volume: Float) -> Unit = { }
        var onAmbianceVolumeChanged: (volume: Float) -> Unit = { }
        var onDismiss: () -> Unit = { }

        fun voiceVolume(voiceVolume: () -> Float) { this.voiceVolume = voiceVolume() }
        fun ambianceVolume(ambianceVolume: () -> Float) { this.ambianceVolume = ambianceVolume() }
        fun shouldShowVolume(shouldShowVolume: () -> Boolean) { this.shouldShowVolume = shouldShowVolume() }
        fun shouldShowNarratorVoices(shouldShowNarratorVoices: () -> Boolean) {
            this.shouldShowNarratorVoices = shouldShowNarratorVoices()
        }

        fun initialNarratorVoice(initialNarratorVoice: () -> String) {
            this.initialNarratorVoice = initialNarratorVoice()
        }

        fun shouldShowAmbianceVolume(shouldShowAmbianceVolume: () -> Boolean) {
            this.shouldShowAmbianceVolume = shouldShowAmbianceVolume()
        }

        fun onNarratorVoiceSelected(onNarratorVoiceSelected: (String) -> Unit) {
            this.onNarratorVoiceSelected = onNarratorVoiceSelected
        }

        fun onPlayerVolumeChanged(onPlayerVolumeChanged: (volume: Float) -> Unit) {
            this.onPlayerVolumeChanged = onPlayerVolumeChanged
        }

        fun onAmbianceVolumeChanged(onAmbianceVolumeChanged: (volume: Float) -> Unit) {
            this.onAmbianceVolumeChanged = onAmbianceVolumeChanged
        }

        fun onDismiss(onDismiss: () -> Unit) { this.onDismiss = onDismiss }
        /**
         * Each call creates a new dialog that copies the builder's current values.
         */
        fun build() = VolumePickerBottomDialog(this)
    }
}
