/*
 * Keeps input state for new text and an optional image: the text itself, a flag for reaching the
 * length limit, an EMPTY/CHANGED input state, a Joybox flag and the chosen BitmapAndFile. Callers
 * write newText directly, and a collector started in init keeps the input state in step with each
 * value until viewModelScope is cancelled.
 */
package com.briralin.app.feature.bible_hub

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core_ui.common_ui.edittext.EditTextInputState
import com.briralin.domain.model.image.BitmapAndFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class BibleHubInputViewModel(private val maxNewTextLength: Int) : ViewModel() {

    val newText: MutableStateFlow<CharSequence?> = MutableStateFlow(null)

    /**
     * Null counts as empty; with a limit of 280, a 280-character text already gives true.
     */
    val isNewTextAtMaxCharacterLimit: Flow<Boolean> = newText.map { (it ?: "").length >= maxNewTextLength }

    private val _newTextInputState: MutableStateFlow<EditTextInputState> = MutableStateFlow(EditTextInputState.EMPTY)
    val newInputState: StateFlow<EditTextInputState> = _newTextInputState.asStateFlow()

    private val _isJoyboxActive: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isJoyboxActive: Flow<Boolean> = _isJoyboxActive

    // Seperate Flows for text and image
    private val _bitmapAndFile: MutableStateFlow<BitmapAndFile?> = MutableStateFlow(null)
    val bitmapAndFile: StateFlow<BitmapAndFile?> = _bitmapAndFile.asStateFlow()

    init {
        // Blank text, e.g. only spaces, maps to EMPTY as well, so whitespace alone never counts as
        // a change.
        newText.onEach { text -> _newTextInputState.update { if (text.isNullOrBlank()) EditTextInputState.EMPTY else EditTextInputState.CHANGED } }
            .launchIn(viewModelScope)
    }

    /**
     * Resets to null, not an empty string; the init collector then sets the input state to EMPTY.
     */
    fun clear() {
        newText.value = null
    }

    fun deactivateJoybox() {
        _isJoyboxActive.update { false }
    }

    fun setBitmapAndFile(bitmapAndFile: BitmapAndFile?) =
        _bitmapAndFile.update { bitmapAndFile }

    fun toggleJoybox() = _isJoyboxActive.update { !it }

}
