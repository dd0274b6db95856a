package com.briralin.app.feature.home

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed hierarchy for all the screen types. Create a new type for every new screen type.
 *
 * The priority decides which screen takes precedence.
 */
@StabilityInferred(parameters = 1)
sealed class ScreenType(val priority: Int)
