/*
 * Models the four kinds of habit card as a sealed hierarchy. Each subclass wraps one daily-worship
 * content item and passes its shared display fields up to the base, choosing the title string
 * resource itself. Because the subclasses are data classes, copy with a new state or loading flag
 * yields a new card value. Because the base is sealed, a when over HabitCard can be exhaustive.
 */
package com.briralin.app.feature.home.habits

import androidx.annotation.StringRes
import com.briralin.app.R
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.Reflection
import java.time.OffsetDateTime

/**
 * Every open property is overridden by a subclass constructor parameter, so reads of state or
 * isComplete come from the subclass. Title is a plain field, set only by which subclass is built.
 */
sealed class HabitCard(
    open val state: CardAnimationState,
    open val isComplete: Boolean,
    open val shouldShowLockIcon: Boolean,
    open val date: OffsetDateTime,
    @StringRes val title: Int,
    open val isPrimaryButtonLoading: Boolean,
) {
    /**
     * The lock icon and button loading flags default to false, so callers need to supply only the
     * quote, state, completion flag and date.
     */
    data class DailyQuoteCard(
        val dailyQuote: DailyQuote,
        override val state: CardAnimationState,
        override val isComplete: Boolean,
        override val date: OffsetDateTime,
        override val shouldShowLockIcon: Boolean = false,
        override val isPrimaryButtonLoading: Boolean = false,
    ) : HabitCard(
        title = R.string.daily_quote,
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        date = date,
        isPrimaryButtonLoading = isPrimaryButtonLoading,
    )

    /**
     * Same shape as DailyQuoteCard, but titled with the devotional string.
     */
    data class DevotionalCard(
        val devotional: Devotional,
        override val state: CardAnimationState,
        override val isComplete: Boolean,
        override val date: OffsetDateTime,
        override val shouldShowLockIcon: Boolean = false,
        override val isPrimaryButtonLoading: Boolean = false,
    ) : HabitCard(
        title = R.string.devotional,
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        date = date,
        isPrimaryButtonLoading = isPrimaryButtonLoading,
    )

    /**
     * Data class equality covers the passage and the overridden fields but not title, which is
     * fixed for each subclass anyway.
     */
    data class PassageCard(
        val passage: Passage,
        override val state: CardAnimationState,
        override val isComplete: Boolean,
        override val date: OffsetDateTime,
        override val shouldShowLockIcon: Boolean = false,
        override val isPrimaryButtonLoading: Boolean = false,
    ) : HabitCard(
        title = R.string.passage,
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        date = date,
        isPrimaryButtonLoading = isPrimaryButtonLoading,
    )

    /**
     * Same shape again, titled with the reflection string.
     */
    data class ReflectionCard(
        val reflection: Reflection,
        override val state: CardAnimationState,
        override val isComplete: Boolean,
        override val date: OffsetDateTime,
        override val shouldShowLockIcon: Boolean = false,
        override val isPrimaryButtonLoading: Boolean = false,
    ) : HabitCard(
        title = R.string.reflection,
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        date = date,
        isPrimaryButtonLoading = isPrimaryButtonLoading,
    )
}
