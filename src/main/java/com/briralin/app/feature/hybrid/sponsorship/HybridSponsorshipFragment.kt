/*
 * Shows a sponsorship screen naming a subscriber from the view model as sponsor, with redeem and
 * subscribe actions. On view creation it clears a storage flag, records in the background that the
 * screen was seen, wires both buttons and starts observing the subscriber flow. Each emitted
 * subscriber refreshes the name and avatar.
 */
package com.briralin.app.feature.hybrid.sponsorship

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridSponsorshipBinding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.hybrid.HybridRandomSubscriber
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipScreens
import com.briralin.domain.usecase.hybrid.SetHybridSponsorshipScreens
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.OffsetDateTime

class HybridSponsorshipFragment : Fragment(R.layout.fragment_hybrid_sponsorship) {
    private val binding by viewBinding(FragmentHybridSponsorshipBinding::bind)

    private val viewModel by viewModel<HybridSponsorshipViewModel>()

    private val storageManager by inject<StorageManager>()
    private val getHybridSponsorshipScreens by inject<GetHybridSponsorshipScreens>()
    private val setHybridSponsorshipScreens by inject<SetHybridSponsorshipScreens>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is cleared synchronously, so it stays false even if the background save below
        // fails.
        storageManager.shouldUserBeAbleToSeeSponsorshipStartedScreen.value = false
        setHybridSponsorshipStartedScreenSeen()

        initListeners()
        initObservers()
    }

    private fun initListeners() = with(binding) {
        redeemBtn.setOnClickListener {
            findNavController().navigate(HybridSponsorshipFragmentDirections.actionHybridSponsorshipFragmentToHybridSponsorshipThankYouScreen())
        }
        subscribeBtn.setOnClickListener {
            viewModel.onSubscribeSelected()
            // The view model is told about the choice before navigating to the paywall with true
            // as its argument.
            findNavController().navigateSafe(HybridSponsorshipFragmentDirections.actionHybridSponsorshipFragmentToHybridPaywallFragment(true))
        }
    }

    private fun initObservers() = with(viewModel) {
        // flowWithLifecycle pauses collection while the view is below STARTED and resumes it on
        // return; the view lifecycle scope cancels it when the view is destroyed.
        randomSubscriber.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { subscriber ->
            updateSponsor(subscriber)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setHybridSponsorshipStartedScreenSeen() {
        // The fragment's own lifecycleScope lets the save outlive the view, until the fragment
        // itself is destroyed.
        lifecycleScope.launch {
            // Marks the sponsorship screen as seen now; failures are ignored.
            try {
                // Reads the stored screens value, replaces its first constructor field with the
                // current time and writes the copy back.
                getHybridSponsorshipScreens().copy(OffsetDateTime.now()).also { setHybridSponsorshipScreens(it) }
            } catch (e: Exception) {
            }
        }
    }

    private fun updateSponsor(subscriber: HybridRandomSubscriber?) = with(binding) {
        sponsorNameTv.text = subscriber?.name
        // A null subscriber gives an empty avatar URL and "G" as the name passed for the picture.
        sponsorIv.loadProfilePicture(subscriber?.avatarUrl ?: "", subscriber?.name ?: "G")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the paywall.
        viewModel.onScreenStart()
    }
}
