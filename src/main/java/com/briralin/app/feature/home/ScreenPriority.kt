package com.briralin.app.feature.home

import androidx.compose.runtime.internal.StabilityInferred

/**
 * This is the source of truth for priority in screen display.
 */
@StabilityInferred(parameters = 1)
object ScreenPriority {
  /**
   * Every value here is distinct, and declaration order is not numeric order, so compare values
   * rather than positions.
   */
  const val SHARE_ITEM_PRIORITY = 1
  const val FAMILY_PLAN_WELCOME_PRIORITY = 5
  const val HYBRID_PAYWALL_PRIORITY = 30
  /**
   * 7 places this between FAMILY_PLAN_WELCOME (5) and the tree refactor announcement (10).
   */
  const val HYBRID_SPONSORSHIP_ENDED = 7
  const val HYBRID_SPONSORSHIP_PRIORITY = 20
  const val HOLIDAY_SPECIAL_2025_START_AND_END_ANNOUNCEMENT = 35
  const val WELCOME_BACK_PRIORITY = 60
  const val STREAK_LOST_PRIORITY = 70
  const val PROMO_CODE_PRIORITY = 80
  const val PARTNERSHIP_PRIORITY = 90
  const val PAYWALL_PRIORITY = 100
  const val ERROR_PRIORITY = 110
  const val UNSUPPORTED_DEEPLINK_PRIORITY = 120
  const val DEEPLINK_PRIORITY = 130
  const val ANNOUNCEMENT_PRIORITY = 140

  /**
   * We show an announcement about the tree refactor to existing users.
   */
  const val EXISTING_USER_TREE_REFACTOR_ANNOUNCEMENT = 10
  /**
   * 40 places this between the 2025 holiday announcement (35) and WELCOME_BACK (60).
   */
  const val EVANGELISM_CENTER_ANNOUNCEMENT_PRIORITY = 40
}
