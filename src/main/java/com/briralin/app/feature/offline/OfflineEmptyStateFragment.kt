/*
 * Shows the offline screen and lets the user leave it, with text and actions that depend on the
 * isBeforeAuth argument. With isBeforeAuth true, back finishes the activity and the second button
 * opens Wi-Fi settings. With it false, both return to the Today screen through navigateToToday. A
 * connection observer pops the screen once the controller reports a connection. The retry button
 * only shows a three-second loading state and never checks connectivity itself.
 */
package com.briralin.app.feature.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentOfflineEmptyStateBinding
import com.briralin.app.extensions.stopAllMediaServices
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.isCreated
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.inject

class OfflineEmptyStateFragment : Fragment(R.layout.fragment_offline_empty_state) {

    private val binding by viewBinding(FragmentOfflineEmptyStateBinding::bind)
    private val args: OfflineEmptyStateFragmentArgs by navArgs()

    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    /**
     * Set in onAttach only when the host context implements BackToTodayListener; otherwise it
     * stays null and navigateToToday skips the callback.
     */
    private var backToTodayListener: BackToTodayListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
    }

    private fun initViews() = with(binding) {
        navigateAwayButton.text = if (args.isBeforeAuth) {
            getString(R.string.offline_empty_state_secondary_screen_go_to_settings)
        } else {
            getString(R.string.offline_empty_state_secondary_screen_back_to_today_button)
        }
        subtitleTv.text = if (args.isBeforeAuth) {
            getString(R.string.offline_empty_state_screen_before_auth)
        } else {
            getString(R.string.offline_empty_state_secondary_screen_subtitle)
        }
    }

    private fun initListeners() = with(binding) {
        // Back follows the same branch as navigateAwayButton, except that before auth it finishes
        // the host activity instead of opening settings.
        addOnBackPressedCallback {
            if (args.isBeforeAuth) {
                requireActivity().finish()
            } else {
                navigateToToday()
            }
        }
        retryButton.setSafeGuardOnClickListener {
            simulateLoading()
        }
        navigateAwayButton.setSafeGuardOnClickListener {
            if (args.isBeforeAuth) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } else {
                navigateToToday()
            }
        }
    }

    /**
     * The loader is purely visual: leaving this screen still depends on the connection observer in
     * initObservers.
     */
    private fun simulateLoading() {
        setLoading(true)

        // The callback can fire three seconds later, after the fragment has moved on, which is why
        // setLoading checks the lifecycle before touching views.
        binding.retryButton.postDelayed({
            setLoading(false)
        }, 3000L)
    }

    /**
     * Media services are stopped and the host is notified before this screen is popped, so the
     * host can prepare the Today destination first.
     */
    private fun navigateToToday() {
        requireContext().stopAllMediaServices()
        backToTodayListener?.goBackToToday()
        findNavController().navigateUp()
    }

    private fun initObservers() {
        // Any true value pops the screen, including the first one delivered when the view starts
        // while already online; false values are ignored.
        internetConnectionDetectionController.isConnected().observe(
            viewLifecycleOwner
        ) { isConnected ->
            if (isConnected) {
                findNavController().navigateUp()
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (!lifecycle.isCreated) return
        with(binding) {
            loadingIndicator.setIsLoading(isLoading)
            loadingIndicator.isVisible = isLoading
            // isInvisible keeps the button's layout space so nothing shifts, and isClickable false
            // blocks taps while it is hidden.
            retryButton.isInvisible = isLoading
            retryButton.isClickable = !isLoading
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backToTodayListener = context as? BackToTodayListener
    }
}
