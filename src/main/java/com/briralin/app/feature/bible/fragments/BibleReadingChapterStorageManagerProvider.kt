/*
 * Defers a Koin lookup of the storage manager until invoke runs, using the component's scope.
 */
package com.briralin.app.feature.bible.fragments

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [StorageManager] from the Koin scope of the given component.
 */
class BibleReadingChapterStorageManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<StorageManager?> {
    override operator fun invoke(): StorageManager? {
        // The qualifier and parameters are fixed at construction, so every call resolves the same
        // definition; a missing definition makes Koin throw.
        return callbacks.getKoinScope().get<StorageManager>(qualifier = qualifier, parameters = parameters)
    }
}
