/*
 * Shows the user's contacts as one scrolling list made of a buttons row and four paged sections,
 * each fed from the same uploaded-contacts PagingData split by FellowshipTypeEnum. onViewCreated
 * wires the concatenated RecyclerView, swipe-to-refresh and buttons. initObservers routes
 * view-model data into the section adapters and turns each section's load states into empty-state
 * and no-results visibility. Row clicks go back to the view model to accept, add or remove
 * relationships, or to ShareLinkController for SMS invites, while the generic invite link travels
 * view model, genericInviteLink, onInviteLinkReady, then setShareInfo. The flags isAutoRefresh,
 * isAllowAccessVisible and isInitialLoad are shared by the load-state collectors, refresh and
 * setEmptyScreenVisibility, so the order of their updates matters.
 */
package com.briralin.app.feature.fellowship.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.briralin.app.R
import com.briralin.app.data.model.share.BefriendDeeplinkData
import com.briralin.app.databinding.FragmentFellowshipBinding
import com.briralin.app.extensions.init
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.fellowship.adapter.FellowshipContactsAdapter
import com.briralin.app.feature.fellowship.adapter.MyFellowshipContactsAdapter
import com.briralin.app.feature.fellowship.viewmodel.FellowshipViewModel
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipTypeEnum
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Contacts screen with a buttons row followed by four paged sections (requests, friends, on
 * Briralin, not on Briralin), all shown in one concatenated list.
 */
