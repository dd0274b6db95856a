/*
 * Provides the UserSelectionManager as a function whose Koin lookup runs only at call time, not at
 * construction.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.util.manager.UserSelectionManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class UserSelectionManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UserSelectionManager {
    /**
     * Every invocation repeats the scope lookup with the same qualifier and parameters. Whether
     * the result is a shared instance depends on the Koin definition.
     */
    override fun invoke(): UserSelectionManager = callbacks.getKoinScope().get(
        clazz = UserSelectionManager::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
