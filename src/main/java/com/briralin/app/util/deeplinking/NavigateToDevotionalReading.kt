package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto

internal suspend fun navigateToDevotionalReading(controller: NavController?, dto: DevotionalV3Dto) {
  // A null controller makes this a no-op; the destination gets only the devotional id.
  controller?.navigateSafe(SplashGraphDirections.actionToDevotionalReadingFragment(dto.id))
}
