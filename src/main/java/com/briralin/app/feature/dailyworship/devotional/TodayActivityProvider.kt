package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the ViewModel store owner.
 */
internal class TodayActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
  /**
   * Calling this before attach or after detach makes requireActivity throw IllegalStateException.
   */
  override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
