/*
 * Resolves UserSelectionManager through Koin on each call, from the scope getKoinScope() reports
 * for the held callbacks. The optional qualifier and parameters are forwarded unchanged.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `BaseReflectionFragment$special$$inlined$inject$default$2` (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The result is handed back as Any, so the caller casts it.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(
            clazz = UserSelectionManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
