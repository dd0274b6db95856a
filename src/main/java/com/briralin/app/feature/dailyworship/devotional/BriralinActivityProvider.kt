package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the ViewModel store owner.
 */
internal class BriralinActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
  /**
   * Throws IllegalStateException through requireActivity when the fragment has no attached host.
   */
  override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
