/*
 * Defines a single stateless ScreenType instance, built with the value 120.
 */
package com.briralin.app.feature.home

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data object UnsupportedDeeplinkScreen : ScreenType(120)
