/*
 * Lets code holding only the HabitCard base type change the animation state, completion, lock icon
 * and button loading flags of any variant while keeping its other fields.
 */
package com.briralin.app.feature.home.habits

/**
 * Inside each branch the smart cast makes copy resolve to the subtype's own member, which wins
 * over this extension, and the when must list every subtype.
 */
fun HabitCard.copy(
    state: CardAnimationState = this.state,
    isComplete: Boolean = this.isComplete,
    shouldShowLockIcon: Boolean = this.shouldShowLockIcon,
    isPrimaryButtonLoading: Boolean = this.isPrimaryButtonLoading
): HabitCard = when (this) {
    is HabitCard.DevotionalCard -> copy(
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        isPrimaryButtonLoading = isPrimaryButtonLoading
    )

    is HabitCard.PassageCard -> copy(
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        isPrimaryButtonLoading = isPrimaryButtonLoading
    )

    is HabitCard.ReflectionCard -> copy(
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        isPrimaryButtonLoading = isPrimaryButtonLoading
    )

    is HabitCard.DailyQuoteCard -> copy(
        state = state,
        isComplete = isComplete,
        shouldShowLockIcon = shouldShowLockIcon,
        isPrimaryButtonLoading = isPrimaryButtonLoading
    )
}
