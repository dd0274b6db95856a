/*
 * Lets the DateTimeService be fetched on demand as a no-argument function instead of being
 * resolved up front.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.util.service.DateTimeService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class DateTimeServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DateTimeService {
    /**
     * Each invocation looks it up again in the callbacks' Koin scope. Koin throws if no definition
     * matches the class and qualifier.
     */
    override fun invoke(): DateTimeService = callbacks.getKoinScope().get(
        clazz = DateTimeService::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
