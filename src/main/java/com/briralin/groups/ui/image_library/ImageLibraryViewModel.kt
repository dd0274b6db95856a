/*
 * Loads the image library URLs once, when the view model is created, and exposes them as
 * selectable items. The navigation argument decides whether the group-avatar or the
 * space-thumbnail use case is called. The request runs through the error handler with an empty
 * list as its fallback, and that handler also supplies errorMessage. isLoading is raised before
 * the request and lowered after it returns. Selection lives in the item list itself, and
 * selectedLibraryItem derives the chosen item from that list.
 */
package com.briralin.groups.ui.image_library

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.image.ImageLibraryType
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.domain_groups.usecase.group.GetGroupAvatarLibraryUrls
import com.briralin.domain_groups.usecase.space.GetSpaceThumbnailLibraryUrls
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImageLibraryViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getGroupAvatarLibraryUrls: GetGroupAvatarLibraryUrls,
    private val getSpaceThumbnailLibraryUrls: GetSpaceThumbnailLibraryUrls,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler
) : ViewModel() {

    companion object {
        private const val IMAGE_LIBRARY_TYPE_ARG = "type"
    }

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage
    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asStateFlow()


    private val _imageLibraryItems =
        MutableStateFlow<List<ImageLibraryItem.ImageFromLibraryItem>>(emptyList())
    val imageLibraryItems: Flow<List<ImageLibraryItem.ImageFromLibraryItem>> =
        _imageLibraryItems.asStateFlow()

    /**
     * Emits null when no item is selected, including before loading finishes, while the list is
     * still empty.
     */
    val selectedLibraryItem: Flow<ImageLibraryItem.ImageFromLibraryItem?> = imageLibraryItems.map {
        it.firstOrNull { item -> item.isSelected }
    }

    init {
        viewModelScope.launch {
            // The loaded list replaces the current one outright with every item unselected, so any
            // selection made before loading completes is discarded.
            _imageLibraryItems.update {
                getData().map { item ->
                    ImageLibraryItem.ImageFromLibraryItem(
                        imageUrl = item.url,
                        imageKey = item.key,
                        isSelected = false
                    )
                }
            }
        }
    }

    private suspend fun getData(): List<ImageLibraryUrl> {
        _isLoading.update { true }
        return apiRequestErrorHandler.performRequest(emptyList()) {
            // imageLibraryType reads the saved state on each access and throws
            // ArgumentRequiredException when the "type" argument is absent.
            when (imageLibraryType) {
                is ImageLibraryType.GroupAvatar -> {
                    getGroupAvatarLibraryUrls()
                }

                is ImageLibraryType.SpaceThumbnail -> {
                    // The explicit cast is needed because imageLibraryType is a custom getter, so
                    // Kotlin cannot smart-cast it after the is check.
                    getSpaceThumbnailLibraryUrls.invoke(
                        (imageLibraryType as ImageLibraryType.SpaceThumbnail).groupId
                    )
                }
            }
        }.also {
            _isLoading.update { false }
        }
    }

    /**
     * Return the savedStateHandle's 'type' param
     */
    val imageLibraryType: ImageLibraryType
        get() = savedStateHandle.get<ImageLibraryType>(IMAGE_LIBRARY_TYPE_ARG)
            ?: throw ArgumentRequiredException(IMAGE_LIBRARY_TYPE_ARG)

    fun updateSelectedImageLibraryItem(imageUrl: String?) {
        _imageLibraryItems.update { list ->
            list.map {
                // Selects every item whose URL equals imageUrl and clears the rest. A null or
                // unmatched URL leaves nothing selected, and duplicate URLs would all be selected.
                it.copy(isSelected = it.imageUrl == imageUrl)
            }
        }
    }
}
