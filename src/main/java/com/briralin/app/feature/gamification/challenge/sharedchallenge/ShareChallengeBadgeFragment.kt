/*
 * Shows a preview card for a challenge badge and lets the user share it. Setup waits until the
 * view model's arguments are available; the card is then filled from their badge details. Pressing
 * share captures the card's content area as a cached bitmap. The view model then gets the file
 * path, badge id, analytics name and optional level to build a share link. The share button shows
 * loading until the activity view model's loader-invisible signal arrives.
 */
package com.briralin.app.feature.gamification.challenge.sharedchallenge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentShareBadgePreviewBinding
import com.briralin.app.databinding.ViewShareChallengeBadgeBinding
import com.briralin.app.extensions.saveBitmapToCache
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.gamification.challenge.getChallengeAnalyticsName
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.createPartialScreenshotBitmap
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.gamification.Badge
import com.briralin.model.gamification.BadgeDetailsInfo
import com.briralin.util.extension.drawable
import com.briralin.util.extension.viewBinding
import com.lokalise.sdk.LokaliseResources
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareChallengeBadgeFragment : Fragment(R.layout.fragment_share_badge_preview) {

    private val binding: FragmentShareBadgePreviewBinding by viewBinding(FragmentShareBadgePreviewBinding::bind)
    /**
     * Bound from the same fragment view as binding, it supplies the card views that initViews
     * fills and getChallengeBadgeImageForSharing captures.
     */
    private val screenshotBinding: ViewShareChallengeBadgeBinding by viewBinding(ViewShareChallengeBadgeBinding::bind)
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val viewModel: ShareChallengesBadgeViewModel by viewModel()
    /**
     * Lazy, so requireContext is only called once the fragment is attached and a string is first
     * needed.
     */
    private val lokaliseResources: LokaliseResources by lazy { LokaliseResources(requireContext()) }

    companion object {
        /**
         * Sentinel levelIndex value that means the badge has no level to share.
         */
        private const val NO_ELEMENT = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()

        // Views, listeners and observers are wired only inside this callback, so they never run
        // before arguments exist. Each emission repeats all three steps.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            initViews()
            initListeners()
            initObservers()
        }
    }

    private fun initViews() {
        // Without badge details the card keeps its layout defaults and nothing below runs.
        val badgeDetails = getBadgeDetails() ?: return
        binding.shareButton.setButtonText(getString(R.string.share))
        screenshotBinding.challengeTypeTv.text = lokaliseResources.getString(badgeDetails.badge.titleKey)
        screenshotBinding.badgeMessageTv.text =
            getString(R.string.share_challenge_badge_message, lokaliseResources.getString(badgeDetails.challengeNameKey))

        // The same placeholder fills both drawable slots of the image load, and the badge id is
        // passed alongside the image.
        val placeHolderDrawable = context?.drawable(R.drawable.ic_badge_placeholder)
        ImageViewUtil.loadImageFromAPI(
            screenshotBinding.challengeBadgeTypeIv,
            getBadge()?.image,
            getBadge()?.id,
            placeHolderDrawable,
            placeHolderDrawable
        )
    }

    private fun initListeners() {
        binding.closeIv.setSafeGuardOnClickListener { findNavController().navigateUp() }
        binding.shareButton.setButtonClickListener { createSharingLink() }
    }

    private fun initObservers() {
        // Any emission stops the share button's loading state, whatever value it carries.
        activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner) {
            binding.shareButton.setIsLoading(false)
        }
    }

    private fun createSharingLink() {
        val badgeDetails = getBadgeDetails() ?: return
        val challengeAnalyticsName = badgeDetails.challengeNameKey.getChallengeAnalyticsName()
        // Loading is turned on here and turned off only by the observer set up in initObservers.
        binding.shareButton.setIsLoading(true)
        val challengeBadgeImageForSharing = getChallengeBadgeImageForSharing()
        // For example, a levelIndex of 0 is sent as level 1, while -1 is sent as null.
        viewModel.createShareLink(
            challengeId = badgeDetails.badge.id,
            challengeTitle = challengeAnalyticsName,
            // The shared level is 1-based; no level is passed when the index is NO_ELEMENT
            levelNumber = badgeDetails.levelIndex.takeIf { it != NO_ELEMENT }?.plus(1),
            imageUri = challengeBadgeImageForSharing,
            activityContext = requireActivity()
        )
    }

    /**
     * The card's content area is captured at its current laid-out width and height. The path
     * returned by saveBitmapToCache becomes the share image.
     */
    private fun getChallengeBadgeImageForSharing(): String? {
        return requireActivity().saveBitmapToCache(
            screenshotBinding.badgeContentCl.createPartialScreenshotBitmap(
                width = screenshotBinding.badgeContentCl.width,
                height = screenshotBinding.badgeContentCl.height
            )
        )
    }

    /**
     * Reads the current arguments value, so it is null until the arguments have arrived.
     */
    private fun getBadgeDetails(): BadgeDetailsInfo? {
        return viewModel.arguments.value?.badgeDetailsInfo
    }

    private fun getBadge(): Badge? {
        return getBadgeDetails()?.badge
    }
}
