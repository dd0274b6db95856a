/*
 * Hands back the same fragment instance it was given each time it is invoked, with no lookup or
 * lifecycle check.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment

public class DevotionalReadingFragmentProvider(
  fragment: Fragment,
) : () -> Fragment {
  private val _fragment = fragment

  override fun invoke(): Fragment = _fragment
}
