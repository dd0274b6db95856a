/*
 * Part of the backend stand-in (see BackendStandIn): the list of every endpoint it answers.
 */
package com.briralin.backend

object Routes {
    fun all(): List<Route> = RouteList().apply {
        AccountRoutes.add(this)
        DailyWorshipRoutes.add(this)
        ListenRoutes.add(this)
        PrayerRoutes.add(this)
        GroupRoutes.add(this)
        SocialRoutes.add(this)
        PaywallRoutes.add(this)
        MediaRoutes.add(this)
        BranchRoutes.add(this)
    }.routes
}
