/*
 * Delivers each media service state to the fragment's handleServiceState, wrapping that handler as
 * a one-argument function value for observers.
 */
package com.briralin.app.feature.dailyworship.reflection

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState

class ServiceStateFunction(private val fragment: BaseReflectionFragment) : Function1<DailyWorshipMediaServiceState, Unit> {
    override fun invoke(serviceState: DailyWorshipMediaServiceState) {
        fragment.handleServiceState(serviceState)
    }
}
