/*
 * Function object that performs a Koin lookup of ScreenPriorityPresenter when invoked, using the
 * stored qualifier and parameters.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [ScreenPriorityPresenter] from the Koin scope of [callbacks]. */
internal class ScreenPriorityPresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The lookup goes through the scope of the stored ComponentCallbacks, so that scope has to
        // be alive when invoke runs. The result is Any? and needs a cast.
        return callbacks.getKoinScope().get(
            clazz = ScreenPriorityPresenter::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
