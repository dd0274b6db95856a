/*
 * Passes each boolean to the activity's groups recent activity badge display.
 */
package com.briralin.app

internal class GroupsRecentActivityBadgeHandler(
    private val receiver: BriralinActivity
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(show: Boolean) {
        receiver.showGroupsRecentActivityBadge(show)
    }
}
