/*
 * Closed set of actions: two plain singletons, and three that carry a habit or a past day. Being
 * sealed, a when over it can be exhaustive without an else branch.
 */
package com.briralin.app.feature.home

import com.briralin.model.dailyworship.HabitType
import org.threeten.bp.OffsetDateTime

sealed class TodayUserRoleUpdatedAction {
    object ShowPaywallOffer : TodayUserRoleUpdatedAction()
    object ReInitDailyWorshipForToday : TodayUserRoleUpdatedAction()
    class NavigateToPlusFeature(val habit: HabitType) : TodayUserRoleUpdatedAction()
    class ShowUnlockCandle(val pastDay: OffsetDateTime) : TodayUserRoleUpdatedAction()
    class NavigateToPastDay(val pastDay: OffsetDateTime) : TodayUserRoleUpdatedAction()
}
