/*
 * Shows a paged list of public group activity items in a fully expanded bottom sheet and routes a
 * tapped item to either the story viewer or the spaces screen. onViewCreated sets up the views,
 * listeners and observers in that order. Paging data from the view model is fed to the adapter,
 * whose load states drive the loading indicator and error announcements, and whose insertions
 * decide the heading text. A tap starts a coroutine that marks the item read through the view
 * model before navigating, and for stories and comments it first looks up the group and space.
 */
package com.briralin.groups.ui.public_groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.recycler.mapToRelevantLoadState
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentPublicGroupsActivitySummaryBinding
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.util.extension.viewBinding
import com.briralin.util.lifecycle.doOnceOnLifecycleResumed
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that lists the activity summary items of public groups.
 */
class PublicGroupsActivitySummaryFragment : BottomSheetDialogFragment() {
    private val binding by viewBinding(FragmentPublicGroupsActivitySummaryBinding::bind)
    private val viewModel: PublicGroupsActivitySummaryViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()
    /**
     * Lazy, so one adapter exists per fragment instance and is reused when the view is recreated;
     * taps on rows are forwarded to onClickSummaryItem.
     */
    private val summaryItemsAdapter by lazy { PublicGroupsActivitySummaryRecyclerAdapter(::onClickSummaryItem) }
    /**
     * Casts the fragment's dialog, so it may only be read once the dialog exists, as it does in
     * onViewCreated.
     */
    private val bottomSheetBehavior get() = (dialog as BottomSheetDialog).behavior

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the transparent bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_public_groups_activity_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(bottom = true, left = true)

        // Opens the sheet fully instead of at its collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        initViews()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.publicGroupsActivitySummaryDismiss.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        // Collection pauses while the view lifecycle is below STARTED and is cancelled with the
        // view, so the binding is never touched after the view is gone.
        viewModel.summaryItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onUpdateSummaryItems)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage -> announcementService.showError(requireActivity(), errorMessage) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // debounce(500) passes on a load state only after no newer one has arrived for 500 ms. For
        // example, Loading followed by NotLoading 200 ms later yields only NotLoading, so the
        // indicator does not flicker.
        summaryItemsAdapter.loadStateFlow
            .mapToRelevantLoadState()
            .debounce(500)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { loadState ->
                when (loadState) {
                    is LoadState.Loading -> updateLoadingIndicator(isLoading = true)

                    is LoadState.Error -> {
                        updateLoadingIndicator(isLoading = false)

                        (loadState.error as? Exception)
                            ?.let(GroupsApiRequestErrorHandler::getErrorMessage)
                            ?.let { errorMessage ->
                                announcementService.showError(requireActivity(), errorMessage)
                            }
                    }

                    is LoadState.NotLoading -> updateLoadingIndicator(isLoading = false)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // On each insertion the heading is chosen from the adapter's current snapshot. This
        // replaces the empty-state text that onUpdateSummaryItems sets before every submission.
        summaryItemsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val isEmpty = summaryItemsAdapter.snapshot().items.isEmpty()

                binding.publicGroupsActivitySummaryHeading.setText(
                    if (isEmpty) {
                        getString(R.string.public_groups_activity_summary_empty_heading)
                    } else {
                        getString(R.string.public_groups_activity_summary_heading)
                    }
                )
            }
        })
    }

    private fun initViews() {
        binding.publicGroupsActivitySummaryItems.apply {
            applySystemWindowInsetsPadding(bottom = true)

            adapter = summaryItemsAdapter
        }
    }

    private suspend fun navigateToSpace(
        groupId: String,
        spaceId: String,
        onReady: suspend () -> Unit,
    ) {
        // onReady runs to completion before navigating, so the read status update and the
        // transition report finish while this screen is still shown.
        onReady()

        findNavController().navigateSafe(
            PublicGroupsActivitySummaryFragmentDirections.actionPublicGroupsActivitySummaryFragmentToSpacesFragment(
                smallGroupId = groupId,
                navigationForwardingInstructions =
                    GroupNavigationForwardingInstructions.ToSpaces.ToStoryViewer(
                        groupId = groupId,
                        spaceId = spaceId,
                        analyticsContext = "groups_recent_activity",
                    )
            )
        )
    }

    private suspend fun navigateToSingleStoryViewer(
        groupId: String,
        spaceId: String,
        storyId: String,
        commentId: String?,
        onReady: suspend () -> Unit,
    ) {
        updateLoadingIndicator(true)

        // If either lookup returns null, the indicator is hidden and the tap does nothing: there
        // is no navigation and the item is not marked read.
        val group = viewModel.getMemberGroup(groupId) ?: run {
            updateLoadingIndicator(false)
            return
        }
        val space = viewModel.getSpace(groupId, spaceId) ?: run {
            updateLoadingIndicator(false)
            return
        }

        // The item is marked read only after both the group and the space have been found.
        onReady()

        updateLoadingIndicator(false)

        findNavController().navigateSafe(
            PublicGroupsActivitySummaryFragmentDirections.actionPublicGroupsActivitySummaryFragmentToStoryViewerFragment(
                memberGroup = group,
                space = space,
                analyticsContext = "groups_recent_activity",
                storyId = storyId,
                commentId = commentId,
                isSingleStory = true,
            )
        )
    }

    private fun onClickSummaryItem(summaryItem: PublicGroupsActivitySummaryItem) {
        // Launched in the fragment's lifecycleScope rather than the view's, so the lookups and
        // navigation are tied to the fragment's lifetime.
        lifecycleScope.launch {
            // Comments pass their commentId to the story viewer and Stories pass null. Spaces go
            // to the spaces screen with forwarding instructions that carry the group and space
            // ids.
            when (val entityType = summaryItem.entityType) {
                is PublicGroupsActivitySummaryItem.EntityType.Comments -> navigateToSingleStoryViewer(
                    groupId = entityType.groupId,
                    spaceId = entityType.spaceId,
                    storyId = entityType.storyId,
                    commentId = entityType.commentId,
                    onReady = { markAsRead(summaryItem) },
                )

                is PublicGroupsActivitySummaryItem.EntityType.Stories -> navigateToSingleStoryViewer(
                    groupId = entityType.groupId,
                    spaceId = entityType.spaceId,
                    storyId = entityType.storyId,
                    commentId = null,
                    onReady = { markAsRead(summaryItem) },
                )

                is PublicGroupsActivitySummaryItem.EntityType.Spaces -> navigateToSpace(
                    groupId = entityType.groupId,
                    spaceId = entityType.spaceId,
                    onReady = { markAsRead(summaryItem) },
                )
            }
        }
    }

    /**
     * The two calls run one after the other, so the transition is reported only after the read
     * status update returns.
     */
    private suspend fun markAsRead(item: PublicGroupsActivitySummaryItem) {
        viewModel.updateActivitySummaryItemReadStatus(item)
        viewModel.reportScreenTransitionToStory()
    }

    private suspend fun onUpdateSummaryItems(
        summaryItems: PagingData<PublicGroupsActivitySummaryItem>
    ) {
        // Resets the heading to the empty-state text before new data is submitted. The insertion
        // observer switches it back once items arrive.
        binding.publicGroupsActivitySummaryHeading.setText(getString(R.string.public_groups_activity_summary_empty_heading))

        summaryItemsAdapter.submitData(summaryItems)
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        // Both the load-state observer and the story navigation path call this, so they share one
        // indicator and can overwrite each other's visibility.
        viewLifecycleOwner.doOnceOnLifecycleResumed {
            binding.loadingIndicator.isVisible = isLoading
        }
    }
}
