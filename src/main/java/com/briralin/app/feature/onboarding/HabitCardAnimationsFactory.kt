/*
 * Creates a CardAnimations for a habit card binding, building a new instance from the given
 * binding on each call.
 */
package com.briralin.app.feature.onboarding

import com.briralin.app.databinding.ItemHabitCardBinding
import com.briralin.app.feature.home.dailyworship.cards.ui.CardAnimations

internal object HabitCardAnimationsFactory : (ItemHabitCardBinding) -> CardAnimations {
    override fun invoke(binding: ItemHabitCardBinding): CardAnimations = CardAnimations(binding)
}
