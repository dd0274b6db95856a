/*
 * Turns the daily worship V3 response into the domain DailyWorshipInfo and its card items. Each
 * card carries its habit as an untyped map, and the card's habitType string picks a parser. The
 * parser writes the map back to JSON with Moshi, reads it into the matching typed DTO and then
 * maps that DTO to a Habit. One AtomicInteger is shared across all cards of a response so that
 * only the first mind habit becomes primary. A card that fails to map is logged to Embrace and
 * left out, and the remaining cards are still returned.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyQuoteV3Dto
import com.briralin.data.service.dailyworship.dto.DailyWalkWithGodDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipCardV3Dto
import com.briralin.data.service.dailyworship.dto.DailyWorshipInfoV3Dto
import com.briralin.data.service.dailyworship.dto.DailyWorshipInfoWrapperV3Dto
import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto
import com.briralin.data.service.dailyworship.dto.EpisodeHabitDto
import com.briralin.data.service.dailyworship.dto.LockedActionsDto
import com.briralin.data.service.dailyworship.dto.OnboardingDailyWorshipCardDto
import com.briralin.data.service.dailyworship.dto.OnboardingDailyWorshipInfoDto
import com.briralin.data.service.dailyworship.dto.PassageV3Dto
import com.briralin.data.service.dailyworship.dto.PrayerHabitDto
import com.briralin.data.service.dailyworship.dto.StoryV3Dto
import com.briralin.data.service.dailyworship.dto.TrackHabitDto
import com.briralin.data.service.dailyworship.dto.custom.BibleJourneyHabitDto
import com.briralin.data.service.dailyworship.dto.custom.CustomHabitDto
import com.briralin.domain.mapper.toWeeklyTheme
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.LockedActions
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.extension.logException
import com.squareup.moshi.Moshi
import io.embrace.android.embracesdk.Embrace
import java.util.concurrent.atomic.AtomicInteger

/**
 * Compared with a card's habitType to set the isBeta flag.
 */
private const val CUSTOM = "custom"

fun DailyWorshipInfoWrapperV3Dto.toDailyWorshipInfo(moshi: Moshi): DailyWorshipInfo {
    return dailyWorshipInfo.toDailyWorshipInfo(moshi)
}

/**
 * Required cards are mapped before optional ones with the same counter, so an optional mind card
 * is primary only when no required card has already taken that slot. A null id becomes an empty
 * string, and a null optionalCards list gives no optional items.
 */
fun DailyWorshipInfoV3Dto.toDailyWorshipInfo(moshi: Moshi): DailyWorshipInfo {
    val createdMindHabits: AtomicInteger = AtomicInteger(0)
    return DailyWorshipInfo(
        id = id.orEmpty(),
        title = title,
        date = date,
        weeklyTheme = weeklyTheme?.toWeeklyTheme(),
        presentationFormat = "cards",
        items = cards.toCardDailyWorshipItems(
            moshi = moshi,
            isRequired = true,
            createdMindHabits
        ),
        optionalItems = optionalCards.orEmpty().toCardDailyWorshipItems(
            moshi = moshi,
            isRequired = false,
            createdMindHabits
        )
    )
}

/**
 * Both lists are merged and ordered by orderIndex before mapping, so the mind primary slot goes to
 * the mind card with the lowest index. For example, an optional card at index 1 comes before a
 * required card at index 2. Every card is marked required here, and the mind title override is not
 * applied.
 */
fun OnboardingDailyWorshipInfoDto.toCardDailyWorshipItems(moshi: Moshi): List<CardDailyWorshipItem> {
    val countOfCreatedMindHabits = AtomicInteger(0)
    return (cards + optionalCards).sortedBy {
        it.orderIndex
    }.mapNotNull { dto ->
        runCatching {
            CardDailyWorshipItem(
                habit = dto.habit.toHabit(
                    moshi,
                    dto.id,
                    dto.habitType,
                    dto.cardTitle,
                    countOfCreatedMindHabits
                ),
                isRequired = true,
                cardTitle = dto.cardTitle,
                inactiveIconUrl = dto.inactiveIconUrl,
                activeIconUrl = dto.activeIconUrl,
                lockedActions = dto.lockedActions?.toModel()
            )
        }.onFailure {
            // Logging the error and returning null here removes only this card from the result.
            logOnboardingHabitTypeError(it, dto)
            return@mapNotNull null
        }.getOrNull()
    }
}

/**
 * The caller supplies isRequired for the whole list, and the counter carries over between the
 * required and optional lists.
 */
