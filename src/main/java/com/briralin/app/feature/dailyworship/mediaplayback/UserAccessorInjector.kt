/*
 * Wraps a Koin lookup of UserAccessor in a no-argument function, deferring resolution until first
 * use.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.util.accessor.UserAccessor

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class UserAccessorInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UserAccessor {
    /**
     * The scope is taken from the callbacks on every call. Instance sharing follows the Koin
     * definition, and a missing definition throws.
     */
    override fun invoke(): UserAccessor = callbacks.getKoinScope().get(
        clazz = UserAccessor::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
