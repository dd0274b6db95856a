/*
 * Maps a habit's active and complete flags to one of four card themes, and for a change of
 * activity gives the pair of themes to animate between. Within a pair, completion stays fixed and
 * only the active side changes.
 */
package com.briralin.app.feature.home.dailyworship.cards.model

data class CardStateThemes(
    val activeIncompleteTheme: CardTheme,
    val activeCompleteTheme: CardTheme,
    val inactiveIncompleteTheme: CardTheme,
    val inactiveCompleteTheme: CardTheme
) {
    /**
     * Start and end theme of one transition animation.
     */
    data class FromAndToAnimationThemes(val fromTheme: CardTheme, val toTheme: CardTheme)
    /**
     * Activity picks the outer branch and completion the inner one, so each of the four flag
     * combinations gets its own theme.
     */
    fun getTheme(isHabitActive: Boolean, isHabitComplete: Boolean) = if (isHabitActive) {
        if (!isHabitComplete) {
            activeIncompleteTheme
        } else {
            activeCompleteTheme
        }
    } else {
        if (!isHabitComplete) {
            inactiveIncompleteTheme
        } else {
            inactiveCompleteTheme
        }
    }

    /**
     * True means inactive to active; for example (true, false) yields inactiveIncompleteTheme to
     * activeIncompleteTheme, and (false, true) yields activeCompleteTheme to
     * inactiveCompleteTheme.
     */
    fun getFromAndToAnimationThemes(isHabitBecomingActive: Boolean, isHabitComplete: Boolean) = if (isHabitBecomingActive) {
        if (!isHabitComplete) {
            FromAndToAnimationThemes(inactiveIncompleteTheme, activeIncompleteTheme)
        } else {
            FromAndToAnimationThemes(inactiveCompleteTheme, activeCompleteTheme)
        }
    } else {
        if (!isHabitComplete) {
            FromAndToAnimationThemes(activeIncompleteTheme, inactiveIncompleteTheme)
        } else {
            FromAndToAnimationThemes(activeCompleteTheme, inactiveCompleteTheme)
        }
    }
}
