/*
 * Fetches the PrayerMediaController from the Koin scope of the given callbacks whenever it is
 * invoked. A null qualifier or parameters factory leaves that part out of the lookup, and nothing
 * is resolved before the first call.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.app.feature.prayers.player.PrayerMediaController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SharedPrayingFragmentPrayerMediaControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PrayerMediaController {
    override fun invoke(): PrayerMediaController {
        return callbacks.getKoinScope().get(PrayerMediaController::class, qualifier, parameters)
    }
}
