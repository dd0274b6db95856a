/*
 * Resolves the UserSelectionManager when invoked, from the component's Koin scope, forwarding the
 * optional qualifier and parameters unchanged.
 */
package com.briralin.app.feature.home

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TodayFragmentUserSelectionManagerProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : Function0<Any> {
    /**
     * Typed as Any, so callers must cast; a missing Koin definition makes this call throw.
     */
    override fun invoke(): Any = callbacks.getKoinScope()
            .get<UserSelectionManager>(qualifier = qualifier, parameters = parameters)
}
