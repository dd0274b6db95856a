package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Fetches DateTimeService from the given component's Koin scope each time it is invoked, rather
 * than when constructed.
 */
private class DateTimeServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DateTimeService> {
    override fun invoke(): DateTimeService {
        // The qualifier and parameters are passed through unchanged, and a null qualifier selects
        // the unqualified definition.
        return callbacks.getKoinScope()
            .get(DateTimeService::class, qualifier, parameters)
    }
}
