/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached when invoked.
 */
package com.briralin.app.feature.listen.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class StoryDetailFragmentActivityProvider(
  private val fragment: Fragment,
) : Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity = fragment.requireActivity()
}
