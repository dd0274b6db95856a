/*
 * Dispatches each interaction to the first handler in list order whose canHandleInteraction
 * returns true, so list order decides which handler wins when several accept the same type.
 */
package com.briralin.app.feature.home.dailyworship.interactions

internal class CompositeDailyWorshipItemInteractionHandler(
    private val handlers: List<DailyWorshipItemInteractionHandler>
) : DailyWorshipItemInteractionHandler {
    private fun getInteractionHandler(interaction: DailyWorshipItemInteraction): DailyWorshipItemInteractionHandler? =
        handlers.firstOrNull { it.canHandleInteraction(interaction) }

    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean =
        getInteractionHandler(interaction) != null

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        val handler = getInteractionHandler(interaction)

        // With no matching handler, errorCannotHandle is called and the method returns without
        // delegating.
        if (handler == null) {
            errorCannotHandle(interaction)
            return
        }

        handler.handleInteraction(interaction)
    }
}
