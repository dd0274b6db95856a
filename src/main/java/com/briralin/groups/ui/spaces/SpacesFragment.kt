/*
 * Shows one group's spaces as a list, with the group's title and avatar in the toolbar,
 * pull-to-refresh, a loading indicator, and actions that depend on whether the group is private or
 * public. onViewCreated sets up views, listeners and observers in that order, then starts the
 * first load and may open onboarding. The observers turn the view model's flows into UI: the
 * spaces, the member group and the members are combined into SpaceItemData rows for the adapter,
 * and two status flows drive the two loading indicators. Forwarding instructions from the view
 * model open the story or chat viewer for a chosen space. Before searching viewModel.spaces.value,
 * they suspend until the load status reaches Idle.
 */
package com.briralin.groups.ui.spaces

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.group.isPrivate
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.isChat
import com.briralin.domain_groups.model.space.isDailyQuestion
import com.briralin.domain_groups.model.space.isModerated
import com.briralin.groups.R
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.databinding.FragmentSpaceMenuBinding
import com.briralin.groups.databinding.FragmentSpacesBinding
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import com.briralin.util.service.AnnouncementService
import com.simform.refresh.SSPullToRefreshLayout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Work is split across the lifecycle. onCreate caches the host activity as a
 * notification-permission helper, onStart reports a screen view, and onViewCreated builds
 * everything tied to the view. All collectors run in the view lifecycle scope, so they stop when
 * the view is destroyed.
 */
internal class SpacesFragment : Fragment(R.layout.fragment_spaces) {
    private val binding by viewBinding(FragmentSpacesBinding::bind)
    private val viewModel by viewModel<SpacesViewModel>()
    /**
     * This view model is scoped to the host activity rather than this fragment, so its
     * unread-activity flow is shared with other screens in that activity.
     */
    private val hasUnreadGroupsActivityViewModel by activityViewModel<HasUnreadGroupsActivityViewModel>()
    /**
     * The adapter is created lazily on first use. A tap opens the space, and a long press goes to
     * showPopupMenu, which always returns true so the long click counts as handled.
     */
    private val spaceItemsAdapter by lazy {
        SpaceItemsRecyclerAdapter(
            onClickSpace = ::onClickSpace,
            onLongClickSpace = ::showPopupMenu,
        )
    }
    private val announcementService: AnnouncementService by inject()
    private val dialogService: DialogService by inject()
    /**
     * A reference to requireActivity is passed instead of the activity itself, so the activity is
     * looked up only when the helper needs it.
     */
    private val popupMenuHelper: PopupMenuHelper by lazy { PopupMenuHelper(::requireActivity) }
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor by inject()

