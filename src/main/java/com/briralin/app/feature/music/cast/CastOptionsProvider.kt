/*
 * Supplies the Cast framework with its options: the receiver application id comes from the
 * injected KeysProvider, media notifications are disabled, and the receiver app stops when a
 * session ends.
 */
package com.briralin.app.feature.music.cast

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.util.provider.KeysProvider
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
class CastOptionsProvider : OptionsProvider, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which here is the first getCastOptions call.
     */
    private val keysProvider: KeysProvider by inject()

    override fun getCastOptions(context: Context): CastOptions {
        // Passing null notification options turns off the framework's own media notification.
        val mediaOptions = CastMediaOptions.Builder().setNotificationOptions(null).build()
        return CastOptions.Builder()
            .setReceiverApplicationId(keysProvider.chromecastProjectId)
            .setCastMediaOptions(mediaOptions)
            .setStopReceiverApplicationWhenEndingSession(true).build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null registers no session providers beyond the default Cast one.
        return null
    }
}
