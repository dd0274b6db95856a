/*
 * Adapts the interaction handler to a suspend function object, so callers invoke it directly and
 * receive whatever the handler returns.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteractionHandler

internal class DailyWorshipItemInteractionHandlerReference(
    private val handler: DailyWorshipItemInteractionHandler,
) {
    suspend operator fun invoke(interaction: DailyWorshipItemInteraction) =
        handler.handleInteraction(interaction)
}