class FellowshipFragment :
    ContactSyncFragment(
        layout = R.layout.fragment_fellowship,
    ) {
    /**
     * Built with FragmentFellowshipBinding::bind, so it reads views from the fragment_fellowship
     * layout handed to the superclass constructor.
     */
    private val binding: FragmentFellowshipBinding by viewBinding(FragmentFellowshipBinding::bind)
    /**
     * Injected through Koin and overriding contactsViewModel, so code that goes through
     * contactsViewModel and this screen share one FellowshipViewModel instance.
     */
    override val contactsViewModel: FellowshipViewModel by inject()
    /**
     * Both the generic invite-link path and the per-contact SMS invite go through this controller,
     * and its fellowshipShareInfo is observed in initObservers.
     */
    private val shareLinkController: ShareLinkController by inject()

    /**
     * Host activity's helper for requesting the notification permission, if it provides one.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null

    /**
     * Each lazy delegate calls the factory on first access, so requests, on Briralin and not on
     * Briralin get three separate FellowshipContactsAdapter instances with identical click
     * callbacks.
     */
    private val requestsAdapter by lazy { initAdapter() }

    // Friends adapter
    private val friendsAdapter by lazy { initFriendsAdapter() }

    // Separated On Briralin and Not on Briralin adapters
    private val onBriralinAdapter: FellowshipContactsAdapter by lazy { initAdapter() }
    private val notOnBriralinAdapter: FellowshipContactsAdapter by lazy { initAdapter() }

    /**
     * Superclass observers run first; the four load-state collectors below are launched in the
     * view lifecycle scope and stop with it.
     */
    override fun initObservers() {
        super.initObservers()

        // Observe genericInviteLink changes
        contactsViewModel.genericInviteLink.nonNullObserve(
            viewLifecycleOwner,
        ) { inviteLink -> onInviteLinkReady(inviteLink) }

        // Split the uploaded contacts into the sections by fellowship type
        contactsViewModel.uploadedContacts.nonNullObserve(viewLifecycleOwner) { pagingData ->
            requestsAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                contactsViewModel.getContactsBasedOnType(
                    pagingData,
                    FellowshipTypeEnum.REQUEST,
                ),
            )
            // Every emission re-submits all four sections from the same pagingData, differing only
            // in the FellowshipTypeEnum passed to getContactsBasedOnType, so no section is ever
            // updated on its own.
            friendsAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                contactsViewModel.getContactsBasedOnType(
                    pagingData,
                    FellowshipTypeEnum.FRIEND,
                ),
            )

            onBriralinAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                contactsViewModel.getContactsBasedOnType(
                    pagingData,
                    FellowshipTypeEnum.ON_BRIRALIN,
                ),
            )
            notOnBriralinAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                contactsViewModel.getContactsBasedOnType(
                    pagingData,
                    FellowshipTypeEnum.NOT_ON_BRIRALIN,
                ),
            )
        }

        // Observe incoming requests using Paging 3
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons the previous handler when a newer load state arrives, so only
            // the latest state drives the flags below.
            requestsAdapter.loadStateFlow.collectLatest { loadStates ->
                val noResults = loadStates.append.endOfPaginationReached && requestsAdapter.itemCount == 0
                // A section counts as empty only when appending has reached the end with zero
                // items; with 0 items and append not yet at the end, noResults stays false.
                isRequestsListEmpty = noResults

                // Visibility is recomputed only when there is something to show or paging has
                // finished, so a section still loading its first page does not flip the empty or
                // no-results views.
                if (requestsAdapter.itemCount > 0 || loadStates.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }

                // Only the requests section drives the spinner: refresh() clears isAutoRefresh,
                // the spinner then follows the refresh load state, and the first non-loading state
                // sets isAutoRefresh back so later loads do not show it.
                if (!isAutoRefresh) {
                    val loading = loadStates.refresh is LoadState.Loading
                    // The spinner goes on whichever SwipeRefreshLayout is currently visible, since
                    // setEmptyScreenVisibility shows either the allow-access layout or the
                    // content.
                    if (isAllowAccessVisible) {
                        binding.allowAccessSwipeRefreshLayout.isRefreshing = loading
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = loading
                    }
                    if (!loading) {
                        isAutoRefresh = true
                    }
                }

                // Check fellowship notifications unless the requests list turned out empty
                if (!noResults) {
                    // Runs on every emission where the requests list is not known to be empty,
                    // including emissions while a load is still in progress.
                    contactsViewModel.checkAndRemoveNotifications()
                }
            }
        }

        // Observe friends using Paging 3
        viewLifecycleOwner.lifecycleScope.launch {
            // Same emptiness rule as the requests collector but with no spinner or notification
            // handling; this section only sets its own flag before calling the shared visibility
            // methods.
            friendsAdapter.loadStateFlow.collectLatest { loadStates ->
                val noResults = loadStates.append.endOfPaginationReached && friendsAdapter.itemCount == 0
                isFriendsListEmpty = noResults

                if (friendsAdapter.itemCount > 0 || loadStates.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }
            }
        }

        // Observe on Briralin using Paging 3
        viewLifecycleOwner.lifecycleScope.launch {
            // Same pattern, setting only isOnBriralinListEmpty.
            onBriralinAdapter.loadStateFlow.collectLatest { loadStates ->
                val noResults = loadStates.append.endOfPaginationReached && onBriralinAdapter.itemCount == 0
                isOnBriralinListEmpty = noResults

                if (onBriralinAdapter.itemCount > 0 || loadStates.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }
            }
        }

        // Observe not on Briralin using Paging 3
        viewLifecycleOwner.lifecycleScope.launch {
            // Same pattern, setting only isNotOnBriralinListEmpty.
            notOnBriralinAdapter.loadStateFlow.collectLatest { loadStates ->
                val noResults = loadStates.append.endOfPaginationReached && notOnBriralinAdapter.itemCount == 0
                isNotOnBriralinListEmpty = noResults

                if (notOnBriralinAdapter.itemCount > 0 || loadStates.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }
            }
        }

        // Observe ShareInfo from ShareLinkController and send SMS with invite link
        shareLinkController.fellowshipShareInfo.observe(viewLifecycleOwner) { shareInfo ->
            val fellowship = shareInfo.fellowship ?: return@observe
            // Add the user to Fellowship
            contactsViewModel.addPendingRelationshipWithPhone(fellowship)
            // Shares without a fellowship return early above; for one with a fellowship, the
            // pending relationship is recorded before sendSMS, which gets the contact's phone
            // number and the share type's content as the message.
            val phoneNumber = fellowship.user.phoneNumber
            val message = shareInfo.shareType.content
            sendSMS(phoneNumber, message)
        }

        // The Lottie indicator follows isLoading; setEmptyScreenVisibility switches loading off
        // after its first call.
        contactsViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingIndicatorLottie.setIsLoading(isLoading)
        }
    }

    override fun initSearch() {
        binding.searchEt.addTextChangedListener(
            object : TextWatcher {
                // Only onTextChanged does work; the other two callbacks are required by
                // TextWatcher.
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Every keystroke sends the whole current text to the view model, or null if
                    // none is reported; nothing here debounces it.
                    contactsViewModel.search(s?.toString())
                }
            },
        )
    }

    override fun navigateToAddPhoneNumber() {
        findNavController().navigateSafe(
            FellowshipFragmentDirections.actionFellowshipFragmentToAddPhoneNumberFragment(),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: if the host does not implement NotificationPermissionHelper the field stays
        // null and the permission request in onViewCreated is skipped.
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    /**
     * Called when user clicks "Invite via Link" button
     * Checks for existing generic invite link or generates a new one
     */
    override fun onInviteViaLink() {
        contactsViewModel.getOrGenerateInviteLink()
    }

    /**
     * Called when a generic invite link is ready
     * Hands the link to ShareLinkController for sharing
     */
    private fun onInviteLinkReady(inviteLink: String) {
        // The analytics event and context are fixed for every generic link share, and
        // BefriendDeeplinkData is the same deeplink payload used for per-contact invites.
        shareLinkController.setShareInfo(
            url = inviteLink,
            deeplinkData = BefriendDeeplinkData,
            activityContext = requireActivity(),
            analyticsData =
                ShareAnalyticsData(
                    event = "SL_Invite_Sent",
                    context = "social_layer_invite_link",
                ),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true,
        )

        initKeyboardCloseMechanism()
        // initRecyclerView touches the lazy section adapters, which creates them if initObservers
        // has not already done so.
        initRecyclerView()
        initActions()

        // The notification prompt is requested here only while the groups master switch is off,
        // and only when onAttach found a helper on the host.
        if (!GroupsMasterSwitchFeatureFlag.isEnabled()) {
            notificationPermissionHelper?.requestNotificationPermission(
                context = NotificationPermissionContext.FELLOWSHIP_SCREEN,
            )
        }
    }

    private fun initActions() {
        binding.apply {
            fellowshipToolbar.backIv.setOnClickListener { findNavController().navigateUp() }
            // Allow access starts requestContactsPermission, and invite via link goes through
            // onInviteViaLink, the same entry point the base flow can override.
            allowAccessBtn.setOnClickListener { requestContactsPermission() }
            inviteViaLinkTv.setOnClickListener { onInviteViaLink() }
        }
    }

    private fun initKeyboardCloseMechanism() {
        binding.root.closeKeyboardWhenClickOutsideEditText()
    }

    private fun initRecyclerView() {
        // Set up concat adapter: Buttons → Requests → Friends → OnBriralin → NotOnBriralin
        adapter.addAdapter(buttonsAdapter)
        // addAdapter order is display order, so reordering these calls reorders the sections on
        // screen.
        adapter.addAdapter(requestsAdapter)
        adapter.addAdapter(friendsAdapter)
        adapter.addAdapter(onBriralinAdapter)
        adapter.addAdapter(notOnBriralinAdapter)
        binding.contactsRv.adapter = adapter

        // Both layouts call the same refresh, since only one of them is visible at a time.
        binding.swipeRefreshLayout.init { refresh() }
        binding.allowAccessSwipeRefreshLayout.init { refresh() }
    }

    private fun refresh() {
        // Clearing isAutoRefresh first lets the requests collector show the spinner for this
        // user-initiated refresh; only the requests adapter is refreshed directly, then the view
        // model's onRefresh runs.
        isAutoRefresh = false
        requestsAdapter.refresh()
        contactsViewModel.onRefresh()
    }

    private fun onAcceptRequestClicked(fellowship: Fellowship) {
        // Accept user request that was received
        contactsViewModel.acceptRelationshipRequest(fellowship)
    }

    private fun onAddUserClicked(fellowship: Fellowship) {
        binding.root.hideSoftKeyboard()
        // Add the user to Fellowship
        contactsViewModel.addPendingRelationshipWithUser(fellowship)
    }

    private fun onInviteUserToBriralinClicked(fellowship: Fellowship) {
        // The contact is passed with isInviteViaSms set; the fellowshipShareInfo observer in
        // initObservers is where a share carrying a fellowship becomes a pending relationship and
        // an SMS.
        shareLinkController.createShareLink(
            deeplinkData = BefriendDeeplinkData,
            activityContext = requireActivity(),
            fellowship = fellowship,
            isInviteViaSms = true,
        )
    }

    private fun onRemoveUserClicked(fellowship: Fellowship) {
        binding.root.hideSoftKeyboard()
        // For friends, the nickname is wrapped in caret and dollar markers as the format argument,
        // and removeRelationship runs only from the Yes action; the negative button keeps its
        // default configuration.
        if (fellowship.type == FellowshipTypeEnum.FRIEND) {
            // Show confirmation dialog before removing a friend
            dialogService.showAlertDialog(
                context = requireContext(),
                message =
                    getString(
                        R.string.alert_remove_friend_description_format,
                        "^${fellowship.user.nickname}$",
                    ),
                positiveButtonConfiguration =
                    dialogService.defaultRebrandedPositiveButtonConfiguration(requireContext())
                        .copy(
                            text = getString(R.string.button_yes),
                            action = {
                                contactsViewModel.removeRelationship(fellowship)
                            },
                        ),
                negativeButtonConfiguration =
                    dialogService.defaultRebrandedNegativeButtonConfiguration(
                        requireContext(),
                    ),
            )
        } else {
            // For non-friends, remove immediately without confirmation
            contactsViewModel.removeRelationship(fellowship)
        }
    }

    /**
     * No-results text needs an empty list and isQueryEmpty exactly false; an empty list with
     * isQueryEmpty true or null hides it.
     */
    fun setNoResultsVisibility() {
        binding.emptyTv.isVisible =
            isEmpty && contactsViewModel.isQueryEmpty.value == false
    }

    override fun setEmptyScreenVisibility(shouldShow: Boolean) {
        // Only the first call clears the loading indicator; isInitialLoad then stops it repeating.
        if (isInitialLoad) {
            contactsViewModel.setLoading(false)
            isInitialLoad = false
        }
        // Allow access shows only when shouldShow, isNonContactsEmpty and isQueryEmpty true all
        // hold, so an active or unknown query never swaps the list for the permission prompt.
        isAllowAccessVisible = shouldShow && isNonContactsEmpty && contactsViewModel.isQueryEmpty.value == true

        // The two layouts are mutually exclusive: content is gone exactly when allow access is
        // visible.
        binding.allowAccessSwipeRefreshLayout.isVisible = isAllowAccessVisible
        binding.contentCl.isGone = isAllowAccessVisible
    }

    private fun onSeeAllClicked() {
        binding.root.hideSoftKeyboard()
        // Reached from the friends section's see-all action, after hiding the keyboard.
        findNavController().navigateSafe(
            FellowshipFragmentDirections.actionFellowshipFragmentToMyFellowshipFragment(),
        )
    }

    // Shared factory for the requests, on Briralin and not on Briralin sections
    private fun initAdapter(): FellowshipContactsAdapter =
        FellowshipContactsAdapter(
            phoneUtil,
            defaultCountryCode = locationHelper.getISOCountry().uppercase(),
            onAcceptClick = { fellowship -> onAcceptRequestClicked(fellowship) },
            onRemoveClick = { fellowship -> onRemoveUserClicked(fellowship) },
            onAddClick = { fellowship -> onAddUserClicked(fellowship) },
            onInviteClick = { fellowship -> onInviteUserToBriralinClicked(fellowship) },
        )

    // Friends adapter for "My Fellowship" section
    private fun initFriendsAdapter(): MyFellowshipContactsAdapter =
        MyFellowshipContactsAdapter(
            onRemoveClick = { fellowship -> onRemoveUserClicked(fellowship) },
            onSeeAllClick = { onSeeAllClicked() },
        )
}
