/*
 * Supplies the fragment's host activity whenever invoked, throwing through requireActivity if the
 * fragment is detached at that moment.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class RequireAnnotationsActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
