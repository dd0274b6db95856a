/*
 * Converts a PassageV3Dto into the domain Passage, flattening its optional intro into separate
 * title and description fields and mapping voice-over data via toVoiceOver and toVoiceOverOption.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.PassageV3Dto
import com.briralin.model.dailyworship.Passage

//region Map PassageV3Dto to Passage
fun PassageV3Dto.toPassage(): Passage {
    // A null intro, voiceOver or voiceOverOptions gives null fields here rather than empty values.
    return Passage(
        id = this.id,
        voiceOver = this.voiceOver?.toVoiceOver(),
        introTitle = this.intro?.title,
        introDescription = this.intro?.description,
        name = this.name,
        versesInterval = this.verses,
        book = this.book,
        chapter = this.chapter,
        verseStart = this.verseStart,
        verseEnd = this.verseEnd,
        time = this.time,
        bibleVersion = this.bibleVersion,
        voiceOverOptions = this.voiceOverOptions?.map { it.toVoiceOverOption() },
    )
}
//endregion
