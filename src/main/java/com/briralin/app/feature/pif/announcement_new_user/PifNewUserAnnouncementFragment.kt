/*
 * Shows an announcement screen for new users and wires its two buttons. The screen is marked as
 * seen as soon as its view is built, and a screen view is reported each time it starts. The
 * positive button reports a transition and then moves to the rethink screen, while the negative
 * button goes back.
 */
package com.briralin.app.feature.pif.announcement_new_user

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPifNewUserAnnouncementBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PifNewUserAnnouncementFragment : Fragment(R.layout.fragment_pif_new_user_announcement) {

    private val binding by viewBinding(FragmentPifNewUserAnnouncementBinding::bind)
    private val viewModel: PifNewUserAnnouncementViewModel by viewModel()
    private val storageManager by inject<StorageManager>()

    private fun initListeners() {
        binding.apply {
            positiveBtn.setOnClickListener {
                // Sent before navigating, so the transition is reported whether or not the
                // navigation goes ahead.
                viewModel.sendScreenTransition("pif_subscription_a")
                findNavController().navigateSafe(
                    PifNewUserAnnouncementFragmentDirections
                        .actionPifNewUserAnnouncementFragmentToPifRethinkFragment()
                )
            }
            negativeBtn.setOnClickListener {
                // Dismissing still leaves the screen recorded as seen, because that flag is
                // already stored when the view is created.
                findNavController().navigateUp()
            }
        }
    }

    private fun setHasSeenScreen(){
        storageManager.setHasUserSeenPifNewUserAnnouncementScreen()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the fragment comes back to the foreground, so the view can
        // be reported more than once for one instance.
        viewModel.sendScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            root.applyNavAndStatusBarInsets()
            initListeners()
            // Stored regardless of which button is pressed, or whether either is pressed.
            setHasSeenScreen()
        }
    }
}
