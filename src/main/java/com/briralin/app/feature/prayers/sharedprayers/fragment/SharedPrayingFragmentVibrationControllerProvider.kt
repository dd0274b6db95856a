/*
 * Resolves the VibrationController from the Koin scope belonging to the given callbacks. It passes
 * through the optional qualifier and parameter factory each time the provider is invoked instead
 * of caching a result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.app.util.controller.VibrationController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SharedPrayingFragmentVibrationControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> VibrationController {
    override fun invoke(): VibrationController {
        return callbacks.getKoinScope().get(VibrationController::class, qualifier, parameters)
    }
}
