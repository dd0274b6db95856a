/*
 * Passes a media service binder to the fragment's onServiceConnected, wrapping that callback as a
 * one-argument function value for whoever handles the connection.
 */
package com.briralin.app.feature.dailyworship.reflection

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService

class ServiceConnectedFunction(private val fragment: BaseReflectionFragment) : Function1<DailyWorshipMediaService.DailyWorshipMediaServiceBinder, Unit> {
    override fun invoke(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        fragment.onServiceConnected(binder = binder)
    }

}
