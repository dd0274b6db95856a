/*
 * Supplies the fragment it was built with, unchanged, on every invoke.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment

class BibleHubAnnotationDetailFragmentFragmentProvider(
  private val fragment: Fragment,
) : () -> Fragment {
  override operator fun invoke(): Fragment = fragment
}