    /**
     * Stays null until onCreate; requestNotificationsPermissionIfNecessary returns early while it
     * is null.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must implement NotificationPermissionHelper; the `as` cast throws
        // ClassCastException otherwise.
        notificationPermissionHelper = requireActivity() as NotificationPermissionHelper
    }

    override fun onStart() {
        super.onStart()

        // Because this runs in onStart rather than onViewCreated, the screen view is sent again
        // each time the fragment becomes visible, for example when returning from the story
        // viewer.
        spacesAnalyticsInteractor.sendSpacesScreenView(
            groupId = viewModel.smallGroupId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(
            bottom = true,
            top = true,
        )

        initViews()
        initListeners()
        initObservers()

        // Called after initObservers, so the collectors are already running when load results and
        // status changes arrive.
        viewModel.loadSpaces()

        // Runs after the first load has started. While the onboarding video covers this screen,
        // the ToSpace forward below waits until the fragment is resumed again.
        showOnboardingUiIfNecessary()
    }

    private fun initViews() {
        initSpacesRecyclerView()
        initSwipeToRefreshLayout()
    }

    private fun initSpacesRecyclerView() {
        binding.spacesRecyclerView.apply {
            // The list gets its own top inset padding in addition to the padding applied to the
            // root.
            applySystemWindowInsetsPadding(
                top = true
            )

            adapter = spaceItemsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initSwipeToRefreshLayout() {
        binding.recyclerViewSwipeRefreshLayout.apply {
            setLottieAnimation("briralin_loader.json")

            // The loader animation repeats with no limit, so it keeps playing until
            // setRefreshing(false) comes from onUpdateRefreshSpacesStatus.
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)

            // Pull-to-refresh passes isRefresh = true. Its spinner is driven by
            // refreshSpacesStatus, not by loadSpacesStatus, which controls the full-screen
            // loadingIndicator.
            setOnRefreshListener {
                viewModel.loadSpaces(isRefresh = true)
            }
        }
    }

    private fun initListeners() {
        // The system back button and the toolbar's navigation icon both lead to the same
        // navigateUp.
        addOnBackPressedCallback {
            navigateBack()
        }

        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // This action is shown only for public groups; see bindSmallGroupToView.
        binding.spaceActivitySummaryAction.setSafeGuardOnClickListener {
            showActivitySummary()
        }
    }

    /**
     * Runs on every non-null memberGroup emission. setOnClickListener replaces the previous
     * listener, so repeated emissions do not stack handlers, and the lambdas always use the latest
     * memberGroup. Public groups get no listeners here; their FAB is hidden in
     * bindSmallGroupToView.
     */
    private fun initListeners(memberGroup: MemberGroup) {
        when (memberGroup.smallGroup.isPrivate) {
            true -> {
                binding.apply {
                    addSpaceFab.setOnClickListener {
                        spacesAnalyticsInteractor.sendSpaceCreationStarted(
                            groupId = memberGroup.smallGroup.id,
                            isLeader = memberGroup.isLeader,
                        )

                        navigateToSpaceCreation(memberGroup)
                    }

                    spacesAvatarThumbnailIv.setOnClickListener {
                        navigateToGroupSettings(memberGroup.smallGroup.id)
                    }
                }
            }

            false -> {
                // do nothing
            }
        }
    }

