/*
 * Converts between DevotionalV3Dto and the Devotional domain model in both directions. Scalar
 * fields are copied, and the voice-over data is converted with matching helper mappers.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto
import com.briralin.model.dailyworship.Devotional

/**
 * A null voiceOver or voiceOverOptions stays null rather than becoming an empty value. Each option
 * in a list is converted separately.
 */
fun DevotionalV3Dto.toDevotional(): Devotional {
    return Devotional(
        id = id,
        title = title,
        author = author,
        content = content,
        time = time,
        verses = verses,
        voiceOver = voiceOver?.toVoiceOver(),
        voiceOverOptions = voiceOverOptions?.map { it.toVoiceOverOption() }
    )
}

/**
 * This is the reverse of toDevotional. It produces a DTO with the same field values and the same
 * null handling.
 */
fun Devotional.toDevotionalV3Dto(): DevotionalV3Dto {
    return DevotionalV3Dto(
        id = id,
        title = title,
        author = author,
        content = content,
        time = time,
        verses = verses,
        voiceOver = voiceOver?.toVoiceOverV3Dto(),
        voiceOverOptions = voiceOverOptions?.map { it.toVoiceOverOptionV3Dto() }
    )
}
