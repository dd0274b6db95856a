/*
 * Holds the screen state for a newly created small group, read from saved state when the ViewModel
 * is built.
 */
package com.briralin.groups.ui.group_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SmallGroupCreatedViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        private const val SMALL_GROUP_ARG = "smallGroup"
    }

    /**
     * Read once at construction; a missing argument throws, so the ViewModel cannot be created
     * without it.
     */
    val smallGroup: SmallGroup = savedStateHandle.get<SmallGroup>(SMALL_GROUP_ARG)
        ?: throw ArgumentRequiredException(SMALL_GROUP_ARG)

    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asStateFlow()
}
