/*
 * A no-op callback object for places that need a Function0 but have no action.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

object EmptyAction : Function0<Unit> {
    override operator fun invoke() {}
}
