/*
 * Resolves an InternetConnectionDetectionController from Koin the first time and every time invoke
 * runs. The qualifier and parameters fixed at construction choose which definition is used and
 * what arguments its factory receives.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.controller.InternetConnectionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [InternetConnectionDetectionController] from the Koin scope of
 * [callbacks]. */
internal class InternetConnectionDetectionControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The result is returned as Any?, so the caller must cast it, and Koin throws if no
        // matching definition exists.
        return callbacks.getKoinScope().get(
            clazz = InternetConnectionDetectionController::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
