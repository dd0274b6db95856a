package com.briralin.app.feature.home.dailyworship.interactions

/**
 * If the check fails, the lazy message lambda calls errorCannotHandle, which throws its own
 * IllegalStateException ("Unable to handle ...") before check can use the message.
 */
fun DailyWorshipItemInteractionHandler.assertCanHandle(
    interaction: DailyWorshipItemInteraction
) = check(canHandleInteraction(interaction = interaction)) { errorCannotHandle(interaction = interaction) }

/**
 * Returns Nothing, so it can end a when branch or expression.
 */
fun DailyWorshipItemInteractionHandler.errorCannotHandle(
    interaction: DailyWorshipItemInteraction
): Nothing = error("Unable to handle $interaction")
