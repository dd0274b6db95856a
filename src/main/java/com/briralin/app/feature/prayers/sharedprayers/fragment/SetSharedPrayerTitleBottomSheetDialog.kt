/*
 * Shows a full-screen bottom sheet where the user enters a title for a shared prayer, then posts
 * it and hands the new prayer's id and title back to the previous screen as a fragment result.
 * Setup waits until the view model's arguments are loaded. Only then are the title input, the done
 * button and the observers wired. A tap on done calls postPrayer. The view model's prayerCreated
 * value then closes the sheet and sets the result, while its error value shows a message.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetSharedPrayerTitleBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayingViewModel
import com.briralin.core.audio.AudioRecorderService
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.SharedPrayerTitleBottomSheetArguments
import com.briralin.model.prayers.SharedPrayer
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SetSharedPrayerTitleBottomSheetDialog :
    BottomSheetDialogFragment() {

    /**
     * A listener registered for KEY_PRAYER_SENT_REQUEST reads the prayer id and title from the
     * result bundle under the other two keys.
     */
    companion object {
        const val KEY_PRAYER_SENT_REQUEST = "keyPrayerSentRequest"
        const val KEY_PRAYER_SENT_ID = "keyPrayerSentId"
        const val KEY_PRAYER_SENT_TITLE = "keyPrayerSentTitle"
    }

    private val binding by viewBinding(BottomSheetSharedPrayerTitleBinding::bind)
    /**
     * A fixed string is passed as the view model's construction parameter.
     */
    private val viewModel by viewModel<SharedPrayingViewModel> {
        parametersOf("Id_Shared_Prayer_Title_Bottom_Sheet_Arguments")
    }
    private val announcementService by inject<AnnouncementService>()
    private val audioRecorderService by inject<AudioRecorderService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog built in onCreateDialog reads it.
        setStyle(STYLE_NORMAL, R.style.PrayersAdjustResizeBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setBottomSheetDialogFragmentFullScreen()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_shared_prayer_title, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rest of the setup is deferred to onArgumentsLoaded, so no view is bound before
        // arguments exist.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            ::onArgumentsLoaded
        )
    }

    private fun onArgumentsLoaded(it: PrayerArguments) {
        // The views are bound first, then the listeners, then the observers.
        initViews()
        setUpListeners()
        initObservers()
    }

    private fun initObservers() {
        viewModel.error.nonNullObserve(viewLifecycleOwner, ::onError)
        viewModel.prayerCreated.nonNullObserve(viewLifecycleOwner, ::onPrayerCreated)
        binding.doneBtn.run {
            // The done button's enabled and loading states follow the view model's LiveData for as
            // long as the view lives.
            viewModel.isButtonEnabled.observe(viewLifecycleOwner, ::setIsEnabled)
            viewModel.isLoading.observe(viewLifecycleOwner, ::setIsLoading)
        }
    }

    private fun initViews() {
        with(binding.prayerTitleInputLayout) {
            requestFocus()
            // The title is not passed to postPrayer below. The input's text reaches
            // viewModel.title only through this two-way binding.
            binding.prayerTitleInput.addTwoWayBinding(viewLifecycleOwner, viewModel.title)
        }
    }

    private fun setUpListeners() {
        // If the arguments are not SharedPrayerTitleBottomSheetArguments, this returns early and
        // the done button never gets a click listener.
        val arguments = titleArguments ?: return

        binding.run {
            doneBtn.setButtonClickListener {
                // The audio file is read from the injected recorder service at click time, not
                // from the arguments. The frequencies are copied into a List.
                viewModel.postPrayer(
                    type = arguments.sharedPrayerType.apiType,
                    audioFrequencies = arguments.audioFrequencies.toList(),
                    duration = arguments.duration,
                    audioFile = audioRecorderService.audioFile
                )
            }
        }
    }

    /**
     * The safe cast yields null while arguments are unloaded or when they are another
     * PrayerArguments type.
     */
    val titleArguments: SharedPrayerTitleBottomSheetArguments?
        get() = viewModel.arguments.value as? SharedPrayerTitleBottomSheetArguments


    private fun onPrayerCreated(prayer: SharedPrayer) {
        findNavController().navigateUp()
        // A null title becomes an empty string, so the bundle always holds a String under
        // KEY_PRAYER_SENT_TITLE.
        setFragmentResult(
            KEY_PRAYER_SENT_REQUEST,
            bundleOf(
                KEY_PRAYER_SENT_ID to prayer.id,
                KEY_PRAYER_SENT_TITLE to prayer.title.orEmpty()
            )
        )
    }

    private fun onError(throwable: Throwable) {
        // The throwable's message may be null and is passed on unchanged.
        announcementService.showError(requireActivity(), throwable.message)
    }
}
