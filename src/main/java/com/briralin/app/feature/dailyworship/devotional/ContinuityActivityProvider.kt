package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the ViewModel store owner.
 */
internal class ContinuityActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
  /**
   * Must run while the fragment is attached, or requireActivity throws IllegalStateException.
   */
  override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
