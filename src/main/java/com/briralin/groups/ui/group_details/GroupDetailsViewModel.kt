/*
 * Backs a screen that either creates a new small group or edits one passed in through the saved
 * state, keeping the name and avatar in state flows that the view writes to. A saved group selects
 * Edit mode and fills both flows at start. On submit, a blank name emits an EMPTY input error.
 * Otherwise the avatar is sent, as a file or as a URL, to the create or update use case inside the
 * error handler, and a status flow emits Posting and then Created or Failed. Typing a non-blank
 * name clears the input error.
 */
package com.briralin.groups.ui.group_details

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.group.ImageLibrary
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.domain_groups.usecase.group.CreateSmallGroup
import com.briralin.domain_groups.usecase.group.GetGroupAvatarLibraryUrls
import com.briralin.domain_groups.usecase.group.UpdateSmallGroup
import com.briralin.groups.GroupsApiRequestErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class GroupDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateSmallGroup: UpdateSmallGroup,
    private val createSmallGroup: CreateSmallGroup,
    private val getGroupAvatarLibraryUrls: GetGroupAvatarLibraryUrls,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler
) : ViewModel() {

    /**
     * Null when no group argument was saved, which selects Create mode below.
     */
    private val smallGroup = savedStateHandle.get<SmallGroup?>(SMALL_GROUP_ARG)

    var viewState: ViewState = smallGroup?.let { ViewState.Edit(it) } ?: ViewState.Create

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    val groupAvatar = MutableStateFlow<ImageLibrary?>(
        smallGroup?.thumbnailUrl?.let {
            // A URL avatar taken from the saved group gets an empty key; only its url is read when
            // the request is sent.
            ImageLibrary.FromUrl(url = it, key = "")
        }
    )

    /**
     * Lets the view show a locally picked image; URL avatars are left out here and reach the view
     * through groupAvatarLibraryFromUrl.
     */
    val groupAvatarBitmapAndFile: Flow<BitmapAndFile> = groupAvatar
        .filterIsInstance<ImageLibrary.FromBitmapAndFile>()
        .map { it.bitmapAndFile }

    val groupAvatarLibraryFromUrl: Flow<ImageLibrary.FromUrl> =
        groupAvatar.filterIsInstance<ImageLibrary.FromUrl>()
    val groupName = MutableStateFlow<CharSequence?>(smallGroup?.name)
    /**
     * Has no replay, so an error emitted while nothing is collecting is dropped.
     */
    private val _groupNameInputErrorMessage = MutableSharedFlow<GroupNameInputErrorType?>()
    val groupNameInputErrorMessage: Flow<GroupNameInputErrorType?> = _groupNameInputErrorMessage

    private val _createSmallGroupStatus = MutableSharedFlow<CreateSmallGroupStatus>()
    val createSmallGroupStatus: Flow<CreateSmallGroupStatus> = _createSmallGroupStatus

    enum class GroupNameInputErrorType {
        EMPTY
    }

    init {
        groupName
            .onEach {
                // Only clears the error; a blank name never sets one here, since that happens only
                // on submit.
                if (
                    it != null
                    && TextUtils.getTrimmedLength(it) > 0
                ) {
                    _groupNameInputErrorMessage.emit(null)
                }
            }
            .launchIn(viewModelScope)
    }

    fun createOrEditGroup() {
        val groupName = groupName.value?.toString()
        val groupAvatar = groupAvatar.value

        if (groupName.isNullOrBlank()) {
            viewModelScope.launch {
                _groupNameInputErrorMessage.emit(GroupNameInputErrorType.EMPTY)
            }
        } else {
            // Throws on the caller's thread instead of emitting a status, so an avatar has to be
            // chosen before submitting.
            if (groupAvatar == null) throw Exception("Group avatar not set")
            createOrEditGroup(groupName, groupAvatar)
        }
    }

    private fun createOrEditGroup(groupName: String, groupAvatar: ImageLibrary) {
        viewModelScope.launch {
            _createSmallGroupStatus.emit(CreateSmallGroupStatus.Posting)

            // A null result from performRequest becomes Failed. Both branches wrap their result in
            // Created, so a successful edit is also reported as Created.
            val status = apiRequestErrorHandler.performRequest {
                // viewState is a public var, so the mode is read when the request runs, not when
                // the view model was built.
                when (val viewState = viewState) {
                    ViewState.Create -> createSmallGroup(groupName, groupAvatar)
                        .let(CreateSmallGroupStatus::Created)

                    is ViewState.Edit -> updateSmallGroup(viewState.smallGroup, groupName, groupAvatar)
                        .let(CreateSmallGroupStatus::Created)
                }
            } ?: CreateSmallGroupStatus.Failed

            _createSmallGroupStatus.emit(status)
        }
    }

    private suspend fun createSmallGroup(
        groupName: String,
        groupAvatar: ImageLibrary,
    ): SmallGroup = when (groupAvatar) {
        is ImageLibrary.FromBitmapAndFile -> createSmallGroup.invoke(
            smallGroupName = groupName,
            avatar = groupAvatar.bitmapAndFile.file,
        )

        is ImageLibrary.FromUrl -> createSmallGroup.invoke(
            smallGroupName = groupName,
            avatarUrlOrKey = groupAvatar.url,
        )
    }

    /**
     * With a file avatar, only the name is copied into the group and the file is passed
     * separately; with a URL avatar, the URL also replaces thumbnailUrl on the copy.
     */
    private suspend fun updateSmallGroup(
        smallGroup: SmallGroup,
        groupName: String,
        groupAvatar: ImageLibrary,
    ): SmallGroup = when (groupAvatar) {
        is ImageLibrary.FromBitmapAndFile -> updateSmallGroup.invoke(
            avatar = groupAvatar.bitmapAndFile.file,
            smallGroup = smallGroup.copy(
                name = groupName
            )
        )

        is ImageLibrary.FromUrl -> updateSmallGroup.invoke(
            smallGroup = smallGroup.copy(
                name = groupName,
                thumbnailUrl = groupAvatar.url
            )
        )
    }

    /**
     * Returns null for an empty library instead of calling random(), which throws on an empty
     * list.
     */
    suspend fun getRandomAvatarUrl(): ImageLibraryUrl? =
        getGroupAvatarLibraryUrls().takeIf { it.isNotEmpty() }?.random()

    sealed interface ViewState {
        object Create : ViewState
        class Edit(val smallGroup: SmallGroup) : ViewState
    }

    /**
     * For each submit that reaches the request, Posting is emitted first and is then followed by
     * exactly one Created or Failed.
     */
    sealed class CreateSmallGroupStatus {
        object Posting : CreateSmallGroupStatus()
        data class Created(val smallGroup: SmallGroup) : CreateSmallGroupStatus()
        object Failed : CreateSmallGroupStatus()
    }

    companion object {
        private const val SMALL_GROUP_ARG = "smallGroup"
    }
}
