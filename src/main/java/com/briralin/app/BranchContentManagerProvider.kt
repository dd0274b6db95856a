/*
 * Wraps a Koin lookup of BranchContentManager in a no-argument function object. The component,
 * qualifier and parameters stay fixed after construction, and each invoke repeats the lookup with
 * them.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.app.util.branch.BranchContentManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [BranchContentManager] from the Koin scope of [callbacks]. */
internal class BranchContentManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // If no definition matches the class and qualifier, Koin's get throws an exception instead
        // of returning null.
        return callbacks.getKoinScope().get(
            clazz = BranchContentManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
