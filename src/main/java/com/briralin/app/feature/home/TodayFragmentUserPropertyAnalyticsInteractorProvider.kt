/*
 * Resolves the UserPropertyAnalyticsInteractor on demand from the Koin scope of the given
 * component, passing the optional qualifier and parameters through.
 */
package com.briralin.app.feature.home

import android.content.ComponentCallbacks
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TodayFragmentUserPropertyAnalyticsInteractorProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : Function0<Any> {
    /**
     * The Any result needs a cast; each call repeats the lookup, and Koin throws when no
     * definition matches.
     */
    override fun invoke(): Any = callbacks.getKoinScope()
            .get<UserPropertyAnalyticsInteractor>(qualifier = qualifier, parameters = parameters)
}