private fun List<DailyWorshipCardV3Dto>.toCardDailyWorshipItems(
    moshi: Moshi,
    isRequired: Boolean,
    countOfCreatedMindHabits: AtomicInteger
): List<CardDailyWorshipItem> {
    return mapNotNull { dto ->
        runCatching {
            // The habit is built before the title, so a mind card dropped over its title has
            // already advanced the mind counter.
            CardDailyWorshipItem(
                habit = dto.habit.toHabit(
                    moshi,
                    dto.id,
                    dto.habitType,
                    dto.cardTitle,
                    countOfCreatedMindHabits
                ),
                isRequired = isRequired,
                cardTitle = if (dto.habitType == "mind") {
                    // A mind card uses storyCategory.title and falls back to cardTitle when that
                    // title is null. If storyCategory is absent or is not a map, the cast throws,
                    // and the whole card is dropped by the onFailure branch.
                    @Suppress("UNCHECKED_CAST")
                    (dto.habit["storyCategory"] as Map<String, String?>)["title"] ?: dto.cardTitle
                } else {
                    dto.cardTitle
                },
                inactiveIconUrl = dto.inactiveIconUrl,
                activeIconUrl = dto.activeIconUrl,
                lockedActions = dto.lockedActions?.toModel(),
                isBeta = dto.habitType == CUSTOM,
            )
        }.onFailure {
            logHabitTypeError(it, dto)
            return@mapNotNull null
        }.getOrNull()
    }
}

/**
 * An unknown habitType throws IllegalArgumentException, which the calling runCatching catches and
 * logs. Both "story" and "mind" parse a StoryV3Dto, but only "mind" receives a subtype from the
 * counter. Only "custom" uses habitID.
 */
private fun Map<String, Any?>.toHabit(
    moshi: Moshi,
    habitID: String,
    habitType: String,
    title: String,
    countOfCreatedMindHabits: AtomicInteger
): Habit {
    return when (habitType) {
        "devotional" -> toDevotional(moshi)
        "story" -> toReflection(moshi)
        "prayer" -> toPrayer(moshi, title)
        "passage" -> toPassage(moshi)
        "dailyQuote" -> toDailyQuote(moshi)
        "mind" -> toMind(moshi, title, countOfCreatedMindHabits)
        "courses" -> toEpisode(moshi)
        "music" -> toTrack(moshi)
        "custom" -> toCustomHabit(moshi).toHabit(habitID, title, moshi)
        "dailyWalkWithGod" -> toDailyWalkWithGod(moshi, title)
        else -> throw IllegalArgumentException("Unexpected habit type: $habitType")
    }
}

/**
 * The nested customHabitType picks the mapping. Only "bibleJourney" is mapped, and any other value
 * throws so that the card is dropped.
 */
private fun CustomHabitDto.toHabit(habitId: String, habitTitle: String, moshi: Moshi): Habit {

    return when (customHabitType) {

        "bibleJourney" -> customHabitData.toBibleJourney(habitId, habitTitle, moshi)

        else -> throw IllegalArgumentException("Unexpected custom habit type: $customHabitType")
    }
}

/**
 * customHabitData is parsed the same way as top-level habits, by writing the map to JSON and
 * reading it into BibleJourneyHabitDto. The parsed DTO then receives the card's id and title.
 */
private fun Map<String, Any?>.toBibleJourney(
    habitId: String,
    habitTitle: String,
    moshi: Moshi
): BibleJourney {
    val customBibleJourneyHabitDtoJson = moshi.adapter(Map::class.java)
        .toJson(this)
    val customBibleJourneyHabitDto =
        moshi.adapter(BibleJourneyHabitDto::class.java).fromJson(customBibleJourneyHabitDtoJson)!!
    return customBibleJourneyHabitDto.toBibleJourney(habitId, habitTitle)
}

/**
 * Reading the map into CustomHabitDto separates customHabitType from the nested customHabitData
 * map that toHabit consumes.
 */
private fun Map<String, Any?>.toCustomHabit(moshi: Moshi): CustomHabitDto {
    val customHabitDtoJson = moshi.adapter(Map::class.java)
        .toJson(this)
    return moshi.adapter(CustomHabitDto::class.java)
        .fromJson(customHabitDtoJson)!!
}

private fun Map<String, Any?>.toDailyQuote(moshi: Moshi): DailyQuote {
    val dailyQuoteV3Json = moshi.adapter(Map::class.java).toJson(this)
    val dailyQuoteV3Dto = moshi.adapter(DailyQuoteV3Dto::class.java).fromJson(dailyQuoteV3Json)!!
    return dailyQuoteV3Dto.toDailyQuote()
}

