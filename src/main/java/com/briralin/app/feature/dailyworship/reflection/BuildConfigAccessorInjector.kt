/*
 * Resolves BuildConfigAccessor from the Koin scope that getKoinScope() gives for the stored
 * callbacks, afresh on every invoke call, forwarding the qualifier and parameters as given.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.util.accessor.BuildConfigAccessor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `BaseReflectionFragment$special$$inlined$inject$default$11` (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * A missing Koin definition makes this call throw rather than return null.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(
            clazz = BuildConfigAccessor::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
