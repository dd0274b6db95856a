/*
 * Resolves PrayerMediaController from the Koin scope of the component it was built with, at the
 * moment invoke runs rather than at construction.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.app.feature.prayers.player.PrayerMediaController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PrivatePrayingFragmentPrayerMediaControllerProvider(
    private val self: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PrayerMediaController {
    /**
     * The result is never null; Koin's get throws instead of returning null when no definition
     * matches.
     */
    override fun invoke(): PrayerMediaController = self.getKoinScope().get(
        PrayerMediaController::class,
        qualifier,
        parameters
    )
}
