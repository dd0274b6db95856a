/*
 * Defers getting an AmbianceCoordinator until the function object is called. The Koin lookup uses
 * the scope tied to the given ComponentCallbacks, with the optional qualifier and parameters
 * passed through unchanged.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.app.feature.dailyworship.reflection.AmbianceCoordinator

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AmbianceCoordinatorInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AmbianceCoordinator {
    /**
     * Every call repeats the lookup, so whether callers share one instance depends on how the Koin
     * definition is declared. If no definition matches, Koin throws.
     */
    override fun invoke(): AmbianceCoordinator = callbacks.getKoinScope().get(
        clazz = AmbianceCoordinator::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
