/*
 * Returns the exact fragment it was constructed with, for callers that expect a Fragment-producing
 * function.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.fragment.app.Fragment

class SelfFragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {

  public override fun invoke(): Fragment = fragment
}
