/*
 * Fetches DateTimeService through Koin each time it is invoked, using the scope attached to the
 * held ComponentCallbacks. The optional qualifier and parameters are passed straight through.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `BaseReflectionFragment$special$$inlined$inject$default$3` (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The result is returned as Any, so the caller casts it.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(
            clazz = DateTimeService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
