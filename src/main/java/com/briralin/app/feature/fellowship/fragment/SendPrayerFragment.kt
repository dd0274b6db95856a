/*
 * A screen for picking people to send a prayer to, or to add to one, built on a contact-sync base
 * fragment. The view model publishes one paged contact stream. onContactsPaged filters it by
 * fellowship type into four paging adapters, which initRecyclerView chains after buttonsAdapter
 * into the base's concatenated adapter. Four load-state collectors record per-list emptiness
 * flags, which setNoResultsVisibility and setEmptyScreenVisibility combine to choose between the
 * list, the no-results text and the allow-access panel. Selections go to the view model, whose
 * count relabels the send button; a sent event navigates up, and onDestroy tells the nav host's
 * fragments to reload prayers.
 */
package com.briralin.app.feature.fellowship.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.briralin.app.R
import com.briralin.app.data.model.share.InviteViaLinkDeeplinkData
import com.briralin.app.data.model.share.PrayerDeeplinkData
import com.briralin.app.data.model.share.ShareInfo
import com.briralin.app.databinding.FragmentFellowshipBinding
import com.briralin.app.extensions.init
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.fellowship.adapter.FellowshipContactsAdapter
import com.briralin.app.feature.fellowship.adapter.SendPrayerContactAdapter
import com.briralin.app.feature.fellowship.adapter.SendPrayerFellowshipAdapter
import com.briralin.app.feature.fellowship.viewmodel.SendPrayerViewModel
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The concatenated adapter, buttonsAdapter, phoneUtil, locationHelper, the emptiness flags and the
 * permission and SMS helpers used below are inherited from ContactSyncFragment, not declared here.
 */
class SendPrayerFragment : ContactSyncFragment(R.layout.fragment_fellowship) {

    /**
     * Overrides the base's view model with this screen's type, so the inherited contact logic and
     * the send-specific calls such as setPrayerId and sendPrayer reach one instance.
     */
    override val contactsViewModel: SendPrayerViewModel by viewModel()
    private val binding by viewBinding(FragmentFellowshipBinding::bind)
    private val args by navArgs<SendPrayerFragmentArgs>()
    private val shareLinkController: ShareLinkController by inject()

    /**
     * Each adapter is built on first access, which happens in initRecyclerView during
     * onViewCreated. Requests use the fellowship adapter with accept and remove callbacks instead
     * of selection.
     */
    private val requestsAdapter by lazy {
        initRequestsAdapter()
    }

    private val friendsAdapter by lazy {
        initFriendsAdapter()
    }

    private val onBriralinAdapter by lazy {
        initContactsAdapter()
    }

    /**
     * Built by the same factory as onBriralinAdapter, but each must be its own instance because
     * onContactsPaged gives each one a different filtered stream.
     */
    private val notOnBriralinAdapter by lazy {
        initContactsAdapter()
    }

