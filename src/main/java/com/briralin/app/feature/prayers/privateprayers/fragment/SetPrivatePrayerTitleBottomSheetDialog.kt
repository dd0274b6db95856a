/*
 * A full-screen bottom sheet that collects an optional title for a private prayer and posts it
 * through PrivatePrayingViewModel. Views, the click listener and observers are set up only once
 * the view model's arguments arrive. Pressing done puts the button into loading and posts the
 * title together with the timer duration and note ids taken from those arguments. An error clears
 * the loading state and shows the message. A created prayer closes the sheet and sets an empty
 * fragment result under PRAYER_SENT_REQUEST_KEY.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPrayerTitleBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayingViewModel
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.PrivatePrayerTitleBottomSheetDialogArguments
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SetPrivatePrayerTitleBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding(BottomSheetPrayerTitleBinding::bind)
    /**
     * Koin hands the parameters from createViewModelParameters to the view model factory when the
     * view model is first built.
     */
    private val viewModel by viewModel<PrivatePrayingViewModel> { createViewModelParameters() }
    private val announcementService by inject<AnnouncementService>()
    /**
     * Null when no arguments have arrived yet or when they are some other PrayerArguments type;
     * setUpListeners then returns early.
     */
    val privatePrayerTitleArguments: PrivatePrayerTitleBottomSheetDialogArguments?
        get() = viewModel.arguments.value as? PrivatePrayerTitleBottomSheetDialogArguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(
            STYLE_NORMAL,
            R.style.PrayersAdjustResizeBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setBottomSheetDialogFragmentFullScreen()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_prayer_title, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each delivered arguments value calls onArgumentsLoaded, which binds the views. Setup
        // therefore waits for the arguments, not just for view creation.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            ::onArgumentsLoaded
        )
    }

    private fun initObservers() {
        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
        viewModel.prayerCreated.observe(viewLifecycleOwner, ::onPrayerSent)
    }

    private fun onArgumentsLoaded(args: PrayerArguments) {
        initViews()
        setUpListeners()
        initObservers()
    }

    private fun initViews() {
        binding.prayerTitleInput.hint =
            "${getString(R.string.prayers_add_title)} ${getString(R.string.placeholders_optional)}"
        binding.prayerTitleInputLayout.requestFocus()
    }

    private fun setUpListeners() {
        // With no matching arguments, the done button gets no click listener.
        val args = privatePrayerTitleArguments ?: return
        binding.doneBtn.setButtonClickListener {
            // The loading state stays on until onErrorReceived clears it or onPrayerSent closes
            // the sheet.
            binding.doneBtn.setIsLoading(isLoading = true)
            // Empty input becomes null, so the title is left out. Whitespace-only text is still
            // sent as it stands.
            val prayerTitle = binding.prayerTitleInput.text.toString().ifEmpty { null }
            viewModel.postPrayer(
                title = prayerTitle,
                duration = args.totalTimerSeconds,
                prayerNotes = args.prayerNotes?.toList()?.map { it.id }
            )
        }
    }

    private fun onErrorReceived(message: String) {
        // Clearing the loading state lets the user press done again after a failure.
        binding.doneBtn.setIsLoading(false)
        announcementService.showError(requireActivity(), message)
    }

    /**
     * Only the event matters; the Boolean value is ignored.
     */
    private fun onPrayerSent(@Suppress("UNUSED_PARAMETER") unused: Boolean) {
        findNavController().navigateUp()
        // The result bundle is empty, so listeners react to the key alone.
        setFragmentResult(PRAYER_SENT_REQUEST_KEY, bundleOf())
    }

    companion object {
        const val PRAYER_SENT_REQUEST_KEY = "prayerSentRequestKey"

        private fun createViewModelParameters(): ParametersHolder =
            parametersOf("Id_Private_Prayer_Title_Bottom_Sheet_Dialog_Arguments")
    }
}
