/*
 * Declares a screen type that carries a paywall Code and passes 90 to ScreenType.
 */
package com.briralin.app.feature.home

import com.briralin.model.paywall.Code

data class PartnershipRetryScreen(val code: Code) : ScreenType(90)
