/*
 * Resolves StorageManager on demand from the Koin scope of the stored ComponentCallbacks, using
 * the qualifier and parameters captured at construction.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves the [StorageManager] from the Koin scope of [callbacks]. */
internal class StorageManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The lookup runs on every invoke rather than once. The result is typed Any? and must be
        // cast by the caller.
        return callbacks.getKoinScope().get(
            clazz = StorageManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
