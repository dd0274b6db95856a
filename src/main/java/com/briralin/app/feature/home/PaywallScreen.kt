/*
 * Paywall screen request holding an error string resource id, ranked at PAYWALL_PRIORITY.
 */
package com.briralin.app.feature.home

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PaywallScreen(@StringRes val errorInfo: Int) : ScreenType(ScreenPriority.PAYWALL_PRIORITY)
