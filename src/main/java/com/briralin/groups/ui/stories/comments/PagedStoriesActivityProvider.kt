/*
 * Returns the stored Fragment's activity through requireActivity on every call, so calling it
 * while the fragment is detached throws IllegalStateException.
 */
package com.briralin.groups.ui.stories.comments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PagedStoriesActivityProvider: () -> FragmentActivity {

    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }



    override fun invoke(): FragmentActivity =
        (fragment).requireActivity()

}
