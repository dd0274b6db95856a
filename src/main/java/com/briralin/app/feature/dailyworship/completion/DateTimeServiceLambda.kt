/*
 * Fetches the DateTimeService from the Koin scope of the given component callbacks on each call.
 * The optional qualifier and parameter supplier pass straight through.
 */
package com.briralin.app.feature.dailyworship.completion

import android.content.ComponentCallbacks
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DateTimeServiceLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DateTimeService> {
    override fun invoke(): DateTimeService {
        // The scope is resolved afresh on every invocation.
        val scope = callbacks.getKoinScope()
        return scope.get<DateTimeService>(qualifier = qualifier, parameters = parameters)
    }
}
