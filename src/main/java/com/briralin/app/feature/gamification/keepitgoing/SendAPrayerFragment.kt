/*
 * Runs the "send a prayer" screen, which hides the activity's minimised player while it is resumed
 * and shows it again when its view is destroyed. The view model's navigateAway stream carries
 * navigation functions, which the fragment logs and invokes. The prayer button saves
 * SharedPrayingArguments through the view model along with a block that runs the record-audio
 * permission check.
 */
package com.briralin.app.feature.gamification.keepitgoing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.databinding.FragmentSendAPrayerBinding
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.splash.SplashFragmentDirections
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommon
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommonImpl
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendAPrayerFragment :
    Fragment(R.layout.fragment_send_a_prayer),
    RecordAudioPermissionCommon by RecordAudioPermissionCommonImpl() {

    /**
     * The binding is tied to the view, so it is only read between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(FragmentSendAPrayerBinding::bind)

    private val viewModel: SendAPrayerViewModel by viewModel()
    /**
     * Activity-scoped, so the minimised player's visibility is shared with the host activity and
     * outlives this fragment.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the hide done in onResume so the player reappears on other screens.
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the player stays hidden after returning from a dialog or pushed
        // screen.
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
        binding.motionLayout.transitionToState(R.id.endPlusWithoutAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()

        setUpViews()
        setUpObservers()
        setUpListeners()
    }

    private fun setUpViews() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        }
    }

    private fun setUpObservers() {
        // Logs which navigation action is about to run, then runs it
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            viewModel.logNavigationMessage(navigation.javaClass.name)
            // Each emitted value is a function, so invoking it performs the navigation.
            navigation()
        }
    }

    private fun setUpListeners() = with(binding) {
        closeIb.setOnClickListener {
            findNavController().navigateUp()
        }

        choosePrayerBtn.setOnClickListener {
            // With no arguments, this call resolves to the private method below rather than the
            // delegated overload.
            checkRecordAudioPermission()
        }
    }

    private fun checkRecordAudioPermission() {
        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Shared_Praying_Arguments",
            SharedPrayingArguments(true, SharedPrayerType.SHARED_TYPE_SEND)
        ) {
            // Passes this fragment, the shared-praying direction, false and a lambda that builds
            // the record-audio permission dialog direction for the send type.
            checkRecordAudioPermission(this, SplashFragmentDirections.actionToSharedPrayingFragment(), false) {
                SplashGraphDirections.actionToRecordAudioPermissionDialog(SharedPrayerType.SHARED_TYPE_SEND, true)
            }
        }
    }

    companion object {
        const val KEY_SHOULD_ANIMATE = "KEY_SHOULD_ANIMATE"
    }
}