/**
 * The card title is passed on as cardType, so the resulting Reflection is tied to the card it came
 * from.
 */
fun Map<String, Any?>.toDailyWalkWithGod(moshi: Moshi, cardType: String): Reflection {
    val toJson = moshi.adapter(Map::class.java).toJson(this)
    val dailyWalkWithGodDto = moshi.adapter(DailyWalkWithGodDto::class.java).fromJson(toJson)!!
    return dailyWalkWithGodDto.toReflection(cardType)
}

private fun Map<String, Any?>.toDevotional(moshi: Moshi): Devotional {
    val devotionalV3Json = moshi.adapter(Map::class.java)
        .toJson(this)
    val devotionalV3Dto = moshi.adapter(DevotionalV3Dto::class.java)
        .fromJson(devotionalV3Json)!!
    return devotionalV3Dto.toDevotional()
}

fun Map<String, Any?>.toEpisode(moshi: Moshi): EpisodeHabit {
    val cardJson = moshi.adapter(Map::class.java)
        .toJson(this)
    val cardDto = moshi.adapter(EpisodeHabitDto::class.java)
        .fromJson(cardJson)!!
    return cardDto.toEpisodeHabit()
}

/**
 * The counter is read and advanced only after the story parses. A parse failure therefore leaves
 * the primary slot for a later mind card. For example, with three mind cards, getAndIncrement
 * returns 0, 1 and 2, which gives primary, secondary and secondary.
 */
fun Map<String, Any?>.toMind(
    moshi: Moshi,
    cardType: String,
    countOfCreatedMindHabits: AtomicInteger
): Reflection {
    val storyJson = moshi.adapter(Map::class.java)
        .toJson(this)
    val storyV3Dto = moshi.adapter(StoryV3Dto::class.java)
        .fromJson(storyJson)!!
    // The first mind habit created is the primary one, all later ones are secondary
    return storyV3Dto.toReflection(
        cardType,
        if (countOfCreatedMindHabits.getAndIncrement() == 0) ReflectionSubType.MIND_PRIMARY else ReflectionSubType.MIND_SECONDARY
    )
}

/**
 * cardType holds the card title and is used only when the parsed prayer has no title of its own.
 */
fun Map<String, Any?>.toPrayer(moshi: Moshi, cardType: String): PrayerHabit {
    val prayerHabitJson = moshi.adapter(Map::class.java)
        .toJson(this)
    val prayerHabitDto = moshi.adapter(PrayerHabitDto::class.java)
        .fromJson(prayerHabitJson)!!
    val prayerHabit = prayerHabitDto.toModel()
    // A prayer with an empty title takes the card title and is marked as titled like its card. A
    // non-empty title keeps isTitleSameAsCardTitle as parsed.
    return if (prayerHabit.title.isNotEmpty()) {
        prayerHabit
    } else {
        prayerHabit.copy(
            title = cardType, isTitleSameAsCardTitle = true
        )
    }
}

private fun Map<String, Any?>.toPassage(moshi: Moshi): Passage {
    val passageV3Json = moshi.adapter(Map::class.java).toJson(this)
    val passageV3Dto = moshi.adapter(PassageV3Dto::class.java).fromJson(passageV3Json)!!
    return passageV3Dto.toPassage()
}

/**
 * This is the plain "story" path, which maps the story without a mind subtype.
 */
private fun Map<String, Any?>.toReflection(moshi: Moshi): Reflection {
    val storyV3Json = moshi.adapter(Map::class.java).toJson(this)
    val storyV3Dto = moshi.adapter(StoryV3Dto::class.java).fromJson(storyV3Json)!!
    return storyV3Dto.toReflection()
}

fun Map<String, Any?>.toTrack(moshi: Moshi): TrackHabit {
    val cardJson = moshi.adapter(Map::class.java)
        .toJson(this)
    val cardDto = moshi.adapter(TrackHabitDto::class.java)
        .fromJson(cardJson)!!
    return cardDto.toTrackHabit()
}

/**
 * Copies the read and listen flags into the domain LockedActions type.
 */
private fun LockedActionsDto.toModel(): LockedActions {
    return LockedActions(
        read = read,
        listen = listen
    )
}

/**
 * Sends the error to Embrace under a fixed message. The caller then drops the card.
 */
private fun logHabitTypeError(error: Throwable, dto: DailyWorshipCardV3Dto) {
    Embrace.getInstance().logException(error, "Unhandled habit type")
}

private fun logOnboardingHabitTypeError(error: Throwable, dto: OnboardingDailyWorshipCardDto) {
    Embrace.getInstance().logException(error, "Unhandled onboarding habit type")
}
