/*
 * Derives a daily worship item's card state themes from the themes of its habit.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.extensions.getCardStateThemes
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem

/**
 * The receiver must be a CardDailyWorshipItem; any other DailyWorshipItem makes the cast throw
 * ClassCastException.
 */
val DailyWorshipItem.cardStateThemes: CardStateThemes
  get() = (this as CardDailyWorshipItem).habit.getCardStateThemes()
