/*
 * Produces a TextSizeSeekBar by asking the Koin scope of the supplied ComponentCallbacks for one
 * on each invoke, with the optional qualifier and parameters forwarded.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.app.feature.home.TextSizeSeekBar
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TextSizeSeekBarProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<TextSizeSeekBar> {
  /**
   * Resolution is deferred until invoke, so construction alone has no effect on the Koin scope.
   */
  public override fun invoke(): TextSizeSeekBar = componentCallbacks.getKoinScope().get(TextSizeSeekBar::class,
      qualifier, parametersProvider)
}
