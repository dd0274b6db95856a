/*
 * Returns the fragment's host activity on each invoke. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BibleHubAnnotationDetailFragmentRequireActivityProvider(
  private val fragment: Fragment,
) : () -> FragmentActivity {
  override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
