/*
 * Returns the fragment's host activity through requireActivity, which throws IllegalStateException
 * when the fragment is not attached.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
  private val fragment: Fragment,
) : Function0<FragmentActivity> {

  public override fun invoke(): FragmentActivity = fragment.requireActivity()
}
