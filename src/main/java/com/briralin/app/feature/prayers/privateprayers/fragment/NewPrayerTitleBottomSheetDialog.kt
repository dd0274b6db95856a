/*
 * Shows a full-screen bottom sheet where the user names a new private prayer. Nothing is set up
 * until the view model's arguments arrive through observeOrRestartActivityIfNull. Once they do,
 * the input gets focus and two listeners are wired: the view model's navigation actions are logged
 * and then run, and the done button saves the title. Saving copies the existing prayer topic with
 * the typed title and wraps it in PrivatePrayingArguments. It then passes these to the view model
 * together with a callback that opens the private praying screen.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPrayerTitleBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.privateprayers.viewmodel.NewPrayerTitleBottomSheetViewModel
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.NewPrayerTitleArguments
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPrayerTitleBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding(BottomSheetPrayerTitleBinding::bind)
    private val viewModel: NewPrayerTitleBottomSheetViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.PrayersAdjustResizeBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setBottomSheetDialogFragmentFullScreen()
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottom_sheet_prayer_title, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            observer = {
                onArgumentsLoaded(it)
            },
        )
    }

    private fun onArgumentsLoaded(
        arguments: NewPrayerTitleArguments,
    ) {
        // Views and listeners depend on loaded arguments, so they are set up here and not directly
        // in onViewCreated.
        initViews()
        setUpListeners()
    }

    private fun initViews() {
        binding.prayerTitleInput.hint = getString(R.string.new_prayer_title_hint)
        // Focus is requested on the layout that wraps the title input, not on the input itself.
        binding.prayerTitleInputLayout.requestFocus()
    }

    private fun setUpListeners() {
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            // Log which navigation action is about to run, then run it
            viewModel.logNavigationMessage(navigation.javaClass.name)
            navigation.invoke()
        }

        binding.doneBtn.setButtonClickListener {
            saveTopicAndNavigate()
        }
    }

    private fun navigateToPrivatePraying() {
        findNavController().navigateSafe(
            NewPrayerTitleBottomSheetDialogDirections.actionNewPrayerTitleDialogToPrivatePrayingFragment()
        )
    }

    private fun saveTopicAndNavigate() {
        // If there are no arguments or no topic yet, the next screen gets a null topic. Otherwise
        // the title is taken as typed, so an empty field gives an empty title.
        val topic = if (viewModel.arguments.value?.prayerTopic != null) {
            viewModel.arguments.value?.prayerTopic?.copy(
                title = binding.prayerTitleInput.text.toString(),
            )
        } else {
            null
        }

        // The string is the key the view model saves the new arguments under.
        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Private_Praying_Arguments",
            PrivatePrayingArguments(topic),
        ) {
            // navigateSafe is used for this move from the dialog to the private praying fragment.
            navigateToPrivatePraying()
        }
    }
}
