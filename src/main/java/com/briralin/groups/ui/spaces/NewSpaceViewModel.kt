/*
 * Holds the state of a screen that collects a name and a thumbnail for a new space in a group,
 * then hands them back as a creation argument. The name lives in a flow backed by the saved state,
 * and a combined flow shows an empty-name error only once a submit has been attempted. At start it
 * picks a random library thumbnail for the group passed in the saved state, which the user may
 * replace with a bitmap and file. submitSpace checks both fields, then emits Loading followed by
 * Created on a shared flow, without calling any use case.
 */
package com.briralin.groups.ui.spaces

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.core_ui.extensions.getMutableStateFlow
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.group.ImageLibrary
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.ThumbnailImage
import com.briralin.domain_groups.usecase.space.GetSpaceThumbnailLibraryUrls
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewSpaceViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getSpaceThumbnailLibraryUrls: GetSpaceThumbnailLibraryUrls,
    private val userAccessor: UserAccessor,
    private val storageManager: StorageManager,
) : ViewModel() {

    /**
     * Read from the saved state on every access; if the argument is absent this throws, which the
     * thumbnail lookup below also swallows.
     */
    val memberGroup: MemberGroup
        get() = savedStateHandle[MEMBER_GROUP_ARG] ?: throw ArgumentRequiredException(MEMBER_GROUP_ARG)

    /**
     * Seeded with an empty string, so a fresh screen starts blank rather than null.
     */
    val spaceName: MutableStateFlow<CharSequence>
        get() = savedStateHandle.getMutableStateFlow(
            SPACE_NAME_ARG,
            viewModelScope,
            "",
        )

    private val shouldValidateFields: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Shares its stream eagerly so the value is current without collectors; for example, a blank
     * name gives NONE before submit, then EMPTY after submit, and typing "a" returns it to NONE.
     */
    val fieldErrorMessageShowing: StateFlow<SpaceNameInputErrorType> = combine(
        spaceName,
        shouldValidateFields,
    ) { spaceName, shouldValidateFields ->
        if (shouldValidateFields && isSpaceNameValid(spaceName).not()) SpaceNameInputErrorType.EMPTY else SpaceNameInputErrorType.NONE
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SpaceNameInputErrorType.NONE,
    )

    /**
     * Created without replay, so states emitted while nothing collects are not delivered later.
     */
    private val _createSpaceState = MutableSharedFlow<CreateSpaceState>()
    val createSpaceState: SharedFlow<CreateSpaceState> = _createSpaceState.asSharedFlow()

    /**
     * Stays null until the random library image arrives or the user picks one, and submit returns
     * silently while it is null.
     */
    val spaceThumbnail = MutableStateFlow<ImageLibrary?>(null)

    /**
     * Each of these two flows emits only for its own variant, so a null thumbnail reaches neither.
     */
    val spaceThumbnailBitmapAndFile: Flow<BitmapAndFile> = spaceThumbnail.filterIsInstance<ImageLibrary.FromBitmapAndFile>().map { it.bitmapAndFile }
    val spaceThumbnailLibraryUrl: Flow<ImageLibrary.FromUrl> = spaceThumbnail.filterIsInstance<ImageLibrary.FromUrl>()

    init {
        viewModelScope.launch {
            getRandomImageUrl()?.let { image ->
                spaceThumbnail.update {
                    ImageLibrary.FromUrl(image.url, image.key)
                }
            }
        }
    }

    private suspend fun getRandomImageUrl(): ImageLibraryUrl? {
        return try {
            // An empty list maps to null, since random() on an empty list would throw.
            getSpaceThumbnailLibraryUrls.invoke(memberGroup.smallGroup.id).takeIf { it.isNotEmpty() }?.random()
        } catch (e: Throwable) {
            Log.d(TAG, "Error retrieving thumbnails", e)
            null
        }
    }

    private fun getValidatedSpaceName(): String? {
        // Trims before checking, so "  Book club " becomes "Book club" and "   " becomes null.
        return spaceName.value?.toString()?.trim().takeIf(::isSpaceNameValid)
    }

    private fun isSpaceNameValid(inputText: CharSequence?): Boolean {
        return inputText?.trim().isNullOrEmpty().not()
    }

    /**
     * Reports false when no user is signed in; setting the flag then does nothing.
     */
    fun isCreateNewSpaceTutorialSeen(): Boolean {
        return userAccessor.user?.userId?.let { userId ->
            storageManager.isCreateNewSpaceTutorialSeen(userId)
        } ?: false
    }

    fun setCreateNewSpaceTutorialSeen() {
        userAccessor.user?.userId?.let { userId ->
            storageManager.setCreateNewSpaceTutorialSeen(userId)
        }
    }

    fun submitSpace() {
        // Set before the early returns so the empty-name error shows even when submit stops.
        shouldValidateFields.value = true

        // Use these functions to retrieve the fields mutated by the user if validated
        val spaceName = getValidatedSpaceName() ?: return
        val thumbnail = spaceThumbnail.value ?: return

        // A library image is sent by its key, a picked image by its file.
        val spaceTumbnailImage = when (thumbnail) {
            is ImageLibrary.FromUrl -> ThumbnailImage.ThumbnailKey(
                thumbnail.key
            )
            is ImageLibrary.FromBitmapAndFile -> ThumbnailImage.ThumbnailFile(
                thumbnail.bitmapAndFile.file
            )
        }

        // Both states are emitted in order from one coroutine, so collectors see Loading before
        // Created.
        viewModelScope.launch {
            _createSpaceState.emit(CreateSpaceState.Loading)

            _createSpaceState.emit(
                CreateSpaceState.Created(
                    CreateSpaceArg(
                        spaceName,
                        spaceTumbnailImage,
                    )
                )
            )
        }
    }

    sealed class CreateSpaceState {
        object Loading : CreateSpaceState()
        data class Created(val createSpace: CreateSpaceArg) : CreateSpaceState()
    }

    enum class SpaceNameInputErrorType {
        NONE, EMPTY,
    }

    companion object {
        private const val MEMBER_GROUP_ARG = "memberGroup"
        private const val SPACE_NAME_ARG = "spaceName"
        private const val TAG = "NewSpaceViewModel"
    }
}
