/*
 * Shows the invite-friends screen as Compose content inside a fragment and connects its callbacks
 * to the view model and platform APIs. The contact callback asks for the contacts permission, then
 * opens the contact picker, and hands the picked phone number to the view model. Three view-model
 * flows are collected on the view lifecycle: referral events copy or share the link, errors show a
 * generic message, and SMS events send an invite text. Share analytics are sent before each copy,
 * share or SMS action.
 */
package com.briralin.app.feature.evangelism_center

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.data.model.CopyReferral
import com.briralin.app.data.model.ShareReferral
import com.briralin.core.analytics.interactor.EvangelismCenterAnalyticsInteractor
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EvangelismInviteFriendsFragment : Fragment() {

    private val viewModel by viewModel<EvangelismInviteFriendsViewModel>()
    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()
    private val analyticsInteractor by inject<EvangelismCenterAnalyticsInteractor>()

    private val args by navArgs<EvangelismInviteFriendsFragmentArgs>()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires. A cancelled pick gives a null uri, and a contact without a
     * readable number gives null; both end silently.
     */
    private val pickContactLauncher = registerForActivityResult(
        ActivityResultContracts.PickContact()
    ) { uri: Uri? ->
        if (uri != null) {
            val phoneNumber = getPhoneNumberFromContactUri(uri, requireContext().contentResolver)
            if (phoneNumber != null) {
                viewModel.onContactPicked(phoneNumber)
            }
        }
    }

    /**
     * On denial nothing happens; on grant the picker opens with a null input, since the contact
     * contract takes no argument.
     */
    private val requestContactsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            pickContactLauncher.launch(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed even if the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val qrCodeState by viewModel.qrCodeState.collectAsStateWithLifecycle()
                // Arguments are positional, so their order must match the content's parameters;
                // the first and last both navigate up, and the two link callbacks differ only by
                // the boolean passed.
                EvangelismInviteFriendsContent(
                    qrCodeState,
                    { findNavController().navigateUp() },
                    { viewModel.getReferralLink(false) },
                    {
                        requestContactsPermission(
                            this@EvangelismInviteFriendsFragment,
                            requestContactsPermissionLauncher,
                            dialogService
                        )
                    },
                    { viewModel.getReferralLink(true) },
                    { findNavController().navigateUp() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null saved state means the screen is being recreated, so the screen view is sent
        // once per real visit.
        if (savedInstanceState == null) {
            analyticsInteractor.sendScreenView(
                screenName = "share_screen",
                context = args.origin
            )
        }

        // Collected on the view lifecycle scope so collection stops with the view and calls to
        // requireContext or requireActivity never outlive it.
        viewModel.referralEvent
            .onEach {
                // An event without a url is dropped before analytics, so no share is recorded for
                // it.
                val referralLink = it.url ?: return@onEach
                sendShareScreenAnalytics()

                when (it) {
                    is CopyReferral -> copyReferralLink(
                        link = referralLink,
                        context = requireContext(),
                        activity = requireActivity(),
                        announcementService = announcementService
                    )
                    is ShareReferral -> viewModel.createShareLink(
                        referralLink,
                        requireActivity()
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.referralError
            .onEach {
                // The error value is ignored; every failure shows the same generic string.
                announcementService.showError(
                    activity = requireActivity(),
                    message = getString(R.string.error)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.smsEvent
            .onEach { (phoneNumber, link) ->
                sendShareScreenAnalytics()
                sendInviteSms(
                    link = link,
                    phoneNumber = phoneNumber,
                    fragment = this,
                    announcementService = announcementService
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The origin comes from the navigation arguments, matching the context of the screen view.
     */
    private fun sendShareScreenAnalytics() {
        analyticsInteractor.sendShare(
            "share_screen",
            origin = args.origin
        )
    }

}
