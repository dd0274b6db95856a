/*
 * At app startup, fetches the core analytics initializer from the global Koin container and calls
 * its initialize method.
 */
package com.briralin.app.startup

import android.content.Context
import androidx.startup.Initializer
import org.koin.core.context.GlobalContext
import com.briralin.core.analytics.AnalyticsInitializer as CoreAnalyticsInitializer

class AnalyticsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        GlobalContext.get().get<CoreAnalyticsInitializer>().initialize()
    }

    /**
     * Koin must start first, or the lookup fails.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(KoinInitializer::class.java)
}
