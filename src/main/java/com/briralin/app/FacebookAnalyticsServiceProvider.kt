/*
 * Fetches FacebookAnalyticsService from the Koin scope tied to the callbacks object each time this
 * function object is called.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.core.analytics.facebook.FacebookAnalyticsService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class FacebookAnalyticsServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> FacebookAnalyticsService {
    /**
     * The qualifier and parameter lambda pass straight through, and a null qualifier means the
     * type's default binding.
     */
    override fun invoke(): FacebookAnalyticsService =
        callbacks.getKoinScope().get(FacebookAnalyticsService::class, qualifier, parameters)
}
