/*
 * Resolves a BranchContentManager from the Koin scope tied to the given component each time it is
 * invoked, so it can be handed wherever a () -> BranchContentManager is expected, such as a lazy
 * delegate.
 */
package com.briralin.app.feature.listen.detail

import android.content.ComponentCallbacks

import com.briralin.app.util.branch.BranchContentManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BranchContentManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<BranchContentManager> {
    override fun invoke(): BranchContentManager =
        callbacks.getKoinScope().get(
            clazz = BranchContentManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
