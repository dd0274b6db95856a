/*
 * Makes sure the listening view computes its progress only once real dimensions exist.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PassageListeningViewCreatedCollector(private val fragment: PassageListeningFragment) {

    suspend operator fun invoke() {
        // Defer progress calculation until after layout
        fragment.binding.worshipListening.apply {
            // Laid out with no pending layout pass means sizes are valid, so compute now;
            // otherwise a layout-change listener, given the fragment, handles it after layout.
            if (isLaidOut && !isLayoutRequested) {
                fragment.binding.worshipListening.checkIfProgressShouldBeMaxAndSetIt()
            } else {
                addOnLayoutChangeListener(PassageListeningLayoutChangeListener(fragment))
            }
        }
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        }
    }
}
