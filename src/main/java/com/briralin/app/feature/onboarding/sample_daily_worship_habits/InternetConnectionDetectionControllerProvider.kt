/*
 * Fetches an InternetConnectionDetectionController from the Koin scope of the given
 * ComponentCallbacks, passing the optional qualifier and parameter producer through unchanged.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.util.controller.InternetConnectionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InternetConnectionDetectionControllerProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> Any {
    override fun invoke(): Any {
        // The scope is looked up on every invocation rather than at construction, and the result
        // is returned typed as Any.
        val scope = callbacks.getKoinScope()
        return scope.get<InternetConnectionDetectionController>(
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
