package com.briralin.app.feature.bible.fragments

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class BibleReadingChapterFragmentProvider(
  private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Returns the same fragment reference on every call.
     */
    override operator fun invoke(): Fragment = fragment
}
