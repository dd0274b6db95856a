/*
 * Shows the user's small groups in a two-column grid, with an empty state, a loading indicator and
 * a long-press menu for muting a group, and routes to the group, creation, onboarding and summary
 * screens. Once the view exists, onViewCreated sets up the views, then the observers, then the
 * scroll listener. The observers collect view model flows within the view's lifecycle: item lists
 * go to the adapter or the empty state, load status drives the indicator, and forwarding
 * instructions either open a group or, when there are none, may open an extra screen. The open
 * popup is held in one field and cleared on scroll, on a mute tap and when the view is destroyed.
 */
package com.briralin.groups.ui.home

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.core_ui.share.util.GridMarginItemDecoration
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.model.member.isMuted
import com.briralin.groups.R
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import com.briralin.groups.databinding.FragmentSmallGroupsHomeBinding
import com.briralin.groups.databinding.ViewGroupsHomeGroupMenuBinding
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.GroupNavigationForwardingInstructions.ToSpaces
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmallGroupsHomeFragment : Fragment(R.layout.fragment_small_groups_home) {

    /**
     * Bound to the current view, so it is only usable between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(FragmentSmallGroupsHomeBinding::bind)

    /**
     * The popup that is currently open, or null when none is open; dismissPopupMenu is the one
     * place that clears it.
     */
    private var popupMenu: PopupWindow? = null

    private val viewModel by viewModel<SmallGroupsHomeViewModel>()
    /**
     * Scoped to the activity, so its unread-activity signal can come from screens other than this
     * one.
     */
    private val hasUnreadGroupsActivityViewModel by activityViewModel<HasUnreadGroupsActivityViewModel>()
    private val announcementService by inject<AnnouncementService>()
    private val groupsAnalyticsInteractor by inject<GroupsAnalyticsInteractor>()

    /**
     * Lazy and held by the fragment rather than the view, so one adapter survives view recreation;
     * this is why the observer below checks for a view before it scrolls.
     */
    internal val smallGroupItemsAdapter by lazy {
        GroupsHomeItemsRecyclerAdapter(
            onClickSmallGroup = { groupsHomeItem ->
                navigateToSmallGroup(groupsHomeItem.smallGroup.id, null)
            },
            onLongClickSmallGroup = { group, anchor ->
                showPopupMenu(group, anchor)
            }
        ).apply {
            // When an update moves items, for example a group being reordered, the list jumps back
            // to the top so the moved item stays in view. An update may land while another screen
            // (the onboarding video) is over this one and its view is gone.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    if (view != null) binding.groupsRecyclerView.scrollToPosition(0)
                }
            })
        }
    }

    private val popupMenuHelper by lazy {
        // Passes the function reference rather than an activity, so the activity is looked up each
        // time a menu is shown.
        PopupMenuHelper(::requireActivity)
    }

    override fun onStart() {
        super.onStart()
        // Sent in onStart, so the screen view is reported each time the screen becomes visible
        // again, including on return from a screen pushed over it.
        groupsAnalyticsInteractor.sendGroupsHomeScreenView()
    }

    override fun onDestroyView() {
        // Closed before the view is torn down, so no popup stays anchored to views that are going
        // away.
        dismissPopupMenu()
        super.onDestroyView()
    }

    private fun dismissPopupMenu() {
        popupMenu?.dismiss()
        popupMenu = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true,
        )

        initViews()
        initObservers()
        initListeners()
    }

    /**
     * ToPublicGroup is nested in ToSpaces, so it must be matched first; if the order were swapped,
     * the ToSpaces branch would catch it and skip its conversion in navigateToPublicGroup.
     */
    private fun forward(navigationForwardingInstructions: GroupNavigationForwardingInstructions?) {
        when (navigationForwardingInstructions) {
            is GroupNavigationForwardingInstructions.ToSpaces.ToPublicGroup ->
                navigateToPublicGroup(navigationForwardingInstructions)
            is GroupNavigationForwardingInstructions.ToSpaces ->
                navigateToSmallGroup(navigationForwardingInstructions.groupId, navigationForwardingInstructions)
            // No destination was requested, so the screen may offer onboarding or the public
            // groups summary instead.
            null, GroupNavigationForwardingInstructions.None ->
                showAdditionalUi()
        }
    }

    /**
     * Yields a context only for ToSpacesWithOptionalPayload carrying a ToSpace payload; every
     * other shape gives null, and the caller then falls back to the view model's context.
     */
    private fun getAnalyticsContextFromForwardingInstructions(forwardingInstructions: ToSpaces): String? {
        return (forwardingInstructions as? ToSpaces.ToSpacesWithOptionalPayload)
            ?.payloadForSpaces
            ?.let { it as? PayloadForSpaces.ToSpace }
            ?.analyticsContext
    }

    private fun initAddGroupButton() = with(binding.addGroupFab) {
        // The analytics event goes out before navigation, so it is recorded even if navigateSafe
        // does not move.
        setSafeGuardOnClickListener {
            groupsAnalyticsInteractor.sendGroupCreationStarted()
            findNavController().navigateSafe(
                SmallGroupsHomeFragmentDirections.actionSmallGroupsHomeFragmentToCreateGroupNameFragment()
            )
        }
    }

    private fun initGroupsRecyclerView() = with(binding.groupsRecyclerView) {
        applySystemWindowInsetsPadding(bottom = true)
        adapter = smallGroupItemsAdapter
        // Uses the same column count as the margin decoration, so spacing matches the grid.
        layoutManager = GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS)
        addItemDecoration(
            GridMarginItemDecoration(
                NUMBER_OF_COLUMNS,
                resources.getDimensionPixelSize(com.briralin.core_ui.R.dimen.spacing_delta)
            )
        )
        // With no animator, inserts, moves and changes are applied without animation.
        itemAnimator = null
    }

    private fun initListeners() {
        // Any scroll, in either direction, closes the menu, since its anchor item moves with the
        // list.
        binding.groupsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                dismissPopupMenu()
            }
        })
    }

    /**
     * Every collection runs in the view's lifecycle scope, so all of it is cancelled when the view
     * is destroyed and starts again with the next view.
     */
    fun initObservers() {
        // Each emission reloads the data, whatever the emitted value is.
        hasUnreadGroupsActivityViewModel.hasRecentGroupsActivity
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { viewModel.invalidateData() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.navigationForwardingInstructions.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::forward)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage -> announcementService.showError(requireActivity(), errorMessage) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A null status is dropped, so the indicator is left as it is until a real Loading or
        // Loaded value arrives.
        viewModel.loadSmallGroupsStatus
            .flowWithLifecycle(lifecycle)
            .filterNotNull()
            .onEach(::onUpdateLoadSmallGroupsStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.groupsHomeItems
            .flowWithLifecycle(lifecycle)
            .onEach(::onGroupsHomeItems)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.groupMutedStatusChanged
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The message describes the state after the change: a group that is now muted gets
                // the muted message.
                val message = when {
                    it.isMuted -> getString(R.string.group_muted_message)
                    else -> getString(R.string.group_unmuted_message)
                }
                announcementService.showToastMessage(requireActivity(), message)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initToolbar() {
        // The "global_feed" context means this screen is shown inside the feed, so the main
        // toolbar is swapped for one whose navigation button goes back; in any other case the main
        // toolbar stays and only its connect view is hidden.
        when (viewModel.optionalAnalyticsContext) {
            "global_feed" -> {
                binding.groupsToolbar.gone()
                binding.toolbarWhenShownWithinFeed.apply {
                    visible()
                    setNavigationOnClickListener { navigateBack() }
                }
            }
            else -> {
                binding.groupsToolbar.hideConnectView()
            }
        }
    }

    private fun initViews() {
        initToolbar()
        initAddGroupButton()
        initGroupsRecyclerView()
    }

    private fun navigateBack(): Boolean = findNavController().navigateUpSafe()

    private fun navigateToPublicGroup(forwardingInstructions: ToSpaces.ToPublicGroup) {
        // Turns a public-group instruction into ToSpacesWithOptionalPayload with the same id and
        // payload, so the group screen always receives the same type.
        lifecycleScope.launch {
            val groupId = forwardingInstructions.groupId
            val toSmallGroupForwardingInstructions = ToSpaces.ToSpacesWithOptionalPayload(
                groupId = groupId,
                payloadForSpaces = forwardingInstructions.payloadForSpaces
            )
            navigateToSmallGroup(groupId, toSmallGroupForwardingInstructions)
        }
    }

    /**
     * The context is chosen in this order, for example: no instructions gives the view model's
     * context; instructions with a ToSpace payload whose context is "x" give "x"; instructions
     * without such a payload fall back to the view model's context.
     */
    internal fun navigateToSmallGroup(groupId: String, forwardingInstructions: ToSpaces?) {
        val spacesFragment = SmallGroupsHomeFragmentDirections.actionSmallGroupsHomeFragmentToSpacesFragment(
            smallGroupId = groupId,
            navigationForwardingInstructions = forwardingInstructions,
            analyticsContext =
                if (forwardingInstructions == null) viewModel.optionalAnalyticsContext
                else getAnalyticsContextFromForwardingInstructions(forwardingInstructions)
                    ?: viewModel.optionalAnalyticsContext
        )
        findNavController().navigateSafe(spacesFragment)
    }

    private fun onGroupsHomeItems(groupsHomeItems: List<GroupsHomeItem>) {
        // When the list is empty nothing is submitted, so the adapter keeps its previous items
        // while it is hidden.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (groupsHomeItems.isEmpty()) {
                binding.groupsEmptyStateContainer.visible()
                binding.groupsRecyclerView.gone()
            } else {
                binding.groupsEmptyStateContainer.gone()
                binding.groupsRecyclerView.visible()
                smallGroupItemsAdapter.submitList(groupsHomeItems)
            }
        }
    }

    /**
     * Written as a when expression over both states, so a new status type will not compile until
     * it is handled here.
     */
    private fun onUpdateLoadSmallGroupsStatus(loadSmallGroupsStatus: SmallGroupsHomeViewModel.LoadSmallGroupsStatus) =
        when (loadSmallGroupsStatus) {
            is SmallGroupsHomeViewModel.LoadSmallGroupsStatus.Loading -> {
                updateLoadingIndicator(true)
            }
            is SmallGroupsHomeViewModel.LoadSmallGroupsStatus.Loaded -> {
                updateLoadingIndicator(false)
            }
        }

    /**
     * Onboarding takes precedence; the public groups summary is only tried when onboarding was not
     * shown, so one call opens at most one of the two.
     */
    private fun showAdditionalUi() {
        lifecycleScope.launch {
            if (showOnboardingUiIfNecessary()) {
                // No-op - the onboarding UI was shown.
            } else {
                showPublicGroupsActivityIfNecessary()
            }
        }
    }

    private fun showOnboardingUiIfNecessary(): Boolean {
        return if (viewModel.shouldShowGroupsOnboarding()) {
            findNavController().navigateSafe(
                SmallGroupsHomeFragmentDirections.actionSmallGroupsHomeFragmentToGroupsOnboardingVideoFragment()
            )
            true
        } else {
            false
        }
    }

    internal fun showPopupMenu(memberGroupAndMembers: MemberGroupAndMembers, anchor: View) {
        // Long presses are ignored while a load is in progress.
        if (viewModel.loadSmallGroupsStatus.value == SmallGroupsHomeViewModel.LoadSmallGroupsStatus.Loading) return

        val configuration = PopupMenuHelper.Configuration(
            width = resources.getDimensionPixelSize(R.dimen.groups_home_popup_menu_width),
            xOffset = PopupMenuHelper.Configuration.XOffset.EndOfAnchor,
            yOffset = resources.getDimensionPixelSize(R.dimen.spacing_beta),
            focus = PopupMenuHelper.Configuration.Focus.RoundedRectangle(
                resources.getDimensionPixelSize(R.dimen.small_group_avatar_corner_radius)
            )
        )

        val popupMenuLayout = ViewGroupsHomeGroupMenuBinding.inflate(layoutInflater)
        // The menu offers the opposite of the current state: a muted group shows the unmute label
        // and icon, and an unmuted group shows mute.
        val (muteLabel, muteIcon) = when (memberGroupAndMembers.isMuted) {
            true -> {
                getString(R.string.group_menu_unmute_group_label) to R.drawable.ic_unmute
            }
            false -> {
                getString(R.string.groups_settings_label_mute_group) to R.drawable.ic_mute
            }
        }
        popupMenuLayout.groupsHomeGroupMenuMuteLabel.text = muteLabel
        popupMenuLayout.groupsHomeGroupMenuMuteIcon.setImageResource(muteIcon)
        // The returned window is kept so that scrolling, the mute tap or view destruction can
        // close it.
        popupMenu = popupMenuHelper.showPopupMenu(
            binding = popupMenuLayout,
            anchor = anchor,
            configuration = configuration
        )

        // The toggle goes to the view model; the confirmation toast comes back through
        // groupMutedStatusChanged rather than from here.
        popupMenuLayout.groupsHomeGroupMenuMuteAction.setOnClickListener {
            viewModel.toggleGroupMutedStatus(memberGroupAndMembers)
            dismissPopupMenu()
        }
    }

    private suspend fun showPublicGroupsActivityIfNecessary(): Boolean {
        // Suspends while the view model decides; the summary is then marked as shown right after
        // navigating, so later checks can take it into account.
        val shouldShowPublicGroupsActivitySummary = viewModel.shouldShowPublicGroupsActivitySummary()
        return if (shouldShowPublicGroupsActivitySummary) {
            findNavController().navigateSafe(
                SmallGroupsHomeFragmentDirections.actionSmallGroupsHomeFragmentToPublicGroupsActivitySummaryFragment()
            )
            viewModel.setPublicGroupsActivitySummaryShown()
            true
        } else {
            false
        }
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Shared by the grid layout manager and the margin decoration, so both must change
         * together.
         */
        private const val NUMBER_OF_COLUMNS = 2
    }
}
