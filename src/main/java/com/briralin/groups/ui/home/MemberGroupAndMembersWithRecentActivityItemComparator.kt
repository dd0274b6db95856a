package com.briralin.groups.ui.home

/**
 * Sort order: unmuted groups before muted ones, then groups whose guidelines are not accepted,
 * then public before non-public, then by recent activity.
 */
class MemberGroupAndMembersWithRecentActivityItemComparator :
    Comparator<MemberGroupAndMembersWithRecentActivity> {

    // Newest activity first, then newest group
    private val activityComparator =
        compareBy<MemberGroupAndMembersWithRecentActivity>(
            { it.recentGroupActivity?.recentContent?.activityDateTime },
            { it.memberGroupAndMembers.memberGroup.smallGroup.createDate }
        ).reversed()

    override fun compare(
        item1: MemberGroupAndMembersWithRecentActivity,
        item2: MemberGroupAndMembersWithRecentActivity
    ): Int {
        // Muting is checked before any other rule, so a muted group with unaccepted guidelines
        // still sorts after every unmuted group.
        val item1IsMuted = item1.memberGroupAndMembers.memberGroup.isMuted
        val item2IsMuted = item2.memberGroupAndMembers.memberGroup.isMuted

        // Always keep muted groups at the end, irrespective of the sort order
        if (item1IsMuted && !item2IsMuted) return 1
        if (!item1IsMuted && item2IsMuted) return -1

        return compareWithoutMutedState(item1, item2)
    }

    /**
     * compareBy ranks a null key lowest and reversed() flips that, so groups with no recent
     * activity go after those with activity, ordered by create date.
     */
    private fun compareByRecentActivity(
        item1: MemberGroupAndMembersWithRecentActivity,
        item2: MemberGroupAndMembersWithRecentActivity
    ): Int = activityComparator.compare(item1, item2)

    private fun compareWithoutMutedState(
        item1: MemberGroupAndMembersWithRecentActivity,
        item2: MemberGroupAndMembersWithRecentActivity
    ): Int {
        val hasAcceptedGuidelinesA = item1.memberGroupAndMembers.memberGroup.hasAcceptedGuidelines
        val hasAcceptedGuidelinesB = item2.memberGroupAndMembers.memberGroup.hasAcceptedGuidelines

        val isPublicA = item1.memberGroupAndMembers.memberGroup.smallGroup.isPublic
        val isPublicB = item2.memberGroupAndMembers.memberGroup.smallGroup.isPublic

        return when {
            // isPublic is only consulted when both groups have accepted guidelines; otherwise the
            // guidelines rule decides.
            !hasAcceptedGuidelinesA && !hasAcceptedGuidelinesB -> {
                // Fall back to sorting by recent activity in this case
                compareByRecentActivity(item1, item2)
            }
            !hasAcceptedGuidelinesA -> {
                // A has NOT accepted guidelines, B has - A comes first in the list
                -1
            }
            !hasAcceptedGuidelinesB -> {
                // A has accepted guidelines, B has NOT - B comes first in the list
                1
            }
            else -> {
                // Both have accepted guidelines. Look next at whether either item isPublic.
                when {
                    isPublicA && !isPublicB -> {
                        // A is a public group, B is NOT - A comes first in the list
                        -1
                    }
                    !isPublicA && isPublicB -> {
                        // B is a public group, A is NOT - B comes first in the list
                        1
                    }
                    else -> {
                        // Both are the same isPublic state. Fall back to sorting by recent activity
                        compareByRecentActivity(item1, item2)
                    }
                }
            }
        }
    }
}
