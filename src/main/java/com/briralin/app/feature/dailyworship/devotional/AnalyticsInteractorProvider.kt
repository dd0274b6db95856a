/*
 * Resolves a DailyWorshipAnalyticsInteractor from the Koin scope of the given component on every
 * call, shaped as a function so it can serve as a lazy initializer.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsInteractorProvider(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parametersProducer: (() -> ParametersHolder)?) : () -> DailyWorshipAnalyticsInteractor {
    override fun invoke(): DailyWorshipAnalyticsInteractor {
        // The qualifier and parameter producer pass through unchanged, and a null qualifier
        // selects the unqualified definition.
        return callbacks.getKoinScope().get(clazz = DailyWorshipAnalyticsInteractor::class, qualifier = qualifier, parameters = parametersProducer)
    }
}
