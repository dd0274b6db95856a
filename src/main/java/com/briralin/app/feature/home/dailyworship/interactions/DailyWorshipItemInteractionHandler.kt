package com.briralin.app.feature.home.dailyworship.interactions

/**
 * Defines the behavior needed to handle daily worship item interactions.
 */
interface DailyWorshipItemInteractionHandler {
    fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean

    /**
     * Call only for interactions where canHandleInteraction returned true.
     */
    suspend fun handleInteraction(interaction: DailyWorshipItemInteraction)
}
