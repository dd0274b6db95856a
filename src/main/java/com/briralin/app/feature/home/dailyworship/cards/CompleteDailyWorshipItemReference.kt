/*
 * A function object that forwards each completed daily worship item to the content's completion
 * handler.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.model.modularized_daily_worship.DailyWorshipItem

internal class CompleteDailyWorshipItemReference(content: CardsDailyWorshipContent) :
    (DailyWorshipItem) -> Unit by content::onCompleteDailyWorshipItem
