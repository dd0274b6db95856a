/*
 * Obtains a SampleDailyWorshipSessionRepository from the Koin scope of the given
 * ComponentCallbacks on every invoke. The qualifier and parameter lambda are forwarded to that
 * scope's get.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.ComponentCallbacks
import com.briralin.app.feature.onboarding.SampleDailyWorshipSessionRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SampleWorshipSessionRepositoryProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<SampleDailyWorshipSessionRepository> {
  /**
   * Nothing is cached here, so instance reuse depends entirely on the Koin definition's lifetime.
   */
  public override fun invoke(): SampleDailyWorshipSessionRepository =
      componentCallbacks.getKoinScope().get(SampleDailyWorshipSessionRepository::class, qualifier,
      parametersProvider)
}
