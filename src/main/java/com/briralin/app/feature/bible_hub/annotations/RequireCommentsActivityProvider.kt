/*
 * Yields the wrapped fragment's activity on every call; requireActivity throws when the fragment
 * is not attached to one.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class RequireCommentsActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
