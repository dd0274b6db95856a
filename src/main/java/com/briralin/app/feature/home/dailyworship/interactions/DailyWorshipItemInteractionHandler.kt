/*
 * Contract for handlers that claim interactions by type and then act on them. The helpers below
 * let a handler enforce its own claim.
 */
package com.briralin.app.feature.home.dailyworship.interactions

/**
 * Defines the behavior needed to handle daily worship item interactions.
 */
interface DailyWorshipItemInteractionHandler {
    fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean

    suspend fun handleInteraction(interaction: DailyWorshipItemInteraction)
}

/**
 * Throws IllegalStateException naming the interaction when this handler does not accept it.
 */
fun DailyWorshipItemInteractionHandler.assertCanHandle(
    interaction: DailyWorshipItemInteraction
) = check(canHandleInteraction(interaction = interaction)) { errorCannotHandle(interaction = interaction) }

fun DailyWorshipItemInteractionHandler.errorCannotHandle(
    interaction: DailyWorshipItemInteraction
): Nothing = error("Unable to handle $interaction")
