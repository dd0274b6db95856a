/*
 * Screen type carrying invite data, priority 8; equality compares showCongratulationInvite.
 */
package com.briralin.app.feature.home

import com.briralin.model.referral.ShowCongratulationInvite

data class CongratulationScreen(val showCongratulationInvite: ShowCongratulationInvite) :
    ScreenType(priority = 8)
