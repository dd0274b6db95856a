/*
 * Shows a two-column grid of groups, lets the user toggle which ones to opt into for a course, and
 * saves that choice. Taps on grid items go to the view model's toggle, and the view model's item
 * flow feeds the updated list back into the adapter. The primary button asks the view model to
 * save. When the saved-groups flow emits, a confirmation toast appears and navigation follows.
 * Errors and loading state also arrive as view model flows, collected only while the lifecycle is
 * at least started.
 */
package com.briralin.groups.ui.courses

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentCourseOptInGroupsChooserBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseOptInGroupsChooserFragment :
    Fragment(R.layout.fragment_course_opt_in_groups_chooser) {

    private val binding by viewBinding(FragmentCourseOptInGroupsChooserBinding::bind)
    private val viewModel: CourseOptInGroupsChooserViewModel by viewModel()
    private val announcementService by inject<AnnouncementService>()

    /**
     * Created on first use and kept for the fragment's lifetime; every item tap is routed to
     * onClickGroup.
     */
    private val groupsAdapter by lazy {
        CourseOptInGroupsChooserAdapter(::onClickGroup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        // Views are set up before observers start, so the adapter is already attached when the
        // first item list arrives.
        initViews()
        initListeners()
        initObservers()
    }

    private fun initListeners() = with(binding) {
        closeIv.setOnClickListener { findNavController().navigateUp() }
        groupsCourseOptInGroupsChooserPrimaryButton.setSafeGuardOnClickListener { submit() }
    }

    private fun initObservers() = with(viewModel) {
        // Collected against the view's lifecycle and scope, like the flows below, which are tied to
        // the view's lifecycle and restart whenever the view is recreated.
        errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { error ->
                announcementService.showError(requireActivity(), error)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        isLoading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLoading ->
                binding.loadingIndicator.isVisible = isLoading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        groupChooserItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::setUpGroups)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission carries the ids that were saved and drives the toast and navigation in
        // onSelectedGroupsSaved.
        selectedGroupsSaved
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onSelectedGroupsSaved)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // The course name from the view model's courseType is inserted into the subtitle string.
        binding.groupsCourseOptInGroupsChooserSubheading.text = getString(
            R.string.groups_courses_opt_in_chooser_subtitle,
            viewModel.courseType.courseName
        )
        binding.groupsCourseOptInGroupsChooserGroups.apply {
            adapter = groupsAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    private fun onClickGroup(group: SmallGroup) {
        // The view model owns the selection state, and the change comes back through
        // groupChooserItems.
        viewModel.toggleGroupSelectionState(group)
    }

    private fun onSelectedGroupsSaved(groupIds: List<String>) {
        announcementService.showToastMessage(
            requireActivity(),
            getString(R.string.groups_courses_opt_in_confirmation_message)
        )

        // A single saved group opens that group's spaces; otherwise return to the previous screen
        if (groupIds.size == 1) {
            val action = CourseOptInGroupsChooserFragmentDirections
                .actionCourseOptInChooserToSpacesFragment(groupIds.first())

            findNavController().navigateSafe(action)
        } else {
            // Reached for an empty list and for two or more ids, for example ["a", "b"].
            findNavController().navigateUp()
        }
    }

    private fun setUpGroups(groupChooserItem: List<GroupChooserItem>) {
        // Replaces the adapter's contents with the latest items, which reflect the current
        // selection.
        groupsAdapter.submitList(groupChooserItem)
    }

    private fun submit() {
        // The result is delivered through selectedGroupsSaved, not through a return value.
        viewModel.saveSelectedGroups()
    }
}
