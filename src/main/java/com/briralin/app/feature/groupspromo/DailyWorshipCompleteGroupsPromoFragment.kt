/*
 * Shows a groups promo by putting one of three child fragments into a container view. Once the
 * view exists, it calls the view model's onShowGroupsPromo, then collects two view-model flows
 * tied to the view lifecycle. The first flow toggles the loading indicator. On each member-group
 * list it receives, the second flow picks a child fragment and puts it into the container. When
 * the view model holds a test type, that choice overrides the group-count rule.
 */
package com.briralin.app.feature.groupspromo

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.FragmentDailyWorshipCompleteGroupsPromoBinding
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoTestType.MultipleMember
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoTestType.NonMember
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoTestType.SingleMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays a promo for the groups feature after the daily worship has been completed.
 */
class DailyWorshipCompleteGroupsPromoFragment: Fragment(R.layout.fragment_daily_worship_complete_groups_promo) {
    private val binding by viewBinding(FragmentDailyWorshipCompleteGroupsPromoBinding::bind)
    private val viewModel: DailyWorshipCompleteGroupsPromoViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so it is called again when the view is recreated, for
        // example after coming back from the back stack.
        viewModel.onShowGroupsPromo()

        initObservers()
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view is at least STARTED, and resumes when it
        // starts again; launching in the view's lifecycleScope cancels collection when the view is
        // destroyed.
        viewModel
            .isLoading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLoading ->
                binding.loadingIndicator.isVisible = isLoading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // testType is read at each emission, not captured when collection starts, so each new list
        // uses the view model's current value.
        viewModel
            .membersGroups
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { memberGroups ->
                onReceiveMemberGroups(memberGroups, viewModel.testType)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called when the [MemberGroup] results have been received.
     * If a test type is set, it decides which fragment is shown; otherwise the correct fragment is chosen
     * according to whether user is a member of any groups and how many groups they are a member of.
     */
    private fun onReceiveMemberGroups(
        memberGroups: List<MemberGroup>,
        testType: DailyWorshipCompleteGroupsPromoTestType?
    ) {
        // run returns a non-null fragment whenever testType is set, so the group-count fallback
        // only runs for a null test type; SingleMember with three groups still yields the
        // single-group fragment.
        val fragment: Fragment = testType?.run {
            createFragmentForTestType(testType = this)
        } ?: createFragmentForGroupCount(memberGroups = memberGroups)

        // Every emission commits a new replace, so a later list swaps out the previously shown
        // child; commit is asynchronous and runs on the main thread later.
        parentFragmentManager.beginTransaction()
            .replace(R.id.groupsPromoContainer, fragment)
            .commit()
    }

    private fun createFragmentForTestType(testType: DailyWorshipCompleteGroupsPromoTestType): Fragment =
        when (testType) {
            NonMember -> DailyWorshipCompleteGroupsPromoNotMemberFragment()
            SingleMember -> DailyWorshipCompleteGroupsPromoMemberSingleGroupFragment()
            MultipleMember -> DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment()
        }

    /**
     * Example: an empty list gives the non-member fragment, one group the single-group fragment,
     * and two or more, such as 3, the multiple-groups fragment.
     */
    private fun createFragmentForGroupCount(memberGroups: List<MemberGroup>): Fragment =
        when (memberGroups.size) {
            0 -> DailyWorshipCompleteGroupsPromoNotMemberFragment()
            1 -> DailyWorshipCompleteGroupsPromoMemberSingleGroupFragment()
            else -> DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment()
        }
}
