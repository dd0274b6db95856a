/*
 * A fragment whose view is a ComposeView hosting JetpackComposeContent, with back clicks routed to
 * navigateBackSafe.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.briralin.app.extensions.navigateBackSafe

class JetpackComposeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. This
            // keeps it from outliving the fragment's view, and it is built again on the next
            // onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JetpackComposeContent(
                    context = context,
                    onBackClick = { navigateBackSafe() }
                )
            }
        }
    }
}
