package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the ViewModel store owner.
 */
internal class DevotionalActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
  /**
   * requireActivity throws IllegalStateException if invoked while the fragment is not attached.
   */
  override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