    /**
     * Set only when the host activity implements NotificationPermissionHelper. Otherwise it stays
     * null and onPrayerSent skips the permission request.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so the preselect flag is applied once per fragment
        // instance rather than each time the view is rebuilt from the back stack.
        contactsViewModel.setSelectAllInitialState(args.shouldPreselectSeeAll)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts an empty result under "reloadPrayersRequestKey" to the nav host's child fragment
        // manager, for any listener registered there. This happens on every destroy, whether or
        // not a prayer was sent.
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHostFragment?.childFragmentManager?.setFragmentResult("reloadPrayersRequestKey", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        // The id is set before initActions wires sendBtn, so sendPrayer cannot be triggered before
        // the prayer id reaches the view model.
        contactsViewModel.setPrayerId(args.prayerId)
        initViews()
        initKeyboardCloseMechanism()
        initRecyclerView()
        initActions()
    }

    private fun initActions() {
        with(binding) {
            fellowshipToolbar.backIv.setOnClickListener { findNavController().navigateUp() }
            allowAccessBtn.setOnClickListener {
                requestContactsPermission()
            }
            inviteViaLinkTv.setOnClickListener { onInviteViaLink() }
            sendBtn.setButtonClickListener {
                contactsViewModel.sendPrayer()
            }
        }
    }

    override fun onInviteViaLink() {
        // The link carries this prayer's id and title but no contact, so noRecipients is 0. The
        // analytics context tells adding people to an existing prayer apart from creating one. A
        // null shareType is sent as an empty string.
        shareLinkController.createShareLink(
            deeplinkData = InviteViaLinkDeeplinkData(
                prayerId = args.prayerId,
                prayerTitle = args.prayerTitle,
            ),
            activityContext = requireActivity(),
            analyticsData = ShareAnalyticsData(
                event = "Prayer_Shared",
                context = if (args.isAddPeople) {
                    "prayer_update_invite_link"
                } else {
                    "prayer_create_invite_link"
                },
                noRecipients = 0,
                prayerType = args.shareType.orEmpty()
            )
        )
    }

    /**
     * The location helper's country is uppercased, for example "us" becomes "US", before it is
     * given to the adapter alongside phoneUtil as its default country code.
     */
    private fun initContactsAdapter(): SendPrayerContactAdapter {
        return SendPrayerContactAdapter(
            phoneUtil = phoneUtil,
            defaultCountryCode = locationHelper.getISOCountry().uppercase(),
            ::onItemSelected,
            ::onInviteClicked
        )
    }

    private fun initRequestsAdapter(): FellowshipContactsAdapter {
        return FellowshipContactsAdapter(
            phoneUtil,
            locationHelper.getISOCountry().uppercase(),
            ::onAcceptRequestClicked,
            ::onRemoveUserClicked
        )
    }

    private fun initFriendsAdapter(): SendPrayerFellowshipAdapter {
        // Friend rows report single selections through onItemSelected and the select-all action
        // through onSelectAll. The add-people flag is passed through unchanged.
        return SendPrayerFellowshipAdapter(args.isAddPeople, ::onItemSelected, ::onSelectAll)
    }

    private fun initKeyboardCloseMechanism() {
        binding.root.closeKeyboardWhenClickOutsideEditText()
    }

