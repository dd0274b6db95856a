/*
 * Watches a FragmentManager's fragments and reports, through the two constructor lambdas, when a
 * fragment implementing ChaptersNavigationCallback gains or loses its view, so the owner can track
 * which chapter fragments have a live view.
 */
package com.briralin.app.feature.bible.callbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ChapterFragmentLifecycleCallbacks(
  private val onChildFragmentViewCreated: (callback: ChaptersNavigationCallback) -> Unit,
  private val onChildFragmentViewDestroyed: (callback: ChaptersNavigationCallback) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {
  override fun onFragmentViewCreated(
    fm: FragmentManager,
    f: Fragment,
    v: View,
    savedInstanceState: Bundle?
  ) {
    super.onFragmentViewCreated(fm, f, v, savedInstanceState)
    // Fragments not implementing ChaptersNavigationCallback are ignored, so the lambdas only ever
    // receive chapter navigators.
    if (f is ChaptersNavigationCallback) {
      onChildFragmentViewCreated(f)
    }
  }

  override fun onFragmentViewDestroyed(
    fm: FragmentManager,
    f: Fragment
  ) {
    super.onFragmentViewDestroyed(fm, f)
    if (f is ChaptersNavigationCallback) {
      onChildFragmentViewDestroyed(f)
    }
  }
}
