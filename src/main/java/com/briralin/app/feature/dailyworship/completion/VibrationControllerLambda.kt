/*
 * Fetches the VibrationController from the Koin scope of the given component callbacks on each
 * call. The optional qualifier and parameter supplier are forwarded unchanged.
 */
package com.briralin.app.feature.dailyworship.completion

import android.content.ComponentCallbacks
import com.briralin.app.util.controller.VibrationController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VibrationControllerLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<VibrationController> {
    override fun invoke(): VibrationController {
        // The scope is looked up on every invocation and not cached.
        val scope = callbacks.getKoinScope()
        return scope.get<VibrationController>(qualifier = qualifier, parameters = parameters)
    }
}
