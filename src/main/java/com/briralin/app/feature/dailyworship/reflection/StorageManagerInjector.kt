/*
 * Returns StorageManager from the Koin scope of the held ComponentCallbacks, resolving it afresh
 * on every invoke with the supplied qualifier and parameters.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `BaseReflectionFragment$special$$inlined$inject$default$1` (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The result type is Any; a failed Koin lookup throws instead of yielding null.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(
            clazz = StorageManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
