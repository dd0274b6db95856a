/*
 * Returns the fragment's hosting activity as the view model owner, and throws when the fragment is
 * detached.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ShareSheetViewModelOwnerProvider(val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
