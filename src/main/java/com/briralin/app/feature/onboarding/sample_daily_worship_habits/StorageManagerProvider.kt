/*
 * Resolves a StorageManager from the Koin scope of the given ComponentCallbacks whenever it is
 * invoked, passing the qualifier and parameters through.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StorageManagerProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<StorageManager> {
  /**
   * This is a new lookup per call, and it relies on that scope still being open when invoked.
   */
  public override fun invoke(): StorageManager = componentCallbacks.getKoinScope().get(StorageManager::class,
      qualifier, parametersProvider)
}
