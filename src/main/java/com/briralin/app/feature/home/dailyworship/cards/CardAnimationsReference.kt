/*
 * Turns the content's card-animation factory into a function object: invoking it with a card
 * binding calls that bound member directly.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.databinding.ItemHabitCardBinding
import com.briralin.app.feature.home.dailyworship.cards.ui.CardAnimations

internal class CardAnimationsReference(content: CardsDailyWorshipContent) :
    (ItemHabitCardBinding) -> CardAnimations by content::createCardAnimations
