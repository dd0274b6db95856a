/*
 * Copies id, name and date from the unlock title DTO into a DailyWorshipPassageName, field for
 * field.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.UnlockDailyWorshipTitleV3Dto
import com.briralin.model.dailyworship.DailyWorshipPassageName

fun UnlockDailyWorshipTitleV3Dto.toModel(): DailyWorshipPassageName {
    return DailyWorshipPassageName(
        id = this.id,
        name = this.name,
        date = this.date
    )
}
