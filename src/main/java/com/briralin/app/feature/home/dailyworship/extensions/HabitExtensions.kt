/*
 * Maps each kind of daily worship habit onto what a card needs (narrator setup, body height,
 * listenability, a WorshipItem, content, interactions, category, title and subtitle text and
 * style, duration, preview image and state themes) by switching on the concrete Habit subtype and
 * forwarding to that subtype's own function or property. Inside each branch, Kotlin's smart cast
 * makes a same-named call bind to the subtype's more specific version, so these wrappers hold no
 * state and need no call order. Most of the when expressions list all eight subtypes with no else,
 * so adding a Habit subtype stops compilation until each one handles it. minBodyContainerHeight
 * and contentSubtitleStyle use else instead and quietly give a new subtype a default.
 * getDefaultCardStateThemes builds one base CardTheme and derives the four active/inactive,
 * complete/incomplete states from it with copy: inactive states add a brand subtitle color, and
 * complete states add a success checkbox color.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context
import androidx.annotation.DimenRes
import com.briralin.app.R
import com.briralin.app.data.mapper.toWorshipItem
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.extensions.determineAndSetAppropriateNarratorTextSequence
import com.briralin.app.extensions.determineAndSetAppropriateNarratorVoice
import com.briralin.app.extensions.setAppropriateNarratorVoice
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.CardTheme
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.TrackHabit

// region Card Customization

internal fun Habit.setNarrator(narrator: String?) = when (this) {
    is DailyQuote, is EpisodeHabit, is TrackHabit -> Unit
    is Devotional -> determineAndSetAppropriateNarratorVoice(narrator)
    is Passage -> determineAndSetAppropriateNarratorVoice(narrator)
    is PrayerHabit -> {
        // Of the eight branches, only this one makes two calls: it sets the voice here and a text
        // sequence below, both chosen from the same nullable narrator. Reflection uses
        // setAppropriateNarratorVoice rather than the determine variant. DailyQuote, EpisodeHabit,
        // TrackHabit and BibleJourney ignore the narrator entirely.
        determineAndSetAppropriateNarratorVoice(narrator)
        // Receives the same narrator value as the voice call above, so both selections start from
        // one input.
        determineAndSetAppropriateNarratorTextSequence(narrator)
    }
    is Reflection -> setAppropriateNarratorVoice(narrator)
    is BibleJourney -> Unit
}

// endregion

// region Content Customization

internal val Habit.minBodyContainerHeight: Int
    /**
     * Yields a dimension resource ID, not a pixel size, so callers must resolve it through
     * Resources. Devotional and Passage get their own minimum. Every other subtype, including any
     * added later, falls to the else branch and reuses the image thumbnail size.
     */
    @DimenRes
    get() =
        when (this) {
            is Devotional, is Passage -> R.dimen.min_body_container_height_passage_devotional
            else -> R.dimen.daily_worship_image_thumbnail_size
        }

// endregion

// region Media

internal val Habit.isListenable: Boolean
    get() =
        when (this) {
            is DailyQuote -> false
            is Devotional -> voiceOver != null || !voiceOverOptions.isNullOrEmpty()
            is Passage -> voiceOver != null || !voiceOverOptions.isNullOrEmpty()
            is Reflection -> video != null || !voiceOverOptions.isNullOrEmpty() || audio != null
            is TrackHabit -> audioUrl != null
            is EpisodeHabit -> audioUrl != null
            is PrayerHabit -> voiceOver != null || !voiceOverOptions.isNullOrEmpty()
            is BibleJourney -> false
        }

/**
 * Returns null for DailyQuote and BibleJourney, so callers must handle a habit with no
 * WorshipItem. isContinued goes to every mapper, while isPrayerHabitRead defaults to false and is
 * forwarded only for PrayerHabit, so it has no effect on other types. Each branch reaches the
 * imported per-subtype mapper through smart cast.
 */
internal fun Habit.toWorshipItem(
    isContinued: Boolean,
    isPrayerHabitRead: Boolean = false
): WorshipItem? =
    when (this) {
        is DailyQuote -> null
        is Devotional -> toWorshipItem(isContinued)
        is Passage -> toWorshipItem(isContinued)
        is Reflection -> toWorshipItem(isContinued)
        is TrackHabit -> toWorshipItem(isContinued)
        is EpisodeHabit -> toWorshipItem(isContinued)
        is PrayerHabit -> toWorshipItem(isContinued, isPrayerHabitRead)
        is BibleJourney -> null
    }

// endregion

// region Card Theme

internal fun getDefaultCardStateThemes(): CardStateThemes =
    CardTheme(
        R.color.Background_FloralWhite,
        R.color.TextContent_Dark,
        0,
        primaryButtonTextColor = R.color.TextContent_Dark,
        secondaryButtonTextColor = R.color.TextContent_Dark
    ).let { defaultTheme ->
        CardStateThemes(
            inactiveIncompleteTheme =
                defaultTheme.copy(
                    contentSubtitleTextColor = R.color.TextContent_Brand
                ),
            inactiveCompleteTheme =
                defaultTheme.copy(
                    contentSubtitleTextColor = R.color.TextContent_Brand,
                    completedCheckboxColor = R.color.Validation_Success
                ),
            activeIncompleteTheme = defaultTheme,
            activeCompleteTheme =
                defaultTheme.copy(
                    completedCheckboxColor = R.color.Validation_Success
                )
        )
    }

