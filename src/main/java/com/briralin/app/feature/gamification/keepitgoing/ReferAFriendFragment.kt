/*
 * Shows the refer-a-friend screen, where a close button navigates up and two buttons ask the view
 * model for a referral link, one with isShareEvent true and one with false. The link arrives later
 * through the referralLinkReady LiveData, and onReferralEvent picks an action by the event's type:
 * it either builds a share link or copies the URL. A second LiveData, isError, shows an error
 * announcement. The activity's minimised player is hidden each time the fragment resumes and is
 * shown again when its view is destroyed.
 */
package com.briralin.app.feature.gamification.keepitgoing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.data.model.CopyReferral
import com.briralin.app.data.model.ReferralEvent
import com.briralin.app.data.model.ShareReferral
import com.briralin.app.databinding.FragmentReferAFriendBinding
import com.briralin.app.feature.evangelism_center.copyReferralLink
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferAFriendFragment : Fragment(R.layout.fragment_refer_a_friend) {
    private val binding by viewBinding(FragmentReferAFriendBinding::bind)
    private val viewModel: ReferAFriendViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()


    /**
     * Calls the top-level copyReferralLink with this fragment's context, activity and announcement
     * service, so callers only need to pass the link.
     */
    private fun copyReferralLink(link: String) = copyReferralLink(link, requireContext(), requireActivity(), announcementService)

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties these subscriptions to the view, so they end when
        // the view is destroyed and are made again in onViewCreated. Null values are skipped.
        viewModel.referralLinkReady.observe(viewLifecycleOwner) { event -> event?.let { onReferralEvent(this, it) } }
        viewModel.isError.observe(viewLifecycleOwner) { isError -> isError?.let { onErrorChanged(this, it) } }
    }

    private fun setUpListeners() {
        binding.closeIb.setOnClickListener { onCloseClicked(this, it) }
        binding.inviteFriendsBtn.setOnClickListener { onInviteFriendsClicked(this, it) }
        binding.copyInviteTv.setOnClickListener { onCopyInviteClicked(this, it) }
    }

    /**
     * Comes from the activity-scoped BriralinActivityViewModel, so it is the same instance that
     * other fragments of that activity get.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(isVisible = true)
    }

    override fun onResume() {
        super.onResume()
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(isVisible = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        initObservers()
    }

    companion object{
        @JvmStatic
        fun onCopyInviteClicked(fragment: ReferAFriendFragment, @Suppress("UNUSED_PARAMETER")  view: View) {
            fragment.apply {
                viewModel.getReferralLink(isShareEvent = false)
            }
        }

        @JvmStatic
        fun onCloseClicked(fragment: ReferAFriendFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            fragment.apply {
                findNavController().navigateUp()
            }
        }

        @JvmStatic
        fun onInviteFriendsClicked(fragment: ReferAFriendFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            fragment.apply {
                viewModel.getReferralLink(isShareEvent = true)
            }
        }

        @JvmStatic
        fun onReferralEvent(fragment: ReferAFriendFragment, event: ReferralEvent) {
            fragment.apply {
                // An event without a URL is dropped here, so neither sharing nor copying runs on a
                // null link.
                val url = event.url?: return
                when (event) {
                    is ShareReferral -> viewModel.createShareLink(url, requireActivity())
                    is CopyReferral -> copyReferralLink(url)
                }
            }
        }

        @JvmStatic
        fun onErrorChanged(fragment: ReferAFriendFragment, isError: Boolean) {
            fragment.apply {
                // A false value does nothing, so an error that is already showing is not dismissed
                // here.
                if (isError) announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }
    }
}
