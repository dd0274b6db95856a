/*
 * A function object that forwards each daily worship item interaction request to the content's
 * request handler.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction

internal class DailyWorshipItemInteractionReference(content: CardsDailyWorshipContent) :
    (DailyWorshipItemInteraction) -> Unit by content::requestDailyWorshipItemInteraction
