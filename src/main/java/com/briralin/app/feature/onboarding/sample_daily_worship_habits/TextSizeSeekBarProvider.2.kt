package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.app.feature.home.TextSizeSeekBar
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Returns TextSizeSeekBar typed as Any. Each invoke repeats the Koin lookup rather than caching
 * the result.
 */
class TextSizeSeekBarProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> Any {
    override fun invoke(): Any {
        val scope = callbacks.getKoinScope()
        return scope.get<TextSizeSeekBar>(
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
