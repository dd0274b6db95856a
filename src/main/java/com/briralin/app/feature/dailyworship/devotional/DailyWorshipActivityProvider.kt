package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the ViewModel store owner.
 */
internal class DailyWorshipActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
  /**
   * requireActivity fails with IllegalStateException unless the fragment is currently attached.
   */
  override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
