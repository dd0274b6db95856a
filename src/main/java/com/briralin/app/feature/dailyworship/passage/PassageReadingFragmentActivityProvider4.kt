/*
 * Produces the fragment's activity lazily, at call time rather than at construction.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class PassageReadingFragmentActivityProvider4(
  fragment: Fragment,
) : () -> FragmentActivity {
  private val fragment: Fragment
  override fun invoke(): FragmentActivity {
    // requireActivity throws IllegalStateException before attach or after detach.
    return fragment.requireActivity()
  }

  init {
    this.fragment = fragment
  }
}
