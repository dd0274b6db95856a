/*
 * Backs the group settings screen by loading one group's membership data, deriving permissions and
 * member rows from it, and running the edit actions for that group. The group id comes from saved
 * state, and init loads the data once into a nullable state flow. Every derived flow reads a
 * shared, replay-one view of that state that skips the initial null. Actions such as delete,
 * remove, role change, mute and allow-invite each wrap a use case in the error handler, emit
 * Loading then Loaded, and on success patch the cached state or emit a one-off event. The mute and
 * allow-invite switches are flows the UI writes, and init starts their collectors only after the
 * first load.
 */
package com.briralin.groups.ui.manage_group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.model.member.canCurrentUserInviteMembers
import com.briralin.domain_groups.model.member.Role
import com.briralin.domain_groups.model.member.smallGroup
import com.briralin.domain_groups.usecase.group.DeleteSmallGroup
import com.briralin.domain_groups.usecase.group.GetGroupInvitationUrl
import com.briralin.domain_groups.usecase.group.GetMemberGroupAndMembers
import com.briralin.domain_groups.usecase.group.UpdateGroupMutedSetting
import com.briralin.domain_groups.usecase.group.UpdateSmallGroup
import com.briralin.domain_groups.usecase.member.GetSelfGroupMember
import com.briralin.domain_groups.usecase.member.IsGroupLeader
import com.briralin.domain_groups.usecase.member.RemoveMemberFromGroup
import com.briralin.domain_groups.usecase.member.UpdateGroupMemberRole
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.groups.utils.groups.sortedWithCurrentUserFirstFollowedByGroupLeaders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GroupSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMemberGroupAndMembers: GetMemberGroupAndMembers,
    private val removeMemberFromGroup: RemoveMemberFromGroup,
    private val updateGroupMemberRole: UpdateGroupMemberRole,
    private val deleteSmallGroup: DeleteSmallGroup,
    private val getGroupInvitationUrl: GetGroupInvitationUrl,
    private val updateSmallGroup: UpdateSmallGroup,
    internal val getSelfGroupMember: GetSelfGroupMember,
    internal val isGroupLeader: IsGroupLeader,
    private val updateGroupMutedSetting: UpdateGroupMutedSetting,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
) : ViewModel() {

    /**
     * Read while the view model is being built, so a missing "groupId" argument makes construction
     * fail with ArgumentRequiredException.
     */
    val groupId: String = savedStateHandle.get<String>(GROUP_ID_ARG) ?: throw ArgumentRequiredException(GROUP_ID_ARG)

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * Stays null until the first successful load, so every refresh and update helper below, which
     * uses oldState?.copy, does nothing before then.
     */
    private val _memberGroupAndMembers = MutableStateFlow<MemberGroupAndMembers?>(null)

    /**
     * Upstream starts at the first subscriber, and replay = 1 gives each later collector the
     * latest state. Calls to first() on this flow suspend until a non-null state exists.
     */
    val memberGroupAndMembers: Flow<MemberGroupAndMembers> = _memberGroupAndMembers.filterNotNull().shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = 1,
    )

    val isGroupMuted = MutableStateFlow(false)
    /**
     * No replay: if no collector is active when a value is emitted, that value is dropped.
     */
    private val _isEnabledMuteGroup = MutableSharedFlow<Boolean>()
    val isEnabledMuteGroup: Flow<Boolean> = _isEnabledMuteGroup.asSharedFlow()

    // Pairs each small group with the previous one and only passes real changes on
    val smallGroupUpdated: Flow<SmallGroupUpdated> = memberGroupAndMembers
        .runningFold(NullableSmallGroupUpdated(old = null, new = null)) { accumulator, value ->
            NullableSmallGroupUpdated(old = accumulator.new, new = value.smallGroup)
        }
        .map { updated ->
            val oldGroup = updated.old
            // The seed (null, null) and the first real pair (null, A) both map to null and are
            // dropped. A later pair (A, B) passes only if A != B under SmallGroup's equals.
            // Because the upstream replays, each new collector starts its own fold from the
            // replayed group, so it sees only changes after it subscribed.
            val newGroup = updated.new
            if (oldGroup != null && newGroup != null) SmallGroupUpdated(old = oldGroup, new = newGroup) else null
        }
        .filterNotNull()
        .filter { it.old != it.new }

    val isAllowInvitation = MutableStateFlow(false)
    private val _isEnabledAllowInvitation = MutableSharedFlow<Boolean>()
    val isEnabledAllowInvitation: Flow<Boolean> = _isEnabledAllowInvitation.asSharedFlow()

    private val _loadDataStatus = MutableSharedFlow<LoadDataStatus>()
    /**
     * Each collector skips repeats, so Loading, Loading, Loaded reaches it as Loading, Loaded.
     */
    val loadDataStatus: Flow<LoadDataStatus> = _loadDataStatus.distinctUntilChanged()

    val groupMembersWithOptionsSetting: Flow<List<GroupMemberWithOptionsSetting>> = memberGroupAndMembers
        .map { it.groupMembers }
        .map { groupMembers ->
            val isSelfLeader = isGroupLeader.invoke(groupMembers)
            // A row offers options only when isGroupLeader says the current user leads this list
            // and the row is not the current user.
            groupMembers.map { groupMember ->
                GroupMemberWithOptionsSetting(
                    groupMember = groupMember,
                    isOptionsActionAvailable = isSelfLeader && !groupMember.isSelf,
                )
            }
        }

    /**
     * Drops any state in which getSelfGroupMember finds no self member, so the leader flags below
     * do not emit for it.
     */
    private val currentUserRole: Flow<Role> = memberGroupAndMembers
        .map { it.groupMembers }
        .map { getSelfGroupMember.invoke(it) }
        .filterNotNull()
        .map { it.role }

    /**
     * Takes the first member flagged isSelf and returns null when there is none.
     */
    private fun getCurrentUserRole(members: List<GroupMember>): Role? {
        return members.find { it.isSelf }?.role
    }

    val currentUserCanInviteMembers: Flow<Boolean> = memberGroupAndMembers.map { it.canCurrentUserInviteMembers }

    private val isCurrentUserLeader: Flow<Boolean> = currentUserRole.map { it == Role.LEADER }

    /**
     * Editing details, changing members' capabilities and deleting the group all alias this one
     * flow, so all three always emit the same leader-only value.
     */
    val currentUserCanEditSmallGroupDetails = isCurrentUserLeader

    val currentUserCanChangeMembersCapabilities = currentUserCanEditSmallGroupDetails

    val currentUserCanDeleteGroup = currentUserCanChangeMembersCapabilities

    /**
     * Emits the [GroupMember] that was removed from the small group.
     */
    private val _memberRemoved = MutableSharedFlow<GroupMember>()
    /**
     * Emitted only after the cached list has already dropped the member.
     */
    val memberRemoved: Flow<GroupMember> = _memberRemoved.distinctUntilChanged()

    /**
     * Emits the [SmallGroup] that was deleted.
     */
    private val _groupDeleted = MutableSharedFlow<SmallGroup>()
    /**
     * Emits only after a successful delete; there is no replay, so a collector that subscribes
     * later misses it.
     */
    val groupDeleted: Flow<SmallGroup> = _groupDeleted

    private val _updatedGroupMemberRole = MutableSharedFlow<GroupMember>()
    val updatedGroupMemberRole: Flow<GroupMember> = _updatedGroupMemberRole.asSharedFlow()

    init {
        viewModelScope.launch {
            loadGroupMembers()

            // These collectors start only after loadGroupMembers returns. A StateFlow hands a new
            // collector its current value first, so the first value seen here is the loaded one,
            // not the false default.
            // The switch state is taken from the group the server returned, not from the value
            // that was requested; a failed request turns the switch back.
            isAllowInvitation.filterNotNull().onEach { isAllowInvitation ->
                updateAllowInvitation(this@GroupSettingsViewModel, isAllowInvitation)
            }.launchIn(viewModelScope)

            // Like the invitation collector, its first run receives the isMuted value that
            // loadGroupMembers just stored.
            isGroupMuted.filterNotNull().onEach { isMuted ->
                updateMuted(this@GroupSettingsViewModel, isMuted)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Runs in the background; the outcome is reported through loadDataStatus and groupDeleted, not
     * returned.
     */
    fun deleteGroup() {
        viewModelScope.launch { deleteGroupAsync() }
    }

    private suspend fun deleteGroupAsync() {
        updateLoading(loading = true)

        // Suspends until a group has been loaded.
        val smallGroup = memberGroupAndMembers.first().smallGroup

        val deleteResult = apiRequestErrorHandler.performRequestWithResult {
            deleteSmallGroup.invoke(smallGroup)
        }

        // Loaded is emitted below whether or not the delete succeeded.
        if (deleteResult.isSuccess) {
            _groupDeleted.emit(smallGroup)
        }

        updateLoading(loading = false)
    }

    /**
     * Runs in the caller's coroutine. The result is nullable, and Loaded is emitted whatever the
     * request returns.
     */
    suspend fun getInviteUrl(): String? {
        _loadDataStatus.emit(LoadDataStatus.Loading)

        val inviteUrl = apiRequestErrorHandler.performRequest {
            getGroupInvitationUrl(groupId = groupId)
        }

        _loadDataStatus.emit(LoadDataStatus.Loaded)

        return inviteUrl
    }

    /**
     * Reads the current state synchronously and is null before the first successful load.
     */
    val selfGroupMember: GroupMember?
        get() = _memberGroupAndMembers.value?.groupMembers?.let { getSelfGroupMember.invoke(it) }

    /**
     * Returns true when nothing is loaded. With data, a self LEADER whose fellow members include
     * no LEADER gives true. A self LEADER with another LEADER gives false, and a non-leader self
     * or a missing self gives false.
     */
    fun isUserTheOnlyLeader(): Boolean {
        val members = _memberGroupAndMembers.value?.groupMembers ?: return true
        val selfRole = getCurrentUserRole(members)
        return when {
            selfRole != Role.LEADER -> false
            members.filterNot { it.isSelf }.none { it.role == Role.LEADER } -> true
            else -> false
        }
    }

    /**
     * run makes each emit go to _loadDataStatus. Loaded is emitted even when the request fails,
     * and in that case the state stays null.
     */
    private suspend fun loadGroupMembers(): Unit = _loadDataStatus.run {
        emit(LoadDataStatus.Loading)

        apiRequestErrorHandler.performRequestWithResult {
            getMemberGroupAndMembers(groupId = groupId)
        }.onSuccess { result ->
            _memberGroupAndMembers.value = result
            // Both switch flows are seeded here, before init starts their collectors.
            isAllowInvitation.value = result.smallGroup.isAllowInvitation
            isGroupMuted.value = result.memberGroup.isMuted
        }

        emit(LoadDataStatus.Loaded)
    }

    /**
     * Replaces the small group inside memberGroup. If the new group differs, smallGroupUpdated
     * emits the (old, new) pair.
     */
    fun refreshSmallGroup(smallGroup: SmallGroup) {
        _memberGroupAndMembers.update { oldState ->
            oldState?.copy(
                memberGroup = oldState.memberGroup.copy(
                    smallGroup = smallGroup,
                ),
            )
        }
    }

    /**
     * Changes only the local copy; updateGroupMutedSetting calls it with the server's value.
     */
    private fun refreshMemberGroupIsMuted(isMuted: Boolean) {
        _memberGroupAndMembers.update { oldState ->
            oldState?.copy(memberGroup = oldState.memberGroup.copy(isMuted = isMuted))
        }
    }

    /**
     * Changes only the isAllowInvitation flag of the cached small group and leaves its other
     * fields as they are.
     */
    internal fun refreshSmallGroupAllowInvitation(isAllowInvitation: Boolean) {
        _memberGroupAndMembers.update { oldState ->
            oldState?.copy(
                memberGroup = oldState.memberGroup.copy(
                    smallGroup = oldState.smallGroup.copy(
                        isAllowInvitation = isAllowInvitation,
                    ),
                ),
            )
        }
    }

    fun removeGroupMember(groupMember: GroupMember) {
        viewModelScope.launch { removeGroupMemberAsync(groupMember) }
    }

    /**
     * Loaded is emitted before the result is checked, so the spinner stops on both success and
     * failure.
     */
    private suspend fun removeGroupMemberAsync(groupMember: GroupMember) {
        updateLoading(loading = true)

        val result = apiRequestErrorHandler.performRequestWithResult {
            removeMemberFromGroup.invoke(groupId = groupId, groupMember = groupMember)
        }

        updateLoading(loading = false)

        if (result.isFailure) return

        // Matches by equality, so a member whose fields differ from the cached copy stays in the
        // list.
        updateGroupMembers(groupMembers = memberGroupAndMembers.first().groupMembers.filterNot { it == groupMember })

        _memberRemoved.emit(groupMember)
    }

    fun updateGroupMemberRole(groupMember: GroupMember) {
        viewModelScope.launch {
            updateGroupMemberRoleAsync(groupMember)
        }
    }

    /**
     * Rows are matched by userId. For example, if a list of [A, B] receives an updated B′ with B's
     * userId, it becomes [A, B′] and is then re-sorted.
     */
    private suspend fun updateGroupMemberRoleAsync(groupMember: GroupMember) {
        updateLoading(loading = true)
        val updateResult = apiRequestErrorHandler.performRequestWithResult {
            updateGroupMemberRole.invoke(groupId = groupId, groupMember = groupMember)
        }

        if (updateResult.isSuccess) {
            // This event is emitted before the cached list is updated.
            _updatedGroupMemberRole.emit(groupMember)
        }

        if (updateResult.isSuccess) updateGroupMembers(
            groupMembers = memberGroupAndMembers
                .first()
                .groupMembers
                .map { if (it.userId == groupMember.userId) groupMember else it },
        )

        updateLoading(loading = false)
    }

    /**
     * Re-sorts every list it stores so that the current user comes first, followed by leaders,
     * with getSelfGroupMember used to find the current user.
     */
    private fun updateGroupMembers(groupMembers: List<GroupMember>) {
        _memberGroupAndMembers.update { oldState ->
            oldState?.copy(
                groupMembers = groupMembers.sortedWithCurrentUserFirstFollowedByGroupLeaders(
                    getSelf = getSelfGroupMember::invoke,
                ),
            )
        }
    }

    /**
     * The allow-invite switch is disabled for the duration of the request. Unlike
     * updateGroupMutedSetting, this method does not write into the cached state; the caller
     * receives the returned group.
     */
    internal suspend fun updateSmallGroup(smallGroup: SmallGroup): SmallGroup? {
        // Set Allow invite switch as disabled before the request
        _isEnabledAllowInvitation.emit(false)

        val updatedSmallGroup = apiRequestErrorHandler.performRequest {
            updateSmallGroup.invoke(smallGroup)
        }

        // Set Allow invite switch as enabled after the request
        _isEnabledAllowInvitation.emit(true)

        return updatedSmallGroup
    }

    /**
     * Returns the Result so the caller can react to failure; on success the cached isMuted is set
     * from the server's reply, not from the requested value.
     */
    internal suspend fun updateGroupMutedSetting(memberGroup: MemberGroup): Result<MemberGroup> {
        // Set Mute Group switch as disabled before the request
        _isEnabledMuteGroup.emit(false)

        val updatedMemberGroup = apiRequestErrorHandler.performRequestWithResult {
            updateGroupMutedSetting.invoke(smallGroup = memberGroup.smallGroup, isMuted = memberGroup.isMuted)
        }.onSuccess { updated ->
            val isMuted = updated.isMuted
            refreshMemberGroupIsMuted(isMuted = isMuted)
        }

        // Set Mute Group switch as enabled after the request
        _isEnabledMuteGroup.emit(true)

        return updatedMemberGroup
    }

    private suspend fun updateLoading(loading: Boolean) {
        _loadDataStatus.emit(if (loading) LoadDataStatus.Loading else LoadDataStatus.Loaded)
    }

    /**
     * Serves as the runningFold accumulator; a null side appears only in the seed and in the first
     * real pair.
     */
    data class NullableSmallGroupUpdated(val old: SmallGroup?, val new: SmallGroup?)

    data class SmallGroupUpdated(val old: SmallGroup, val new: SmallGroup)

    /**
     * A sealed class with two objects, so a when over it needs no else branch.
     */
    sealed class LoadDataStatus {
        object Loading : LoadDataStatus()
        object Loaded : LoadDataStatus()
    }

    companion object {
        /**
         * Must match the argument name under which the group id is saved in the SavedStateHandle.
         */
        private const val GROUP_ID_ARG: String = "groupId"
    }
}
