/*
 * Holds one chosen ImageLibrary, or null, in a state flow that screens sharing this view model can
 * observe. updateSelectedImage replaces the value and clearState resets it to null, so collectors
 * only see the latest choice.
 */
package com.briralin.groups.ui.image_library

import androidx.lifecycle.ViewModel
import com.briralin.domain_groups.model.group.ImageLibrary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelectedImageLibraryViewModel : ViewModel() {
    private val _selectedImageLibrary = MutableStateFlow<ImageLibrary?>(null)
    val selectedImageLibrary: StateFlow<ImageLibrary?> = _selectedImageLibrary.asStateFlow()


    /**
     * Sets the selected value of ImageLibrary
     */
    fun updateSelectedImage(imageLibrary: ImageLibrary) {
        _selectedImageLibrary.update { imageLibrary }
    }

    fun clearState() {
        _selectedImageLibrary.update { null }
    }
}
