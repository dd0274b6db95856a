/*
 * Maps an unlocked daily session DTO to its domain model, copying the date and unlock flag
 * unchanged.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.UnlockedDailySessionDto
import com.briralin.model.dailyworship.UnlockedDailySession

fun UnlockedDailySessionDto.toUnlockedDailySession(): UnlockedDailySession {
    return UnlockedDailySession(
        date = this.date,
        isUnlocked = this.isUnlocked
    )
}
