/*
 * Gets a UserSelectionManager from the Koin scope of the given ComponentCallbacks on every invoke,
 * handing along the optional qualifier and parameter lambda.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UserSelectionManagerProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<UserSelectionManager> {
  /**
   * Because no instance is held here, sharing depends on how Koin registers the definition.
   */
  public override fun invoke(): UserSelectionManager =
      componentCallbacks.getKoinScope().get(UserSelectionManager::class, qualifier,
      parametersProvider)
}
