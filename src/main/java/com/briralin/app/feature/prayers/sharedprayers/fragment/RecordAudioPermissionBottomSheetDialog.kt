/*
 * Shows the bottom sheet that asks for microphone access before shared praying, and wires its two
 * buttons to the base dialog's negative and positive handlers. When navigateNext runs, it packs
 * the navigation arguments into SharedPrayingArguments and has the view model save them under a
 * fixed key. It also hands the view model a navigation lambda. The observer on navigateAway logs
 * and runs each lambda it receives.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetRecordAudioPermissionBinding
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.RecordAudioPermissionBottomSheetViewModel
import com.briralin.core_ui.common_ui.audio.BaseRecordAudioPermissionBottomSheetDialog
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordAudioPermissionBottomSheetDialog : BaseRecordAudioPermissionBottomSheetDialog(R.layout.bottom_sheet_record_audio_permission) {

    private val binding by viewBinding(BottomSheetRecordAudioPermissionBinding::bind)

    /**
     * Arguments from the navigation graph; navigateNext copies their three values into
     * SharedPrayingArguments.
     */
    private val args by navArgs<RecordAudioPermissionBottomSheetDialogArgs>()

    private val viewModel: RecordAudioPermissionBottomSheetViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()

        initObservers()
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
     * findNavController is only reached while the view exists.
     */
    private fun initObservers() {
        // Log which navigation action is run, then run it
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
            viewModel.logNavigationMessage(navigate.javaClass.name)
            navigate()
        }
    }

    /**
     * Both buttons go to the base dialog's handlers, and which of them leads on to navigateNext is
     * decided there.
     */
    private fun setUpListeners() {
        binding.notNowBtn.setOnClickListener { onNegativeClicked() }
        binding.okBtn.setOnClickListener { onPositiveClicked() }
    }

    override fun navigateNext() {
        val arguments = SharedPrayingArguments(
            isRewarded = args.isRewarded,
            sharedPrayerType = args.sharedPrayerType,
            prayerId = args.prayerId
        )
        // The arguments are stored under this fixed key instead of being passed in the navigation
        // action, which carries none.
        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Shared_Praying_Arguments",
            arguments
        ) {
            // This lambda does not run here; it is handed to the view model, and the navigateAway
            // observer runs it.
            findNavController().navigateSafe(
                RecordAudioPermissionBottomSheetDialogDirections.actionRecordAudioPermissionDialogToSharedPrayingFragment()
            )
        }
    }
}
