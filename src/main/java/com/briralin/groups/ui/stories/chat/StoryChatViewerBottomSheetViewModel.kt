/*
 * Supplies the story chat bottom sheet with its group, space and analytics context. These are read
 * from SavedStateHandle arguments when the model is constructed. Group and space are loaded
 * through cold flows that run their request through the error handler, and failures surface on the
 * shared errorMessage flow rather than being emitted as data.
 */
package com.briralin.groups.ui.stories.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.space.GetSpace
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoryChatViewerBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMemberGroup: GetMemberGroup,
    private val getSpace: GetSpace,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler
) : ViewModel() {

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * A missing argument throws ArgumentRequiredException while the view model is being
     * constructed, so a bad argument bundle fails at creation.
     */
    private val groupId: String = savedStateHandle.get<String>(GROUP_ID_ARG)
        ?: throw ArgumentRequiredException(GROUP_ID_ARG)

    private val spaceId: String = savedStateHandle.get<String>(SPACE_ID_ARG)
        ?: throw ArgumentRequiredException(SPACE_ID_ARG)

    val analyticsContext: String = savedStateHandle.get<String>(ANALYTICS_CONTEXT_ARG)
        ?: throw ArgumentRequiredException(ANALYTICS_CONTEXT_ARG)

    /**
     * The flow is cold, so each new collector repeats the getMemberGroup request. A null result
     * emits nothing, and the flow completes empty.
     */
    val memberGroup: Flow<MemberGroup> = flow {
        val result = apiRequestErrorHandler.performRequest {
            getMemberGroup(groupId)
        }

        if (null != result) {
            emit(result)
        }
    }

    /**
     * Like memberGroup, it requests again for each collector and stays empty when performRequest
     * yields null.
     */
    val space: Flow<Space> = flow {
        val result = apiRequestErrorHandler.performRequest {
            getSpace(spaceId)
        }

        if (null != result) {
            emit(result)
        }
    }

    companion object {
        private const val GROUP_ID_ARG = "groupId"
        private const val SPACE_ID_ARG = "spaceId"
        /**
         * This key is public, unlike the other two, so code outside this class can refer to the
         * analytics context argument.
         */
        const val ANALYTICS_CONTEXT_ARG = "analyticsContext"
    }
}
