package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Koin's get throws when no UserSelectionManager definition matches the qualifier, so a missing
 * binding fails here, not at construction.
 */
class UserSelectionManagerProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> Any {
    override fun invoke(): Any {
        val scope = callbacks.getKoinScope()
        return scope.get<UserSelectionManager>(
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
