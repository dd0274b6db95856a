/*
 * Turns a Bible journey habit DTO into the domain BibleJourney by copying its headings and
 * context. Each passage DTO is converted in list order through toBibleJourneyPassage, so the
 * result has exactly as many passages as the DTO.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.custom.BibleJourneyHabitDto
import com.briralin.data.service.dailyworship.dto.custom.BibleJourneyHabitPassageDto
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.dailyworship.BibleJourneyPassage

/**
 * The id and title come from the caller's habit, not the DTO.
 */
fun BibleJourneyHabitDto.toBibleJourney(
    habitId: String,
    habitTitle: String,
): BibleJourney =
    BibleJourney(
        id = habitId,
        habitTitle = habitTitle,
        cardTitle = this.cardTitle,
        introHeading = this.introHeading,
        introSubheading = this.introSubheading,
        contentHeading = this.contentHeading,
        context = this.context,
        relatedHeading = this.relatedHeading,
        relatedSubheading = this.relatedSubheading,
        passages = passages.map { it.toBibleJourneyPassage() },
    )

/**
 * A passage keeps only its start and end verse ids, copied as given, so the order between start
 * and end is whatever the DTO holds.
 */
fun BibleJourneyHabitPassageDto.toBibleJourneyPassage(): BibleJourneyPassage =
    BibleJourneyPassage(
        startVerseId = this.startVerseId,
        endVerseId = this.endVerseId,
    )
