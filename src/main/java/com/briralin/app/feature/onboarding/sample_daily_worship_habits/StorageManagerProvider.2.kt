package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves StorageManager at call time. Whether repeated calls share one instance depends on its
 * Koin definition, not on this class.
 */
class StorageManagerProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> Any {
    override fun invoke(): Any {
        val scope = callbacks.getKoinScope()
        return scope.get<StorageManager>(
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
