package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.app.util.view.FontSizeAccessor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Looks up FontSizeAccessor lazily in the callbacks' Koin scope, so nothing is resolved until the
 * first invoke.
 */
class FontSizeAccessorProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> Any {
    override fun invoke(): Any {
        val scope = callbacks.getKoinScope()
        return scope.get<FontSizeAccessor>(
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
