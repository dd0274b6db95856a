/*
 * Looks up a StorageManager from the Koin scope of the given component on every invoke, passing
 * the optional qualifier and lazily built parameters through unchanged.
 */
package com.briralin.app.feature.listen.detail

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class StoryDetailFragmentStorageManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<StorageManager> {
  /**
   * Nothing is cached here, so reuse across calls depends on the scope's declaration.
   */
  override fun invoke(): StorageManager = callbacks.getKoinScope().get(qualifier = qualifier,
    parameters = parameters)
}
