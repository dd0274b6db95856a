/*
 * Looks up ForegroundPollingRegistrar through Koin, but only when invoke is called rather than at
 * construction. Because of this, the component's scope must still exist and hold a matching
 * definition at that moment.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.core.polling.ForegroundPollingRegistrar
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [ForegroundPollingRegistrar] from the Koin scope of [callbacks]. */
internal class ForegroundPollingRegistrarProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The lookup is repeated on every invoke, so the Koin definition decides whether the same
        // instance comes back each time.
        return callbacks.getKoinScope().get(
            clazz = ForegroundPollingRegistrar::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
