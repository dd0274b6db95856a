/*
 * Builds the small-groups home list by loading the member's groups, then fetching each group's
 * members and the recent activity for all groups, and joining them into sorted items. A refresh
 * writes a new random token into invalidateData, which reruns the groups request. A mute toggle
 * instead pushes an edited copy of the list through a second flow that is merged with the API one.
 * Loading and Loaded status is emitted around both paths, and every request hands a fallback value
 * to the error handler. The remaining suspend functions decide whether the public-groups activity
 * summary should be shown.
 */
package com.briralin.groups.ui.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.group.RecentGroupActivity
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.model.member.groupId
import com.briralin.domain_groups.model.member.smallGroup
import com.briralin.domain_groups.model.member.isMuted
import com.briralin.domain_groups.usecase.group.GetGroupsRecentActivityByGroupId
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.domain_groups.usecase.group.IsPublicGroupsActivitySummaryShown
import com.briralin.domain_groups.usecase.group.SetPublicGroupsActivitySummaryShown
import com.briralin.domain_groups.usecase.group.ShouldShowGroupsOnboarding
import com.briralin.domain_groups.usecase.group.UpdateGroupMutedSetting
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.space.HasPublicGroupsActivitySummary
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SmallGroupsHomeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getMembersGroups: GetMembersGroups,
    private val getGroupMembers: GetGroupMembers,
    private val updateGroupMutedSetting: UpdateGroupMutedSetting,
    private val getGroupsRecentActivityByGroupId: GetGroupsRecentActivityByGroupId,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    val shouldShowGroupsOnboarding: ShouldShowGroupsOnboarding,
    private val isPublicGroupsActivitySummaryShown: IsPublicGroupsActivitySummaryShown,
    private val setPublicGroupsActivitySummaryShown: SetPublicGroupsActivitySummaryShown,
    private val hasPublicGroupsActivitySummary: HasPublicGroupsActivitySummary
) : ViewModel() {
    /**
     * The initial null makes the groups load once when first collected; because a StateFlow drops
     * values equal to the current one, each refresh must write a different string.
     */
    private val invalidateData = MutableStateFlow<String?>(null)

    /**
     * The request runs inside map, so it happens only while something collects this flow, once per
     * token.
     */
    private val memberGroupsFromApi: Flow<List<MemberGroup>> =
        invalidateData.map { getMemberGroupsAndEmitLoadStatus() }
    /**
     * With no replay, an edited list reaches only collectors that are active when it is emitted.
     */
    private val updatableMemberGroups = MutableSharedFlow<List<MemberGroup>>()

    private val memberGroups: Flow<List<MemberGroup>> =
        merge(memberGroupsFromApi, updatableMemberGroups)

    /**
     * One map is kept across all lists, and each group's members are fetched in its own coroutine.
     * The same map is sent after every result, so downstream sees it fill in: three groups give
     * three sends, the last holding all three. collectLatest cancels unfinished fetches when a new
     * list arrives, and entries for groups that have left the list stay in the map but are never
     * looked up.
     */
    private val groupMembersByGroupId: Flow<Map<String, List<GroupMember>>> =
        channelFlow {
            val groupMembersByGroupId = mutableMapOf<String, List<GroupMember>>()
            memberGroups
                .distinctUntilChanged()
                .collectLatest {
                    it.forEach { memberGroup ->
                        launch {
                            val groupId = memberGroup.smallGroup.id
                            groupMembersByGroupId[groupId] =
                                apiRequestErrorHandler.performRequest(emptyList()) {
                                    getGroupMembers(groupId)
                                }
                            send(groupMembersByGroupId)
                        }
                    }
                }
        }

    /**
     * A single request returns activity for all groups and is repeated for every distinct list,
     * including the lists produced by a mute toggle.
     */
    private val recentActivityByGroupId: Flow<Map<String, RecentGroupActivity>> =
        memberGroups
            .distinctUntilChanged()
            .map {
                apiRequestErrorHandler.performRequest(emptyMap()) {
                    getGroupsRecentActivityByGroupId()
                }
            }

    /**
     * combine waits until each source has emitted once, so the empty-map seeds let groups show
     * before members or activity arrive. A group with no entry gets an empty member list and null
     * activity.
     */
    private val memberGroupsAndMembersWithRecentActivity: Flow<List<MemberGroupAndMembersWithRecentActivity>> =
        combine(
            memberGroups,
            merge(flowOf(emptyMap()), groupMembersByGroupId),
            merge(flowOf(emptyMap()), recentActivityByGroupId)
        ) { memberGroups, groupMembersByGroupId, recentActivityByGroupId ->
            memberGroups
                .map { memberGroup ->
                    MemberGroupAndMembersWithRecentActivity(
                        memberGroupAndMembers =
                        MemberGroupAndMembers(
                            memberGroup = memberGroup,
                            groupMembers = groupMembersByGroupId[memberGroup.smallGroup.id] ?: emptyList()
                        ),
                        recentGroupActivity = recentActivityByGroupId[memberGroup.smallGroup.id]
                    )
                }.sortedWith(
                    MemberGroupAndMembersWithRecentActivityItemComparator()
                )
        }

    val groupsHomeItems: Flow<List<GroupsHomeItem>> =
        memberGroupsAndMembersWithRecentActivity
            .map { memberGroupAndMembersWithRecentActivityList ->
                memberGroupAndMembersWithRecentActivityList.map { memberGroupAndMembersWithRecentActivity ->
                    GroupsHomeItem.Group(
                        memberGroupAndMembersWithRecentActivity = memberGroupAndMembersWithRecentActivity
                    )
                }
            }

    val errorMessage = apiRequestErrorHandler.errorMessage

    /**
     * Null until the first groups request starts.
     */
    private val _loadSmallGroupsStatus: MutableStateFlow<LoadSmallGroupsStatus?> =
        MutableStateFlow(null)
    val loadSmallGroupsStatus: StateFlow<LoadSmallGroupsStatus?> =
        _loadSmallGroupsStatus.asStateFlow()

    /**
     * Emits the group returned by a successful mute update; failed updates emit nothing.
     */
    private val _groupMutedStatusChanged = MutableSharedFlow<MemberGroup>()
    val groupMutedStatusChanged: Flow<MemberGroup> = _groupMutedStatusChanged

    /**
     * Starts on the first subscriber and then runs for the life of viewModelScope; it has no
     * replay, so a later subscriber sees only values set after it subscribes.
     */
    val navigationForwardingInstructions: SharedFlow<GroupNavigationForwardingInstructions?> =
        savedStateHandle.getStateFlow<GroupNavigationForwardingInstructions?>(NAVIGATION_FORWARDING_INSTRUCTIONS_ARG, null)
            .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Loaded is emitted once performRequest returns, whether it returned fetched groups or the
     * empty fallback.
     */
    private suspend fun getMemberGroupsAndEmitLoadStatus(): List<MemberGroup> {
        _loadSmallGroupsStatus.emit(LoadSmallGroupsStatus.Loading)
        val result = apiRequestErrorHandler.performRequest(emptyList()) {
            getMembersGroups()
        }
        _loadSmallGroupsStatus.emit(LoadSmallGroupsStatus.Loaded)
        return result
    }

    /**
     * first() collects the merged flow afresh, which starts a new groups request and its status
     * emissions.
     */
    private suspend fun isPublicGroupUnmuted(): Boolean =
        memberGroups.first().any { it.smallGroup.isPublic && !it.isMuted }

    val optionalAnalyticsContext: String?
        get() = savedStateHandle.get<String>(OPTIONAL_ANALYTICS_CONTEXT_ARG)

    /**
     * CancellationException is rethrown so that coroutine cancellation still propagates; any other
     * failure counts as no summary.
     */
    suspend fun hasPublicGroupsActivitySummary(): Boolean = try {
        hasPublicGroupsActivitySummary.invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        false
    }

    fun invalidateData() {
        invalidateData.update { UUID.randomUUID().toString() }
    }

    /**
     * A public group counts only when its guidelines have been accepted.
     */
    suspend fun isMemberOfPublicGroups(): Boolean =
        memberGroups.first().any {
            it.smallGroup.isPublic && it.hasAcceptedGuidelines
        }

    suspend fun isPublicGroupsActivitySummaryShown(): Boolean =
        isPublicGroupsActivitySummaryShown.invoke()

    suspend fun setPublicGroupsActivitySummaryShown() {
        setPublicGroupsActivitySummaryShown.invoke()
    }

    /**
     * The checks run in order and stop at the first false, so, for example, a member whose public
     * groups are all muted never reaches the summary request or the stored shown flag.
     */
    suspend fun shouldShowPublicGroupsActivitySummary(): Boolean = when {
        !isMemberOfPublicGroups() -> false
        !isPublicGroupUnmuted() -> false
        !hasPublicGroupsActivitySummary() -> false
        isPublicGroupsActivitySummaryShown() -> false
        else -> true
    }

    fun toggleGroupMutedStatus(
        memberGroupAndMembers: MemberGroupAndMembers
    ) {
        // The new muted value is the inverse of the passed item's flag, not of the freshly loaded
        // group's flag.
        viewModelScope.launch {
            _loadSmallGroupsStatus.emit(LoadSmallGroupsStatus.Loading)
            // The list is re-read with first(), and only the group whose id matches is replaced.
            // If the update fails, the fallback keeps the unchanged group, so the edited list
            // still emits.
            updatableMemberGroups.emit(
                memberGroups.first().map { memberGroup ->
                    if (memberGroup.smallGroup.id == memberGroupAndMembers.groupId) {
                        apiRequestErrorHandler.performRequest(memberGroup) {
                            updateGroupMutedSetting(
                                smallGroup = memberGroupAndMembers.smallGroup,
                                isMuted = !memberGroupAndMembers.isMuted
                            ).also {
                                _groupMutedStatusChanged.emit(it)
                            }
                        }
                    } else memberGroup
                }
            )
            _loadSmallGroupsStatus.emit(LoadSmallGroupsStatus.Loaded)
        }
    }

    /**
     * Keys used to read navigation arguments from the SavedStateHandle.
     */
    companion object {
        const val NAVIGATION_FORWARDING_INSTRUCTIONS_ARG = "navigationForwardingInstructions"
        const val OPTIONAL_ANALYTICS_CONTEXT_ARG = "analyticsContext"
    }

    sealed class LoadSmallGroupsStatus {
        data object Loading : LoadSmallGroupsStatus()
        data object Loaded : LoadSmallGroupsStatus()
    }
}
