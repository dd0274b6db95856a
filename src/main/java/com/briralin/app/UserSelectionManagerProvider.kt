/*
 * Resolves UserSelectionManager from the Koin scope tied to the stored ComponentCallbacks, with
 * the lookup deferred until invoke runs.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [UserSelectionManager] from the Koin scope of [callbacks]. */
internal class UserSelectionManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The qualifier and parameters come from construction and are reused on every call. Koin
        // throws when no definition matches, and the Any? result needs a cast.
        return callbacks.getKoinScope().get(
            clazz = UserSelectionManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
