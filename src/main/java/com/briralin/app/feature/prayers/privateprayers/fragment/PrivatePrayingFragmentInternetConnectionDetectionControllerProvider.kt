/*
 * Resolves InternetConnectionDetectionController from the given component's Koin scope on every
 * invoke, forwarding the optional qualifier and parameters. Nothing is cached here, so each call
 * repeats the lookup.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.util.controller.InternetConnectionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PrivatePrayingFragmentInternetConnectionDetectionControllerProvider(
    private val self: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InternetConnectionDetectionController {
    /**
     * Whether each call returns the same controller depends on how its Koin definition is
     * declared.
     */
    override fun invoke(): InternetConnectionDetectionController = self.getKoinScope().get(
        InternetConnectionDetectionController::class,
        qualifier,
        parameters
    )
}
