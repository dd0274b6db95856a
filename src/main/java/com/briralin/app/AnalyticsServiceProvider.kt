/*
 * Yields AnalyticsService on demand by looking it up in the Koin scope bound to the given
 * callbacks object.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.core.analytics.AnalyticsService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AnalyticsServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AnalyticsService {
    /**
     * No caching: each call repeats the lookup, and a null qualifier picks the unqualified
     * definition.
     */
    override fun invoke(): AnalyticsService =
        callbacks.getKoinScope().get(AnalyticsService::class, qualifier, parameters)
}
