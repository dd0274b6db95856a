/*
 * Shows an archived list of spaces, driven by flows from SpacesArchiveViewModel. onViewCreated
 * sets up views, listeners and observers before it calls loadSpaces, so the collectors are already
 * running when the first status and list arrive. Two status flows drive two separate indicators: a
 * loading indicator for the initial load and the pull-to-refresh spinner for refreshes. The space
 * list is combined with whether the member's small group is public, turned into SpaceItemData rows
 * for the adapter, and errors are shown through AnnouncementService.
 */
package com.briralin.groups.ui.spaces

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentSpacesArchiveBinding
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.simform.refresh.SSPullToRefreshLayout

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpacesArchiveFragment : Fragment(R.layout.fragment_spaces_archive) {

    private val binding by viewBinding(FragmentSpacesArchiveBinding::bind)
    private val viewModel: SpacesArchiveViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()

    /**
     * Built lazily once per fragment instance, so the same adapter is reused if the view is
     * recreated. Its callbacks send item taps to story navigation and menu taps to showPopupMenu.
     */
    private val spaceItemsAdapter: SpaceItemsRecyclerAdapter by lazy {
        SpaceItemsRecyclerAdapter(onClickSpace = { space ->
            navigateToStoryViewer(space = space)
        }, onLongClickSpace = { space, view ->
            showPopupMenu(space, view)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)
        initViews()
        initListeners()
        initObservers()
        // This plain call does the initial load, while the swipe listener calls it with
        // isRefreshed = true instead.
        viewModel.loadSpaces()
    }

    private fun initViews() {
        initSpacesRecyclerView()
        initSwipeToRefreshLayout()
    }

    private fun initListeners() {
        // The system back action and the toolbar arrow both go through navigateBack, so they
        // behave the same.
        addOnBackPressedCallback { navigateBack() }
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
    }

    private fun initObservers() {
        // flowWithLifecycle pauses each collector while the lifecycle is below STARTED and
        // restarts it when it returns.
        viewModel.loadSpacesStatus
            .flowWithLifecycle(lifecycle)
            .onEach(::onUpdateLoadSpacesStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.refreshSpacesStatus
            .flowWithLifecycle(lifecycle)
            .onEach(::onUpdateRefreshSpacesStatus)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // combine emits once all three flows have emitted, then again whenever any of them
        // changes. A null member group or small group counts as not public, so three spaces with a
        // null group yield three rows with isGroupPublic false. flowOf emits one empty list, so
        // every row gets no members.
        combine(
            viewModel.spaces,
            viewModel.memberGroup.map { it?.smallGroup?.isPublic ?: false },
            flowOf(emptyList<GroupMember>())
        ) { spaces, isGroupPublic, groupMembers ->
            spaces.map { SpaceItemData(it, isGroupPublic, groupMembers) }
        }
            .flowWithLifecycle(lifecycle)
            .onEach(::showLoadedState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                // requireActivity needs the fragment to be attached at the moment the error
                // arrives.
                announcementService.showError(requireActivity(), it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initSpacesRecyclerView() {
        with(binding.spacesArchiveRecyclerView) {
            // Only the bottom inset is padded here, so the last rows are not hidden behind the
            // system bar.
            applySystemWindowInsetsPadding(bottom = true)
            adapter = spaceItemsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initSwipeToRefreshLayout() {
        with(binding.spacesArchiveRecyclerViewSwipeRefreshLayout) {
            setLottieAnimation("briralin_loader.json")
            // The loader animation loops until setRefreshing(false) ends the refresh, rather than
            // stopping after one play.
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
            setOnRefreshListener {
                viewModel.loadSpaces(isRefresh = true)
            }
        }
    }

    /**
     * Any status other than Loading hides the indicator, whether the load succeeded or failed.
     */
    private fun onUpdateLoadSpacesStatus(loadStatus: SpacesViewModel.LoadSpacesStatus) {
        setLoadingState(loadStatus == SpacesViewModel.LoadSpacesStatus.Loading)
    }

    /**
     * Same rule for the refresh spinner: it runs only while the refresh status is Loading.
     */
    private fun onUpdateRefreshSpacesStatus(loadStatus: SpacesViewModel.LoadSpacesStatus) {
        setRefreshingState(loadStatus == SpacesViewModel.LoadSpacesStatus.Loading)
    }

    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.spacesArchiveLoadingIndicator.visible()
        } else {
            binding.spacesArchiveLoadingIndicator.gone()
        }
    }

    private fun setRefreshingState(isLoading: Boolean) {
        binding.spacesArchiveRecyclerViewSwipeRefreshLayout.setRefreshing(isLoading)
    }

    private fun showLoadedState(spaceItems: List<SpaceItemData>) {
        // An empty list swaps the recycler for the empty-state container without submitting
        // anything, so the adapter keeps its previous items while it is hidden.
        if (spaceItems.isEmpty()) {
            binding.spacesArchiveRecyclerView.gone()
            binding.spacesArchiveEmptyStateContainer.visible()
        } else {
            binding.spacesArchiveRecyclerView.visible()
            binding.spacesArchiveEmptyStateContainer.gone()
            // The callback runs after the diff is applied, so the scroll to the first row happens
            // once the new items are in place.
            spaceItemsAdapter.submitList(spaceItems) {
                binding.spacesArchiveRecyclerView.smoothScrollToPosition(0)
            }
        }
    }

    private fun navigateToStoryViewer(
        space: Space,
        groupId: String? = null,
        openDefaultPrayers: Boolean = false,
        userId: String? = null
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.memberGroup.firstOrNull()?.let {
                findNavController()
                TODO("Need screen view context for this case")
            }
        }
    }

    private fun navigateBack(): Boolean {
        // Returns whether the nav controller moved up a destination.
        return findNavController().navigateUp()
    }

    fun showPopupMenu(space: Space, anchor: View): Boolean {
        return true
    }
}
