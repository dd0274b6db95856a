/*
 * Returns the fragment it was built with, so it can serve where a Fragment-returning function is
 * required.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {

  public override fun invoke(): Fragment = fragment
}