// endregion

// region Contents/

// region Capabilities

internal fun Habit.getHabitContent(context: Context): HabitContent =
    when (this) {
        is DailyQuote -> getHabitContent(context)
        is Devotional -> getHabitContent()
        is Passage -> getHabitContent()
        is Reflection -> getHabitContent(context)
        is TrackHabit -> getHabitContent()
        is EpisodeHabit -> getHabitContent()
        is PrayerHabit -> getHabitContent()
        is BibleJourney -> getHabitContent()
    }

/**
 * Every branch passes context, including DailyQuote and BibleJourney, which elsewhere read plain
 * properties. Because the branch call has the same name and parameters as this function, it
 * reaches the subtype's own getInteractions only while one taking a Context exists for that type.
 * Otherwise Kotlin binds it back to this extension, and it recurses until the stack overflows.
 */
internal fun Habit.getInteractions(context: Context): List<DailyWorshipItemInteraction> =
    when (this) {
        is DailyQuote -> getInteractions(context)
        is Devotional -> getInteractions(context)
        is Passage -> getInteractions(context)
        is Reflection -> getInteractions(context)
        is TrackHabit -> getInteractions(context)
        is EpisodeHabit -> getInteractions(context)
        is PrayerHabit -> getInteractions(context)
        is BibleJourney -> getInteractions(context)
    }

// endregion

// region Category

internal val Habit.categoryName: String
    get() =
        when (this) {
            is DailyQuote, is Devotional, is Passage -> ""
            is Reflection -> getCategoryName()
            is TrackHabit -> getCategoryName()
            is EpisodeHabit -> getCategoryName()
            is PrayerHabit -> getCategoryName()
            is BibleJourney -> categoryName
        }

// endregion

// region Content Style

internal fun Habit.getContentTitleStyle(): ContentTextStyle =
    when (this) {
        is DailyQuote -> contentTitleStyle
        is Devotional -> getContentTitleStyle()
        is Passage -> getContentTitleStyle()
        is Reflection -> getContentTitleStyle()
        is TrackHabit -> getContentTitleStyle()
        is EpisodeHabit -> getContentTitleStyle()
        is PrayerHabit -> getContentTitleStyle()
        is BibleJourney -> contentTitleStyle
    }

/**
 * Only Reflection, TrackHabit and EpisodeHabit supply their own subtitle style; every other
 * subtype, and any new one, gets a HEADING3 style from the else branch. Unlike
 * getContentTitleStyle, which covers each subtype explicitly, this getter keeps compiling when a
 * subtype is added, so a missing custom style shows up only at runtime.
 */
internal val Habit.contentSubtitleStyle: ContentTextStyle
    get() =
        when (this) {
            is Reflection -> getContentSubtitleStyle()
            is TrackHabit -> getContentSubtitleStyle()
            is EpisodeHabit -> getContentSubtitleStyle()
            else -> ContentTextStyle(ContentTextAppearance.HEADING3)
        }

// endregion

// region Content Texts

// region Subtitle

internal fun Habit.getSubtitle(context: Context): String? =
    when (this) {
        is DailyQuote -> subtitle
        is Devotional -> title
        is Passage -> getSubtitle()
        is Reflection -> getSubtitle(context)
        is TrackHabit -> getSubtitle()
        is EpisodeHabit -> getSubtitle()
        is PrayerHabit -> getSubtitle()
        is BibleJourney -> subtitle
    }

// endregion

// region Title

internal fun Habit.getTitle(context: Context): String? =
    when (this) {
        is DailyQuote -> getTitle(context)
        is Devotional -> null
        is Passage -> null
        is Reflection -> title
        is TrackHabit -> title
        is EpisodeHabit -> title
        is PrayerHabit -> title
        is BibleJourney -> title
    }

// endregion

// endregion

// region Duration

internal val Habit.duration: Long?
    get() =
        when (this) {
            is DailyQuote -> duration
            is Devotional -> getDuration()
            is Passage -> getDuration()
            is Reflection -> getDuration()
            is TrackHabit -> getDuration()
            is EpisodeHabit -> getDuration().toLong()
            is PrayerHabit -> getDuration()
            is BibleJourney -> duration
        }

// endregion

// region Preview

internal fun Habit.getPreviewImageInfo(): PreviewImageInfo? =
    when (this) {
        is DailyQuote -> previewImageInfo
        is Devotional -> getPreviewImageInfo()
        is Passage -> getPreviewImageInfo()
        is Reflection -> getPreviewImageInfo()
        is TrackHabit -> getPreviewImageInfo()
        is EpisodeHabit -> getPreviewImageInfo()
        is PrayerHabit -> getPreviewImageInfo()
        is BibleJourney -> previewImageInfo
    }

// endregion

// region Themes

internal fun Habit.getCardStateThemes(): CardStateThemes =
    when (this) {
        is DailyQuote -> getCardStateThemes()
        is Devotional -> getCardStateThemes()
        is Passage -> getCardStateThemes()
        is Reflection -> getCardStateThemes()
        is TrackHabit -> getCardStateThemes()
        is EpisodeHabit -> getCardStateThemes()
        is PrayerHabit -> getCardStateThemes()
        is BibleJourney -> getCardStateThemes()
    }

// endregion

// endregion
