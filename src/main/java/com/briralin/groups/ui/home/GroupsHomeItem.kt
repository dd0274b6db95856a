/*
 * Sealed set of row kinds on the groups home list: group entries and course promo.
 */
package com.briralin.groups.ui.home

sealed interface GroupsHomeItem {
    data class Group(
        val memberGroupAndMembersWithRecentActivity: MemberGroupAndMembersWithRecentActivity
    ) : GroupsHomeItem

    data class GroupsCoursePromoItem(val isExpanded: Boolean) : GroupsHomeItem
}
