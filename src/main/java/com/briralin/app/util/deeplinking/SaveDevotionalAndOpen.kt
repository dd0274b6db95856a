package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto
import com.briralin.domain.mapper.dailyworship.toDevotional
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import com.briralin.model.dailyworship.SharedDevotional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeepLinkNavigationService.saveDevotionalAndOpen(
  devotional: SharedDevotional,
  dto: DevotionalV3Dto,
  controller: NavController?
) {
  // The shared Zulu date string becomes the saved date time passed with the reading arguments.
  val savedDateTime = dateTimeService.getOffsetDateTimeFromZuluString(devotional.zuluDate)
  // Saved under dto.id, the same id passed to navigation, even when controller is null.
  dailyWorshipArgumentsLocalSource.saveArguments(
    id = dto.id,
    arguments = DevotionalReadingArguments(
      dto.toDevotional(), null, true, savedDateTime
    )
  )
  // Navigation has to happen on the main thread.
  withContext(Dispatchers.Main) {
    navigateToDevotionalReading(controller, dto)
  }
}
