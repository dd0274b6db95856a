/*
 * Looks up an InternetConnectionRibbonController in the Koin scope of the given
 * ComponentCallbacks, as a deferred no-argument function. The scope is read on each invoke, and
 * the qualifier and parameters are passed straight to get.
 */
package com.briralin.app.feature.home

import android.content.ComponentCallbacks
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InternetConnectionRibbonControllerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<InternetConnectionRibbonController> {
    override fun invoke(): InternetConnectionRibbonController =
        componentCallbacks.getKoinScope().get(InternetConnectionRibbonController::class, qualifier, parameters)
}
