package com.briralin.domain.mapper

import com.briralin.data.service.screenspriority.dto.ScreenPriorityDto
import com.briralin.model.settings.IntroScreenPriorityType
import com.briralin.model.settings.ScreenPriority

/**
 * The received order of screens is kept, each entry converted with IntroScreenPriorityType.from;
 * an entry it does not know is left out.
 */
fun ScreenPriorityDto.toScreenPriority() = ScreenPriority(
    screens = screens.mapNotNull { IntroScreenPriorityType.from(it) }
)
