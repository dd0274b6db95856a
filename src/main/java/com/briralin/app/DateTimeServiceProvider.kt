/*
 * Makes DateTimeService available on demand, and each invocation resolves it from the callbacks
 * object's Koin scope.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class DateTimeServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DateTimeService {
    /**
     * A missing definition surfaces as a Koin resolution error thrown from this call.
     */
    override fun invoke(): DateTimeService =
        callbacks.getKoinScope().get(DateTimeService::class, qualifier, parameters)
}
