/*
 * Backs the public groups activity summary screen with a paged item stream and the error messages
 * published by the shared error handler. Member group and space lookups run through that handler's
 * performRequest and return its nullable result. Read-status updates log failures and swallow
 * them, while cancellation still propagates. Screen transitions to a story are reported to
 * analytics.
 */
package com.briralin.groups.ui.public_groups

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.space.GetPublicGroupsActivitySummaryItems
import com.briralin.domain_groups.usecase.space.GetSpace
import com.briralin.domain_groups.usecase.space.UpdateActivitySummaryItemReadStatus
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

class PublicGroupsActivitySummaryViewModel(
    getPublicGroupsActivitySummaryItems: GetPublicGroupsActivitySummaryItems,
    private val getMemberGroup: GetMemberGroup,
    private val getSpace: GetSpace,
    private val updateActivitySummaryItemReadStatus: UpdateActivitySummaryItemReadStatus,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val groupsAnalyticsInteractor: GroupsAnalyticsInteractor,
) : ViewModel() {

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * cachedIn keeps loaded pages for the lifetime of viewModelScope, so every collector,
     * including one after a configuration change, shares them instead of starting paging over.
     */
    val summaryItems: Flow<PagingData<PublicGroupsActivitySummaryItem>> = getPublicGroupsActivitySummaryItems()
        .cachedIn(viewModelScope)

    /**
     * A null result means performRequest produced no group, so callers must handle its absence.
     */
    suspend fun getMemberGroup(memberGroupId: String): MemberGroup? =
        apiRequestErrorHandler.performRequest {
            getMemberGroup.invoke(memberGroupId)
        }

    suspend fun getSpace(groupId: String, spaceId: String): Space? = apiRequestErrorHandler.performRequest {
        getSpace.invoke(groupId, spaceId)
    }

    fun reportScreenTransitionToStory() {
        groupsAnalyticsInteractor.sendEventActivitySummaryToStory()
    }

    /**
     * Any failure other than cancellation is only logged; callers get no signal that the read status was not updated.
     */
    suspend fun updateActivitySummaryItemReadStatus(activitySummaryItem: PublicGroupsActivitySummaryItem) {
        try {
            updateActivitySummaryItemReadStatus.invoke(activitySummaryItem)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e(TAG, "Error updating activity summary item read status", t)
        }
    }

    companion object {

        /**
         * take(23) keeps the tag within the 23-character limit that older Android versions enforce
         * on log tags, so this name is cut to its first 23 characters.
         */
        private val TAG = "PublicGroupsActivitySummaryViewModel".take(23)
    }
}
