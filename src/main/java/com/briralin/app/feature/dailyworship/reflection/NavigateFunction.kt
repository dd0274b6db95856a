/*
 * Passes each NavDirections value to the fragment's navigate method, letting navigation events be
 * handled through a plain function value.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.navigation.NavDirections

class NavigateFunction(private val fragment: BaseReflectionFragment) : Function1<NavDirections, Unit> {
    override fun invoke(navDirections: NavDirections) {
        fragment.navigate(navDirections = navDirections)
    }

}
