/*
 * Shows a full-screen bottom sheet for writing a new prayer note or editing the note carried in
 * the view model's arguments. All view setup waits until observeOrRestartActivityIfNull delivers
 * those arguments. Edit mode is checked on every call from whether the arguments hold a note. It
 * picks the title and decides whether the done button asks for confirmation before updating or
 * posts straight away. It also chooses which fragment result is sent when the view model emits the
 * saved note, after which the sheet navigates up.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPrayerNoteBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNoteViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.model.arguments.prayer.PrayerNoteArguments
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrayerNoteBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding { BottomSheetPrayerNoteBinding.bind(it) }
    private val viewModel by viewModel<PrayerNoteViewModel>()
    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()

    /**
     * This is read from the view model, not from fragment arguments, so it stays null until the
     * view model's arguments are set.
     */
    private val prayerNoteArguments: PrayerNoteArguments?
        get() = viewModel.arguments.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PrayersAdjustResizeBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setBottomSheetDialogFragmentFullScreen() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_prayer_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views, listeners and observers are bound only inside this callback, so none of them
        // exist before arguments are available.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            initViews()
            setUpListeners()
            initObservers()
        }
    }

    /**
     * This runs on every dismissal. Missing arguments count as add mode, so they also send
     * KEY_FROM_ADD_PRAYER_NOTE.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isEditMode()) {
            setFragmentResult(KEY_FROM_ADD_PRAYER_NOTE, bundleOf())
        }
    }

    private fun initObservers() {
        // Without arguments no observers are attached, so errors, saves and the button's enabled
        // and loading states go unhandled.
        prayerNoteArguments ?: return

        viewModel.error.observe(viewLifecycleOwner) {
            announcementService.showError(dialog, it)
        }

        // Each emission is treated as a finished save. Edit mode sends an empty KEY_UPDATE_PRAYER
        // bundle, add mode sends the note under KEY_PRAYER_NOTE, and then the sheet closes.
        viewModel.prayerNote.observe(viewLifecycleOwner) {
            if (isEditMode()) {
                setFragmentResult(KEY_UPDATE_PRAYER, bundleOf())
            } else {
                setFragmentResult(KEY_PRAYER_NOTE_ADDED, bundleOf(KEY_PRAYER_NOTE to it))
            }
            findNavController().navigateUp()
        }

        with(binding.doneBtn) {
            viewModel.isBtnEnabled.observe(viewLifecycleOwner) {
                setIsEnabled(it)
            }
            viewModel.isLoading.observe(viewLifecycleOwner) {
                setIsLoading(it)
            }
        }
    }

    private fun initViews() {
        // The shared LiveData is filled before the two-way binding is attached, so the input
        // starts with the existing note's content, or null in add mode.
        viewModel.noteContent.value = prayerNoteArguments?.prayerNote?.content

        // Move the cursor to the end once the text has been laid out
        viewLifecycleOwner.lifecycleScope.launch {
            // Waiting DELAY_TIME (10 ms) lets the bound text arrive first, so length() covers the
            // whole note. The coroutine is tied to the view lifecycle, so it is dropped if the
            // view goes away first.
            delay(DELAY_TIME)
            binding.prayerNoteInput.setSelection(binding.prayerNoteInput.length())
        }

        binding.prayerNoteInput.addTwoWayBinding(viewLifecycleOwner, viewModel.noteContent)

        binding.titleTV.text = getString(
            if (isEditMode()) R.string.prayers_edit_prayer_note else R.string.prayers_add_note,
        )

        binding.prayerNoteInputLayout.requestFocus()
    }

    private fun isEditMode() = prayerNoteArguments?.prayerNote != null

    private fun setUpListeners() {
        // In edit mode nothing is saved here; updatePrayerNote runs only from the confirmation
        // dialog's save action.
        binding.doneBtn.setButtonClickListener {
            if (isEditMode()) {
                showUpdateConfirmationDialog()
            } else {
                viewModel.postPrayerNote()
            }
        }
    }

    private fun showUpdateConfirmationDialog() {
        // This uses the default positive button with its text swapped for the save string and its
        // action swapped for the update. The negative button keeps its defaults.
        dialogService.showAlertDialog(
            requireContext(),
            requireContext().getString(R.string.alert_note_edit_description),
            dialogService
                .defaultRebrandedPositiveButtonConfiguration(requireContext())
                .copy(
                    text = requireContext().getString(R.string.save),
                    action = {
                        viewModel.updatePrayerNote()
                    },
                ),
            dialogService.defaultRebrandedNegativeButtonConfiguration(requireContext()),
        )
    }

    companion object {
        private const val DELAY_TIME = 10L
        /**
         * These are the keys callers listen on for this sheet's results. KEY_PRAYER_NOTE names the
         * bundle entry that holds the added note.
         */
        const val KEY_FROM_ADD_PRAYER_NOTE = "keyFromAddPrayerNote"
        const val KEY_PRAYER_NOTE_ADDED = "keyPrayerNoteAdded"
        const val KEY_UPDATE_PRAYER = "keyUpdatePrayer"
        const val KEY_PRAYER_NOTE = "keyPrayerNote"
    }
}
