/*
 * Supplies the StorageManager from Koin on demand, so the lookup waits until the function object
 * is called.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.util.manager.StorageManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class StorageManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> StorageManager {
    /**
     * Each call looks it up again in the callbacks' scope with the stored qualifier and
     * parameters. Koin throws when no matching definition exists.
     */
    override fun invoke(): StorageManager = callbacks.getKoinScope().get(
        clazz = StorageManager::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
