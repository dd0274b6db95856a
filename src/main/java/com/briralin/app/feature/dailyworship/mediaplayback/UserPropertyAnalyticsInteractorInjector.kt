/*
 * Gets the UserPropertyAnalyticsInteractor lazily from Koin. Building the injector does no lookup,
 * and each invocation resolves against the callbacks' scope.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class UserPropertyAnalyticsInteractorInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UserPropertyAnalyticsInteractor {
    /**
     * The stored qualifier and parameter supplier select the definition and feed its constructor
     * parameters. If nothing is registered for this class and qualifier, Koin throws.
     */
    override fun invoke(): UserPropertyAnalyticsInteractor = callbacks.getKoinScope().get(
        clazz = UserPropertyAnalyticsInteractor::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
