package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.custom.BibleJourneyHabitDto
import com.briralin.data.service.dailyworship.dto.custom.BibleJourneyHabitPassageDto
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.dailyworship.BibleJourneyPassage

/**
 * The id and title come from the caller's habit, not the DTO. contentHeading, context,
 * relatedHeading and relatedSubheading are renamed to the verse and quote fields.
 */
fun BibleJourneyHabitDto.toBibleJourney(
    habitId: String,
    habitTitle: String,
): BibleJourney =
    BibleJourney(
        id = habitId,
        title = habitTitle,
        cardTitle = this.cardTitle,
        introHeading = this.introHeading,
        introSubheading = this.introSubheading,
        verseHeading = this.contentHeading,
        versePassage = this.context,
        quoteHeading = this.relatedHeading,
        quotePassageId = this.relatedSubheading,
        passages = passages.map { it.toBibleJourneyPassage() },
    )

fun BibleJourneyHabitPassageDto.toBibleJourneyPassage(): BibleJourneyPassage =
    BibleJourneyPassage(
        startVerseId = this.startVerseId,
        endVerseId = this.endVerseId,
    )
