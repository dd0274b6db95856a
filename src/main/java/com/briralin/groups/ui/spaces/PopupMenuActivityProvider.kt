/*
 * Returns the fragment's activity through requireActivity on every call, which throws while the
 * fragment is detached.
 */
package com.briralin.groups.ui.spaces

import androidx.fragment.app.FragmentActivity

private class PopupMenuActivityProvider(
    private val f: SpacesFragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return f.requireActivity()
    }
}
