/*
 * Resolves an AppVersionDetectionController on demand. The component, qualifier and parameters are
 * stored at construction, and no Koin lookup happens until invoke runs, so the scope only has to
 * be ready at call time.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.controller.AppVersionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [AppVersionDetectionController] from the Koin scope of
 * [callbacks]. */
internal class AppVersionDetectionControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    /**
     * The return type is Any?, so callers must cast the result back to the controller type.
     */
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(
            clazz = AppVersionDetectionController::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