    private fun initObservers() {
        // Each emission of recent group activity from the activity-scoped view model starts a
        // refresh load. This keeps the list current while the screen is visible.
        hasUnreadGroupsActivityViewModel
            .hasRecentGroupsActivity
            .flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
            )
            .onEach {
                viewModel.loadSpaces(isRefresh = true)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // filterNotNull holds the work back until the group has loaded. For each group value, the
        // invitation check runs first, then the click listeners, then the toolbar and visibility
        // binding.
        viewModel.memberGroup
            .flowWithLifecycle(
                lifecycle = lifecycle
            )
            .filterNotNull()
            .onEach { memberGroup ->
                showGroupInvitationUiIfNecessary(
                    smallGroup = memberGroup.smallGroup
                )

                initListeners(memberGroup)

                bindSmallGroupToView(memberGroup.smallGroup)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first value of memberGroup is read. If that value is null, or the group is
            // not private, groupMembers is not collected here, although the combine below still
            // uses it for the rows.
            val smallGroup = viewModel.memberGroup.firstOrNull()?.smallGroup ?: return@launch

            if (smallGroup.isPrivate) {
                viewModel.groupMembers
                    .flowWithLifecycle(lifecycle)
                    .filterNotNull()
                    .collect { groupMembers ->
                        bindGroupMembers(groupMembers)
                    }
            }
        }

        // Each instruction is handled in onReceiveNavigationForwardingInstructions, and most
        // handlers wait for the spaces to finish loading first.
        viewModel.navigationForwardingInstructions
            .flowWithLifecycle(
                lifecycle = lifecycle
            )
            .onEach(::onReceiveNavigationForwardingInstructions)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The first-load status shows or hides the centered loading indicator and enables or
        // disables the add-space FAB.
        viewModel.loadSpacesStatus
            .flowWithLifecycle(
                lifecycle = lifecycle
            )
            .onEach(::onUpdateLoadSpacesStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.refreshSpacesStatus
            .flowWithLifecycle(
                lifecycle = lifecycle
            )
            .onEach(::onUpdateRefreshSpacesStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // combine emits only after all three flows have emitted once, then again whenever any of
        // them changes. For example, 3 spaces with a null group and null members give 3 rows with
        // isPublic = false and an empty member list.
        combine(
            viewModel.spaces,
            viewModel.memberGroup.map { it?.smallGroup },
            viewModel.groupMembers,
        ) { spaces, smallGroup, groupMembers ->
            spaces.map { space ->
                SpaceItemData(
                    space = space,
                    isPublic = smallGroup?.isPublic == true,
                    groupMembers = groupMembers ?: emptyList(),
                )
            }
        }
            .flowWithLifecycle(
                lifecycle = lifecycle,
            )
            .onEach(::showLoadedState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each error message is shown as an error announcement on the host activity.
        viewModel.errorMessage
            .flowWithLifecycle(
                lifecycle = lifecycle
            )
            .onEach {
                announcementService.showError(
                    requireActivity(),
                    it
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Confirms a deletion that was started from confirmDeleteSpace. It shows a toast and logs
        // a "deleted" interaction, using the space id as the object and the group id as its
        // parent.
        viewModel.deletedSpaceIdAndMemberGroup
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                announcementService.showToastMessage(
                    activity = requireActivity(),
                    message = getString(
                        R.string.story_editor_space_deleted_message
                    ),
                )

                spacesAnalyticsInteractor.sendUserContentInteraction(
                    objectId = it.spaceId,
                    parentObjectId = it.memberGroup.smallGroup.id,
                    objectType = "space",
                    featureDomain = "groups",
                    action = "deleted"
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Suspends until loadSpacesStatus is Idle, so that viewModel.spaces.value holds the loaded list
     * before it is searched. If Idle never arrives, the caller waits until the view scope is
     * cancelled.
     */
    private suspend fun delayUntilSpacesLoaded() {
        viewModel.loadSpacesStatus
            .filterIsInstance<SpacesViewModel.LoadSpacesStatus.Idle>()
            .first()
    }

    // region Event handling callbacks
    private fun navigateBack() =
        findNavController().navigateUp()

    /**
     * navigateSafe is used here and for every other navigation in this class, instead of calling
     * navigate directly.
     */
    private fun navigateToGroupSettings(groupId: String) =
        findNavController().navigateSafe(
            SpacesFragmentDirections.actionSpacesFragmentToGroupSettingsFragment(
                groupId = groupId
            )
        )

    /**
     * The navigation is posted to the view lifecycle scope, so it runs after the click handler
     * returns.
     */
    private fun navigateToSpaceCreation(group: MemberGroup) {
        viewLifecycleOwner.lifecycleScope.launch {
            findNavController().navigateSafe(
                SpacesFragmentDirections.actionSpacesFragmentToNewSpaceFragment(
                    memberGroup = group
                )
            )
        }
    }

    /**
     * Waits for the spaces to load, then lets matchSpace pick the target from the loaded list. If
     * matchSpace returns null, nothing happens. NavigateToFirstModeratedSpace and ToStoryViewer
     * both use this.
     */
    private fun forwardToStoryViewer(
        analyticsContext: String?,
        matchSpace: (List<Space>) -> Space?,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            delayUntilSpacesLoaded()

            val space = matchSpace(viewModel.spaces.value) ?: return@launch

            navigateToStoryViewer(
                space = space,
                analyticsContext = analyticsContext,
            )
        }
    }

    private fun navigateToStoryViewer(
        space: Space,
        initialStoryId: String? = null,
        isShowRootStory: Boolean = false,
        commentId: String? = null,
        analyticsContext: String? = null,
    ) {
        // The analytics context is chosen in order: the explicit argument, then the view model's
        // optional context, then "groups_spaces". If both are null, "groups_spaces" is used.
        val navigationContext = analyticsContext ?: viewModel.optionalAnalyticsContext ?: "groups_spaces"

        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends for the first memberGroup value. If that value is null, the viewer is not
            // opened, since both destinations need the group.
            val memberGroup = viewModel.memberGroup.firstOrNull() ?: return@launch

            // Chat spaces open in the chat viewer; the story position arguments do not apply there.
            findNavController().navigateSafe(
                if (space.isChat()) {
                    SpacesFragmentDirections.actionSpacesFragmentToStoryChatViewerFragment(
                        memberGroup = memberGroup,
                        space = space,
                        analyticsContext = navigationContext,
                    )
                } else {
                    SpacesFragmentDirections.actionSpacesFragmentToStoryViewerFragment(
                        space = space,
                        memberGroup = memberGroup,
                        analyticsContext = navigationContext,
                        storyId = initialStoryId,
                        isShowRootStory = isShowRootStory,
                        commentId = commentId,
                    )
                }
            )
        }
    }

    /**
     * The dialog has no positive button, and the negative button is relabeled with the "already a
     * member" action text. The result is a single dismiss button.
     */
    private fun notifyUserInvitationUnnecessaryAlreadyInGroup() {
        val context = requireContext()
        val title = getString(R.string.group_invite_unnecessary_already_member_title)
        val text = getString(R.string.group_invite_unnecessary_already_member_message)
        val positiveConfig = DialogService.ButtonConfiguration.None
        val negativeConfig =
            dialogService.defaultNegativeButtonConfiguration(context).copy(
                text = getString(
                    R.string.group_invite_unnecessary_already_member_action
                )
            )

        dialogService.showAlertDialog(
            context = context,
            message = text,
            title = title,
            positiveButtonConfiguration = positiveConfig,
            negativeButtonConfiguration = negativeConfig
        )
    }

    /**
     * Only the Loading status shows the indicator; any other status hides it and re-enables the
     * add-space FAB.
     */
    internal fun onUpdateLoadSpacesStatus(loadStatus: SpacesViewModel.LoadSpacesStatus) {
        setLoadingState(
            isLoading = loadStatus == SpacesViewModel.LoadSpacesStatus.Loading,
        )
    }

    /**
     * Only Loading keeps the pull-to-refresh spinner running; every other status stops it.
     */
    internal fun onUpdateRefreshSpacesStatus(loadStatus: SpacesViewModel.LoadSpacesStatus) {
        setRefreshingState(isLoading = (loadStatus == SpacesViewModel.LoadSpacesStatus.Loading))
    }

    /**
     * The prompt names the space in a bold slab font. Confirming calls deleteSpaceItem, and
     * success is reported later through the deletedSpaceIdAndMemberGroup observer.
     */
    private fun confirmDeleteSpace(space: Space) {
        val context = requireContext()

        val title = getString(
            R.string.option_space_delete_modal,
            space.name
        ).bold(
            typeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.museo_slab_700
            )
        )

        val positiveConfig = dialogService.defaultPositiveButtonConfiguration(
            context,
        ).copy(
            text = getString(
                R.string.delete
            ),
            action = {
                viewModel.deleteSpaceItem(space.id)
            }
        )

        val negativeConfig = dialogService.defaultNegativeButtonConfiguration(
            context,
        ).copy(
            text = getString(
                R.string.cancel
            ),
        )

        // The bold prompt is passed as the message, and no separate title is set.
        dialogService.showAlertDialog(
            context = context,
            positiveButtonConfiguration = positiveConfig,
            negativeButtonConfiguration = negativeConfig,
            message = title,
        )
    }

    internal fun onReceiveNavigationForwardingInstructions(
        instructions: GroupNavigationForwardingInstructions.ToSpaces,
    ) {
        when (instructions) {
            is GroupNavigationForwardingInstructions.ToSpaces.ToSpacesWithOptionalPayload -> {
                // The payload can be null, which is handled as a no-op at the end of the inner
                // when.
                val payload = instructions.payloadForSpaces

                when (payload) {
                    is PayloadForSpaces.ToSpace -> {
                        // The fragment's scope outlives the view that the onboarding video
                        // replaces: the forward waits for this screen to be back.
                        lifecycleScope.launchWhenResumed {
                            delayUntilSpacesLoaded()

                            // Looks up the space by id only after the load is Idle. If the id is
                            // not in the list, no navigation happens.
                            val space = viewModel.spaces.value.firstOrNull { it.id == payload.spaceId }

                            if (space != null) {
                                navigateToStoryViewer(
                                    space = space,
                                    analyticsContext = payload.analyticsContext
                                )
                            }
                        }
                    }

                    is PayloadForSpaces.NavigateToFirstModeratedSpace -> {
                        // Here the payload's type is used as the analytics context. The first
                        // moderated space in list order is opened.
                        forwardToStoryViewer(analyticsContext = payload.type) { spaces ->
                            spaces.firstOrNull { it.isModerated() }
                        }
                    }

                    PayloadForSpaces.GroupInvitationUnnecessaryAlreadyMember -> {
                        notifyUserInvitationUnnecessaryAlreadyInGroup()
                    }

                    PayloadForSpaces.RequestNotificationsPermission -> {
                        requestNotificationsPermissionIfNecessary()
                    }

                    PayloadForSpaces.ShowActivitySummary -> {
                        showActivitySummary()
                    }

                    null -> {
                        // do nothing
                    }
                }
            }

            is GroupNavigationForwardingInstructions.ToSpaces.ToGroupSettings -> {
                navigateToGroupSettings(instructions.groupId)
            }

            is GroupNavigationForwardingInstructions.ToSpaces.ToStory -> {
                // Follows the same wait-then-find-by-id pattern as forwardToStoryViewer, but also
                // passes initialStoryId. Since no analytics context is given, the fallback chain
                // in navigateToStoryViewer decides it.
                viewLifecycleOwner.lifecycleScope.launch {
                    delayUntilSpacesLoaded()

                    val space = viewModel.spaces.value.firstOrNull { it.id == instructions.spaceId }

                    if (space != null) {
                        navigateToStoryViewer(
                            space = space,
                            initialStoryId = instructions.storyId,
                        )
                    }
                }
            }

            is GroupNavigationForwardingInstructions.ToSpaces.ToAutoGeneratedDevotionalStory -> {
                // Opens the first daily-question space at its root story. If there is none, the
                // coroutine returns without navigating.
                viewLifecycleOwner.lifecycleScope.launch {
                    delayUntilSpacesLoaded()

                    val space = viewModel.spaces.value.firstOrNull {
                        it.isDailyQuestion()
                    } ?: return@launch

                    navigateToStoryViewer(
                        space = space,
                        isShowRootStory = true,
                    )
                }
            }

            is GroupNavigationForwardingInstructions.ToSpaces.ToStoryComments -> {
                // Like ToStory, but also passes the comment id, so the viewer can open at a
                // specific comment.
                viewLifecycleOwner.lifecycleScope.launch {
                    delayUntilSpacesLoaded()

                    val space = viewModel.spaces.value.firstOrNull { it.id == instructions.spaceId }

                    if (space != null) {
                        navigateToStoryViewer(
                            space = space,
                            initialStoryId = instructions.storyId,
                            commentId = instructions.commentId,
                        )
                    }
                }
            }

            is GroupNavigationForwardingInstructions.ToSpaces.ToStoryViewer -> {
                forwardToStoryViewer(
                    analyticsContext = instructions.analyticsContext
                ) { spaces ->
                    spaces.firstOrNull { it.id == instructions.spaceId }
                }
            }

            is GroupNavigationForwardingInstructions.ToSpaces.ToPublicGroup -> {
                // do nothing
            }
        }
    }

    // endregion

    // region UI setup/update after data changes
    private fun bindSmallGroupToView(smallGroup: SmallGroup) {
        // Title and avatar are refreshed on every group emission. The avatar is center-cropped and
        // given rounded corners.
        binding.titleTv.text = smallGroup.name
        ImageViewUtil.loadImage(
            binding.spacesAvatarThumbnailIv,
            smallGroup.thumbnailUrl,
            imageTransformations = setOf(
                RoundedCorners(
                    radius = resources.getDimension(
                        R.dimen.small_group_avatar_toolbar_thumbnail_corner_radius
                    ),
                ),
                CenterCrop
            )
        )

        // Private groups show the add-space FAB and the members summary, and public groups show
        // the activity summary action. isPrivate and isPublic are checked separately.
        binding.addSpaceFab.isVisible = smallGroup.isPrivate

        binding.groupMembersSummary.isVisible = smallGroup.isPrivate

        binding.spaceActivitySummaryAction.isVisible = smallGroup.isPublic
    }

    /**
     * Each call replaces the members shown in the summary and resets its click listener to open
     * the invitation flow.
     */
    internal fun bindGroupMembers(groupMembers: List<GroupMember>) {
        binding.groupMembersSummary.apply {
            setMembers(groupMembers)

            setSafeGuardOnClickListener {
                showGroupInvitationUi()
            }
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding.loadingIndicator.visible()
                // The FAB is disabled while the first load is running, so a space cannot be
                // created from a list that is only partly loaded.
                binding.addSpaceFab.isEnabled = false
            }

            false -> {
                binding.loadingIndicator.gone()
                binding.addSpaceFab.isEnabled = true
            }
        }
    }

    private fun setRefreshingState(isLoading: Boolean) {
        binding.recyclerViewSwipeRefreshLayout.setRefreshing(isLoading)
    }

    /**
     * Asks for permission only when it has not been granted. Both false flags mean no settings
     * screen is opened if the user denied it before or the dialog is not supported.
     */
    private fun requestNotificationsPermissionIfNecessary() {
        val permissionHelper = notificationPermissionHelper ?: return

        if (permissionHelper.hasNotificationPermission().not()) {
            permissionHelper.requestNotificationPermissionFromDialog(
                isShowNotificationSettingsIfPreviouslyDenied = false,
                isAllowShowSettingsIfDialogNotSupported = false,
            )
        }
    }

    private fun showGroupInvitationUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends on fetching the invitation URL. If it returns null, the invitation screen
            // is not opened.
            val invitationUrl = viewModel.getGroupInvitationUrl() ?: return@launch

            // The URL is placed into the localized share text, which is passed to the get-link
            // screen together with the group.
            val shareText = getString(R.string.group_invite_share_text, invitationUrl)

            val memberGroup = viewModel.memberGroup.firstOrNull() ?: return@launch

            findNavController().navigateSafe(
                SpacesFragmentDirections.actionSpacesFragmentToInviteGroupMembersActionGetLink(
                    shareText,
                    memberGroup,
                    true,
                )
            )
        }
    }

    private fun showGroupInvitationUiIfNecessary(smallGroup: SmallGroup) {
        // Runs on every non-null memberGroup emission, so this check repeats each time the group
        // value changes.
        if (viewModel.isNewGroup && smallGroup.isPrivate) {
            showGroupInvitationUi()
        }
    }

    private fun showOnboardingUiIfNecessary() {
        // Called once from onViewCreated after the initial load has started. Whether onboarding
        // shows is decided entirely by the view model.
        if (viewModel.shouldShowGroupsOnboarding()) {
            findNavController().navigateSafe(
                SpacesFragmentDirections.actionSpacesFragmentToGroupsOnboardingVideoFragment(),
            )
        }
    }

    private fun showActivitySummary() =
        findNavController().navigateSafe(
            SpacesFragmentDirections.actionSpacesFragmentToPublicGroupsActivitySummaryFragment()
        )

    internal fun showLoadedState(spaceItems: List<SpaceItemData>) {
        // The list is submitted through doOnceOnViewLifecycleResumed rather than directly in the
        // collector.
        doOnceOnViewLifecycleResumed {
            spaceItemsAdapter.submitList(spaceItems)
        }
    }

    /**
     * Always returns true, so the long press counts as handled even when no menu is shown. The
     * menu appears only when the view model allows it for the space's owner.
     */
    internal fun showPopupMenu(space: Space, anchorView: View) = true.also {
        if (viewModel.shouldShowContextMenu(space.ownerId)) {
            // The menu width and vertical offset come from dimension resources. It is placed at
            // the end of the anchor, and the focus outline uses the space card's corner radius.
            val configuration = PopupMenuHelper.Configuration(
                width = resources.getDimensionPixelSize(R.dimen.space_menu_width),
                xOffset = PopupMenuHelper.Configuration.XOffset.EndOfAnchor,
                yOffset = resources.getDimensionPixelSize(R.dimen.spacing_beta),
                focus = PopupMenuHelper.Configuration.Focus.RoundedRectangle(
                    cornerRadius = resources.getDimensionPixelSize(
                        R.dimen.space_card_corner_radius
                    ),
                )
            )

            val menuBinding = FragmentSpaceMenuBinding.inflate(layoutInflater)

            val window = popupMenuHelper.showPopupMenu(
                binding = menuBinding,
                anchor = anchorView,
                configuration = configuration,
            )

            // Opens the delete confirmation first, then dismisses the popup window that was
            // returned by showPopupMenu.
            menuBinding.deleteAction.setOnClickListener {
                confirmDeleteSpace(space)

                window.dismiss()
            }
        }
    }

    /**
     * A plain tap opens the space with default arguments: no initial story, no root story, no
     * comment, and the fallback analytics context.
     */
    internal fun onClickSpace(space: Space) =
        navigateToStoryViewer(space)

    // endregion
}
