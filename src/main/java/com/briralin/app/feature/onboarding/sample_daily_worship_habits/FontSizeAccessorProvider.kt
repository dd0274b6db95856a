/*
 * Looks up a FontSizeAccessor in the Koin scope of the given ComponentCallbacks on each invoke.
 * The optional qualifier and parameter lambda are passed through to that lookup.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.app.util.view.FontSizeAccessor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FontSizeAccessorProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<FontSizeAccessor> {
  /**
   * Each call performs a new lookup. Whether the same instance comes back depends on how the
   * definition is registered.
   */
  public override fun invoke(): FontSizeAccessor = componentCallbacks.getKoinScope().get(FontSizeAccessor::class,
      qualifier, parametersProvider)
}
