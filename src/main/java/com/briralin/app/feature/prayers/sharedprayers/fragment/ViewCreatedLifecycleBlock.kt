/*
 * Must be called from a coroutine, and starts ResumedCollectorBlock again each time the fragment's
 * view lifecycle reaches RESUMED.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments

internal class ViewCreatedLifecycleBlock(
    private val fragment: SharedPrayerDetailsFragment,
    private val arguments: SharedPrayerDetailsArguments
) {
    suspend fun execute() {
        with(fragment) {
            // repeatOnLifecycle cancels the block when the view drops below RESUMED and suspends
            // until the view lifecycle is destroyed, so execute does not return before then.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ResumedCollectorBlock(fragment, this@ViewCreatedLifecycleBlock.arguments).execute()
            }
        }
    }
}
