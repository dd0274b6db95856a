/*
 * Resolves the ScreenPriorityPresenter when invoked, from the component's Koin scope, forwarding
 * the optional qualifier and parameters.
 */
package com.briralin.app.feature.home

import android.content.ComponentCallbacks
import com.briralin.app.ScreenPriorityPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TodayFragmentScreenPriorityPresenterProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : Function0<Any> {
    /**
     * Callers must cast the Any result; Koin throws if no definition exists for this type and
     * qualifier.
     */
    override fun invoke(): Any = callbacks.getKoinScope()
            .get<ScreenPriorityPresenter>(qualifier = qualifier, parameters = parameters)
}
