/*
 * Shows the PIF home screen in either a Paying or a NonPaying variant. The variant supplies the
 * badge styling, whether the sponsored-member views show, and the ordered card types to build.
 * onViewCreated picks the variant and fills the screen, then wires the close button and a
 * fragment-result listener. A result saying the subscription completed as paying redraws the
 * screen as Paying and sets a flag, so a recreated view also starts as Paying. Community and video
 * cards navigate onward, while mission and members cards only display text.
 */
package com.briralin.app.feature.pif.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPifHomeBinding
import com.briralin.app.feature.pif.common.PifHomeCardView
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.inject

class PifHomeFragment : Fragment(R.layout.fragment_pif_home) {

    private val binding by viewBinding(FragmentPifHomeBinding::bind)
    private val args: PifHomeFragmentArgs by navArgs()
    private val storageManager: StorageManager by inject()
    /**
     * Lives on the fragment rather than the view, so it outlasts view recreation while the
     * fragment instance is kept. It is not written to savedInstanceState.
     */
    private var hasCompletedSubscription = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The variant comes from the navigation argument unless a completed subscription was already
        // received; the result listener can later switch the screen to Paying.
        initUi(if (hasCompletedSubscription) PifHomeVariant.Paying else getVariantFromArgs())
        initListeners()
    }

    private fun getVariantFromArgs(): PifHomeVariant {
        return if (args.isPaying) {
            PifHomeVariant.Paying
        } else {
            PifHomeVariant.NonPaying
        }
    }

    private fun initUi(variant: PifHomeVariant) {
        // Runs on every NonPaying draw, including each view recreation, and records that this
        // variant was shown.
        if (variant is PifHomeVariant.NonPaying) {
            storageManager.setHasSeenPifNonPayingHome()
        }

        binding.tvBadge.apply {
            text = getString(variant.badgeText)
            background = AppCompatResources.getDrawable(requireContext(), variant.badgeBackground)
            setTextColor(requireContext().getColor(variant.badgeTextColor))
        }

        binding.tvSponsoredMembers.isVisible = variant.showSponsoredMembers
        binding.ivUsers.isVisible = variant.showSponsoredMembers
        populateCards(variant)
    }

    private fun initListeners() {
        // Close button
        binding.closeIb.setOnClickListener {
            findNavController().navigateUp()
        }

        // getBoolean returns false when key_is_paying is missing, so only an explicit true result
        // switches the screen. Registering again for each new view replaces the earlier listener
        // for this key.
        setFragmentResultListener("key_pif_subscription_complete") { _, bundle ->
            if (bundle.getBoolean("key_is_paying")) {
                hasCompletedSubscription = true
                // Redraws in place. populateCards clears the old cards first, so the Paying set
                // replaces the NonPaying one instead of being appended to it.
                initUi(PifHomeVariant.Paying)
            }
        }
    }

    private fun populateCards(variant: PifHomeVariant) {
        binding.cardsContainer.removeAllViews()

        // Cards are added in cardsArray order, and an empty array leaves the container empty.
        variant.cardsArray.forEach {
            val card = getCard(it, variant)
            binding.cardsContainer.addView(card)
        }
    }

    private fun getCard(type: PifHomeCardType, variant: PifHomeVariant): PifHomeCardView {
        // The when covers every PifHomeCardType, so adding a new type requires a new branch here.
        return when (type) {
            PifHomeCardType.COMMUNITY -> PifHomeCommunityCardView(requireContext()).apply {
                // showMembersCta decides whether the community card's button, and with it the
                // navigation, is available.
                bind(getString(variant.communityCardTitle), getString(variant.communityCardSubtitle), variant.showMembersCta)
                onClick = { navigateToPifFragment() }
            }

            PifHomeCardType.VIDEO -> PifHomeVideoCardView(requireContext()).apply {
                bind(getString(variant.videoCardTitle))
                onClick = {
                    navigateToPifHomeVideo(variant.videoId)
                }
            }

            PifHomeCardType.MISSION -> PifHomeMissionCardView(requireContext()).apply {
                bind(
                    title = getString(variant.missionCardTitle),
                    subtitle1 = getString(variant.missionCardSubtitle1),
                    subtitle2 = getString(variant.missionCardSubtitle2),
                )
            }

            PifHomeCardType.MEMBERS -> PifHomeMembersCardView(requireContext()).apply {
                bind(getString(variant.membersCardTitle), getString(variant.membersCardCount))
            }
        }
    }

    private fun navigateToPifFragment() {
        findNavController().navigateSafe(PifHomeFragmentDirections.actionPifHomeFragmentToPifRethinkFragment())
    }

    private fun navigateToPifHomeVideo(videoId: String) {
        // The video screen receives the fixed section name pif together with the variant's video
        // id.
        findNavController().navigateSafe(
            PifHomeFragmentDirections.actionPifHomeFragmentToYoutubeVideoFragment(
                appSection = "pif",
                videoId = videoId,
            ),
        )
    }
}
