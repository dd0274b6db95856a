/*
 * Lets a member choose which of the groups they lead should receive a course space. On creation it
 * loads the member's groups, keeps the led ones and shows them unselected.
 * toggleGroupSelectionState flips one item by group id, and saveSelectedGroups sends the selected
 * ids with the course type from saved state. isLoading is raised around both requests, and a
 * successful save is announced on selectedGroupsSaved.
 */
package com.briralin.groups.ui.courses

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.story.GroupCourseType
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.domain_groups.usecase.space.AddCourseSpaceToGroups
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CourseOptInGroupsChooserViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMembersGroups: GetMembersGroups,
    private val addCourseSpaceToGroups: AddCourseSpaceToGroups,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
) : ViewModel() {

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * Read once at construction; if the navigation argument is absent, creating the view model
     * fails with ArgumentRequiredException.
     */
    val courseType: GroupCourseType =
        savedStateHandle.get<GroupCourseType>(COURSE_TYPE_ARG) ?: throw ArgumentRequiredException(
            COURSE_TYPE_ARG
        )

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asStateFlow()

    private val _groupChooserItems: MutableStateFlow<List<GroupChooserItem>> =
        MutableStateFlow(emptyList())
    val groupChooserItems: Flow<List<GroupChooserItem>> = _groupChooserItems.asStateFlow()

    /**
     * With no replay, saved ids reach only collectors subscribed when emit runs, so this acts as a
     * one-off event rather than as state.
     */
    private val _selectedGroupsSaved: MutableSharedFlow<List<String>> = MutableSharedFlow()
    val selectedGroupsSaved: Flow<List<String>> = _selectedGroupsSaved.asSharedFlow()

    init {
        viewModelScope.launch {
            // The loaded list replaces whatever items were there; loading is switched on before
            // the request and off once the request has finished, whether it succeeded or not.
            _groupChooserItems.update {
                _isLoading.update { true }
                apiRequestErrorHandler.performRequest(emptyList()) {
                    val groups = getMembersGroups.invoke()
                    // Only groups led by the member can be offered for the course
                    groups
                        .filter { it.isLeader }
                        .map { group -> GroupChooserItem(group.smallGroup, false) }
                }.also { _isLoading.update { false } }
            }
        }
    }

    fun saveSelectedGroups() {
        // Ids keep the order of the loaded list; for example, items A (selected), B and C
        // (selected) give the ids of A and C.
        val groupsToRegister = _groupChooserItems.value.filter { it.isSelected }.map { it.smallGroup.id }
        // With nothing selected the call does nothing: no request, no loading change and no event.
        if (groupsToRegister.isNotEmpty()) {
            _isLoading.update { true }
            viewModelScope.launch {
                val result = apiRequestErrorHandler.performRequestWithResult {
                    addCourseSpaceToGroups.invoke(groupsToRegister, courseType)
                }
                // Loading is cleared after both success and failure, but the saved event is sent
                // only on success.
                if (result.isSuccess) {
                    _selectedGroupsSaved.emit(groupsToRegister)
                }
                _isLoading.update { false }
            }
        }
    }

    fun toggleGroupSelectionState(group: SmallGroup) {
        _groupChooserItems.update { items ->
            items.map { item ->

                if (item.smallGroup.id == group.id) {
                    item.copy(isSelected = !item.isSelected)
                } else {
                    item
                }
            }
        }
    }

    companion object {
        private const val COURSE_TYPE_ARG = "courseType"
    }
}
