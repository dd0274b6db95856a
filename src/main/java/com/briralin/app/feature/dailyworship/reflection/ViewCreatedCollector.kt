/*
 * Each time the fragment's view reaches RESUMED, starts or binds the media service, passing a
 * scope that is cancelled once the view drops below RESUMED.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewCreatedCollector(private val fragment: BaseReflectionFragment) {
    suspend fun collect() = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.startOrBindService(scope = this, context = fragment.requireContext(), shouldBindService = true)
    }
}
