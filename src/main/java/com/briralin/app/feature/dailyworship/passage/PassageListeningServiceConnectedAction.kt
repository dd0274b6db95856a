/*
 * Forwards the media service binder to the fragment's onServiceConnected, letting a connection
 * callback take this object as a plain function.
 */
package com.briralin.app.feature.dailyworship.passage

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService

class PassageListeningServiceConnectedAction(private val receiver: PassageListeningFragment) :
    ((DailyWorshipMediaService.DailyWorshipMediaServiceBinder) -> Unit) {

    override fun invoke(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        receiver.onServiceConnected(binder)
    }
}