    private fun initViews() {
        with(binding) {
            fellowshipToolbar.toolbarTitleTv.text = getString(
                if (args.isAddPeople) R.string.screen_title_add_people
                else R.string.screen_title_send_to
            )
            sendBtn.setButtonText(getString(R.string.password_sent_done_button))
            sendBtn.visibility = View.VISIBLE
            // Only the bottom padding is replaced, with a dimension sized for the visible send
            // button, so the last rows can scroll clear of it. The other three sides keep their
            // layout values.
            contactsRv.setPadding(
                contactsRv.paddingLeft,
                contactsRv.paddingTop,
                contactsRv.paddingRight,
                resources.getDimensionPixelSize(R.dimen.fellowship_list_bottom_padding_with_button)
            )
            swipeRefreshLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_theta)
            }
        }
    }

    private fun initRecyclerView() {
        // The order of the addAdapter calls sets the section order on screen: buttons, requests,
        // friends, contacts on the app, then contacts not on it.
        adapter.addAdapter(buttonsAdapter)
        adapter.addAdapter(requestsAdapter)
        adapter.addAdapter(friendsAdapter)
        adapter.addAdapter(onBriralinAdapter)
        adapter.addAdapter(notOnBriralinAdapter)
        binding.contactsRv.adapter = adapter
        // Both swipe layouts run the same refresh, because setEmptyScreenVisibility shows only one
        // of them at a time.
        binding.swipeRefreshLayout.init {
            refresh()
        }
        binding.allowAccessSwipeRefreshLayout.init {
            refresh()
        }
    }

    private fun refresh() {
        // Clearing isAutoRefresh marks this as a user pull, which lets the requests load-state
        // collector drive the spinner. Only requestsAdapter is refreshed directly. The other three
        // lists change only when the view model emits new uploadedContacts data.
        isAutoRefresh = false
        requestsAdapter.refresh()
        contactsViewModel.onRefresh()
    }

    private fun onItemSelected(item: Fellowship) {
        binding.root.hideSoftKeyboard()
        contactsViewModel.onFellowshipSelected(item)
    }

    private fun onAcceptRequestClicked(item: Fellowship) {
        binding.root.hideSoftKeyboard()
        contactsViewModel.acceptRelationshipRequest(item)
    }

    private fun onInviteClicked(item: Fellowship) {
        // The SMS invite ties a deeplink for this prayer to the chosen contact. Share info from
        // the same controller is handled in onShareInfoReceived.
        val deeplinkData = PrayerDeeplinkData(
            prayerId = args.prayerId,
            prayerTitle = args.prayerTitle
        )
        shareLinkController.createShareLink(
            deeplinkData = deeplinkData,
            activityContext = requireActivity(),
            fellowship = item,
            isInviteViaSms = true
        )
    }

    private fun onRemoveUserClicked(item: Fellowship) {
        binding.root.hideSoftKeyboard()
        contactsViewModel.removeRelationship(item)
    }

    private fun onSelectAll() {
        binding.root.hideSoftKeyboard()
        contactsViewModel.onSelectAllClicked()
    }

    override fun initObservers() {
        super.initObservers()
        contactsViewModel.uploadedContacts.observe(viewLifecycleOwner, ::onContactsPaged)
        contactsViewModel.selectedContactsCount.nonNullObserve(viewLifecycleOwner, ::updateSendButtonText)
        contactsViewModel.prayerSentEvent.observe(viewLifecycleOwner, ::onPrayerSent)
        viewLifecycleOwner.lifecycleScope.launch {
            requestsAdapter.loadStateFlow.collectLatest { loadState ->
                val isListEmpty = loadState.append.endOfPaginationReached && requestsAdapter.itemCount == 0
                isRequestsListEmpty = isListEmpty
                if (requestsAdapter.itemCount > 0 || loadState.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }
                // The spinner follows only user refreshes. While refresh is Loading, it shows on
                // whichever swipe layout is visible. The first non-loading state sets
                // isAutoRefresh back to true, so later loads and resubmissions show no spinner.
                if (!isAutoRefresh) {
                    val isLoading = loadState.refresh is LoadState.Loading
                    if (isAllowAccessVisible)
                        binding.allowAccessSwipeRefreshLayout.isRefreshing = isLoading
                    else
                        binding.swipeRefreshLayout.isRefreshing = isLoading
                    if (!isLoading) {
                        isAutoRefresh = true
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Same emptiness rule for friends. Only the requests collector controls the refresh
            // spinner.
            friendsAdapter.loadStateFlow.collectLatest { loadState ->
                val isListEmpty = loadState.append.endOfPaginationReached && friendsAdapter.itemCount == 0
                isFriendsListEmpty = isListEmpty
                if (friendsAdapter.itemCount > 0 || loadState.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            onBriralinAdapter.loadStateFlow.collectLatest { loadState ->
                val isListEmpty = loadState.append.endOfPaginationReached && onBriralinAdapter.itemCount == 0
                isOnBriralinListEmpty = isListEmpty
                if (onBriralinAdapter.itemCount > 0 || loadState.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            notOnBriralinAdapter.loadStateFlow.collectLatest { loadState ->
                val isListEmpty = loadState.append.endOfPaginationReached && notOnBriralinAdapter.itemCount == 0
                isNotOnBriralinListEmpty = isListEmpty
                if (notOnBriralinAdapter.itemCount > 0 || loadState.append.endOfPaginationReached) {
                    setNoResultsVisibility()
                    setEmptyScreenVisibility()
                }
            }
        }
        shareLinkController.fellowshipShareInfo.observe(viewLifecycleOwner, ::onShareInfoReceived)
        // The sending state drives the button's own loading look. General loading drives the
        // Lottie indicator instead.
        contactsViewModel.isSending.observe(viewLifecycleOwner, binding.sendBtn::setIsLoading)
        contactsViewModel.isLoading.observe(viewLifecycleOwner, binding.loadingIndicatorLottie::setIsLoading)
    }

    override fun initSearch() {
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(query: Editable?) {}

            override fun beforeTextChanged(query: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every keystroke sends the whole current text. A null query is passed as null, not as
            // an empty string.
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                contactsViewModel.search(query?.toString())
            }
        })
    }

    override fun setEmptyScreenVisibility(shouldShow: Boolean) {
        // Only the first call after the fragment starts ends the initial loading indicator. Later
        // calls skip this block because isInitialLoad is already false.
        if (isInitialLoad) {
            contactsViewModel.setLoading(false)
            isInitialLoad = false
        }
        // The allow-access panel needs the caller's flag, an empty non-contact set and a query
        // known to be empty. A null isQueryEmpty counts as false and hides the panel. The content
        // area always takes the opposite visibility.
        isAllowAccessVisible = shouldShow && isNonContactsEmpty && (contactsViewModel.isQueryEmpty.value ?: false)
        binding.allowAccessSwipeRefreshLayout.isVisible = isAllowAccessVisible
        binding.contentCl.isVisible = !isAllowAccessVisible
    }

    private fun setNoResultsVisibility() {
        // The no-results text needs every list empty and a query known to be non-empty. A null
        // isQueryEmpty also hides it.
        binding.emptyTv.isVisible = isEmpty && contactsViewModel.isQueryEmpty.value == false
    }

    override fun navigateToAddPhoneNumber() {
        findNavController().navigateSafe(SendPrayerFragmentDirections.actionSendPrayerFragmentToAddPhoneNumberFragment())
    }

    private fun onShareInfoReceived(shareInfo: ShareInfo) {
        // Shares without a fellowship are ignored. Otherwise the contact is first recorded as a
        // pending relationship, then an SMS to their number is opened with the share type's
        // content.
        shareInfo.fellowship?.let { fellowship ->
            contactsViewModel.addPendingRelationship(fellowship)
            sendSMS(fellowship.user.phoneNumber, shareInfo.shareType.content)
        }
    }

    private fun updateSendButtonText(count: Int) {
        // For example, a count of 3 in add-people mode picks the add-people plural formatted with
        // 3. A count of 0 or less restores the default label set in initViews.
        if (count > 0) {
            binding.sendBtn.setButtonText(
                if (args.isAddPeople) {
                    resources.getQuantityString(R.plurals.format_add_people_plural, count, count)
                } else {
                    resources.getQuantityString(R.plurals.format_send_to_people_plural, count, count)
                }
            )
        } else {
            binding.sendBtn.setButtonText(getString(R.string.password_sent_done_button))
        }
    }

    /**
     * The event's payload is ignored. The fragment navigates up first, then asks the activity for
     * notification permission if it implements the helper.
     */
    private fun onPrayerSent(event: Any?) {
        findNavController().navigateUp()
        notificationPermissionHelper?.requestNotificationPermission(
            NotificationPermissionContext.PRAYER_SENT
        )
    }

    private fun onContactsPaged(pagingData: PagingData<FellowshipDisplayItem.Item>) {
        // The same paging data is filtered four times by type, each result going to its own
        // adapter. All submissions are bound to the view lifecycle, so they stop with the view.
        requestsAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            contactsViewModel.getContactsBasedOnType(pagingData, FellowshipTypeEnum.REQUEST)
        )
        friendsAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            contactsViewModel.getContactsBasedOnType(pagingData, FellowshipTypeEnum.FRIEND)
        )
        onBriralinAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            contactsViewModel.getContactsBasedOnType(pagingData, FellowshipTypeEnum.ON_BRIRALIN)
        )
        notOnBriralinAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            contactsViewModel.getContactsBasedOnType(pagingData, FellowshipTypeEnum.NOT_ON_BRIRALIN)
        )
    }
}
