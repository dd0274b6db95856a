/*
 * Resolves the DailyWorshipMediaAnalyticsManager lazily. Nothing touches Koin when the injector is
 * built, only when it is invoked.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class DailyWorshipMediaAnalyticsManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DailyWorshipMediaAnalyticsManager {
    /**
     * The scope comes from the ComponentCallbacks at call time. A null qualifier selects the
     * unqualified definition, and null parameters means no injection parameters are passed.
     */
    override fun invoke(): DailyWorshipMediaAnalyticsManager = callbacks.getKoinScope().get(
        clazz = DailyWorshipMediaAnalyticsManager::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
