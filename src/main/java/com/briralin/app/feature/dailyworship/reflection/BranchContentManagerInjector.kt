/*
 * Looks up a BranchContentManager in the Koin scope of the given callbacks each time invoke runs.
 * The optional qualifier and parameter factory are passed through unchanged, and this class caches
 * nothing.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.app.util.branch.BranchContentManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `BaseReflectionFragment$special$$inlined$inject$default$4` (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast it.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(
            clazz = BranchContentManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
