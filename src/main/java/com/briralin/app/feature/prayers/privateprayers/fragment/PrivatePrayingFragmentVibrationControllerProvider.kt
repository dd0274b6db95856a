/*
 * Fetches VibrationController from the Koin scope of the given component on each invoke, passing
 * the supplied qualifier and parameters to the lookup.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.app.util.controller.VibrationController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PrivatePrayingFragmentVibrationControllerProvider(
    private val self: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> VibrationController {
    /**
     * No instance is kept here, so each call resolves it again.
     */
    override fun invoke(): VibrationController = self.getKoinScope().get(
        VibrationController::class,
        qualifier,
        parameters
    )
}
