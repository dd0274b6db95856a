/*
 * Tracks whether the joybox is open as a boolean flow that starts false. Toggling flips the value,
 * and deactivating sets it to false whatever it was before.
 */
package com.briralin.groups.ui.stories.joybox

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StoryInputJoyboxViewModel : ViewModel() {
    private val _isJoyboxActive = MutableStateFlow(false)
    val isJoyboxActive: Flow<Boolean> = _isJoyboxActive

    fun deactivateJoybox() {
        _isJoyboxActive.update { false }
    }

    fun toggleJoybox() {
        _isJoyboxActive.update { !it }
    }
}
