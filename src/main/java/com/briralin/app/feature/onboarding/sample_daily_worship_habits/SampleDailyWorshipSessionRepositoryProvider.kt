/*
 * Fetches a SampleDailyWorshipSessionRepository from the Koin scope of the given
 * ComponentCallbacks, forwarding the optional qualifier and parameter producer as given.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.app.feature.onboarding.SampleDailyWorshipSessionRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SampleDailyWorshipSessionRepositoryProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> Any {
    override fun invoke(): Any {
        // The scope is looked up at each invocation, not captured when constructed; the repository
        // is handed back typed only as Any.
        val scope = callbacks.getKoinScope()
        return scope.get<SampleDailyWorshipSessionRepository>(
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
