/*
 * Fetches a TutorialService from the Koin scope of the given ComponentCallbacks, passing the
 * optional qualifier and parameter producer straight through.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TutorialServiceProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> Any {
    override fun invoke(): Any {
        // The scope is looked up on each call rather than at construction, and the service is
        // returned typed as Any.
        val scope = callbacks.getKoinScope()
        return scope.get<TutorialService>(
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
