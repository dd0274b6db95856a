/*
 * Wraps a Koin lookup of TutorialService in a no-argument function. Nothing is resolved until
 * invoke runs, and then the stored qualifier and parameters pick the definition.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [TutorialService] from the Koin scope of [callbacks]. */
internal class TutorialServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // A null qualifier means the unqualified definition is used. The returned Any? must be
        // cast by the caller.
        return callbacks.getKoinScope().get(
            clazz = TutorialService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
