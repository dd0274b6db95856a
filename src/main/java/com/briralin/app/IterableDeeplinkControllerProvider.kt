/*
 * Function object that, when invoked, fetches an IterableDeeplinkController from the Koin scope
 * belonging to the stored ComponentCallbacks. It applies the qualifier and parameters captured at
 * construction.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.controller.IterableDeeplinkController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [IterableDeeplinkController] from the Koin scope of [callbacks]. */
internal class IterableDeeplinkControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The lookup is not cached here, so each invoke asks Koin again, and the scope must still
        // be open at that time.
        return callbacks.getKoinScope().get(
            clazz = IterableDeeplinkController::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
