/*
 * Adapts ProgressButton.setIsLoading to a (Boolean) -> Unit so a loading flag drives the button
 * directly.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import com.briralin.core_ui.common_ui.view.ProgressButton

internal class SharedPrayingFragmentIsLoadingSetter(
    private val receiver: ProgressButton,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        receiver.setIsLoading(isLoading)
    }
}
