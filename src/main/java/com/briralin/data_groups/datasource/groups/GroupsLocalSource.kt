/*
 * Keeps in-memory caches of group-related responses, one ResponseCache per request key type, each
 * built lazily from the companion factories on first access. Callers store responses with the
 * cache methods and read them back with the get methods, which return null when the cache has
 * nothing to give for the key. The clear methods and updateCachedGroup empty whole caches rather
 * than single entries. The cache manager can also trigger clearEntireCache through the command
 * registered at construction. The member status cache alone is backed by StorageManager instead of
 * memory.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.data_groups.service.groups.dto.GroupAvatarLibraryUrlDto
import com.briralin.data_groups.service.groups.dto.GroupDto
import com.briralin.data_groups.service.groups.dto.GroupMemberDto
import com.briralin.data_groups.service.groups.dto.GroupMemberStatusDto
import com.briralin.data_groups.service.groups.dto.MemberGroupDto
import com.briralin.util.manager.StorageManager
import com.briralin.util.request_efficiency.cache.ResponseCache
import com.briralin.util.request_efficiency.cache.ResponseCacheImpl
import com.briralin.util.request_efficiency.cache.behavior.CacheBehavior
import com.briralin.util.request_efficiency.cache.behavior.MultipleResponseMemoryCacheBehavior
import com.briralin.util.request_efficiency.cache.behavior.SingleResponseMemoryCacheBehavior
import com.briralin.util.request_efficiency.cache.validation.ForeverCacheValidationRule
import com.briralin.util.request_efficiency.cache.validation.WhileAppAliveCacheValidationRule

class GroupsLocalSource(
    cacheManager: LocalSourceCacheManager,
    private val storageManager: StorageManager,
) {

    /**
     * Registers clearEntireCache with the shared cache manager so that a global clear also empties
     * these caches.
     */
    init {
        cacheManager.registerLocalSourceClearCommand {
            clearEntireCache()
        }
    }

    /**
     * Held only in memory: it starts false for each new instance, and nothing in this class sets
     * it back to false.
     */
    private var isPublicGroupsActivitySummaryShown = false

    /**
     * Each lazy cache is built at most once per instance, on the first call that touches it, and a
     * clear call counts as a touch.
     */
    private val groupResponseCache: ResponseCache<GetGroupRequestKey, GroupDto> by lazy {
        createGroupResponseCache()
    }

    private val memberGroupsResponseCache: ResponseCache<GetMemberGroupsRequestKey, List<MemberGroupDto>> by lazy {
        createMemberGroupsResponseCache()
    }

    private val memberGroupResponseCache: ResponseCache<GetMemberGroupRequestKey, MemberGroupDto> by lazy {
        createMemberGroupResponseCache()
    }

    private val groupMembersResponseCache: ResponseCache<GetGroupMembersRequestKey, List<GroupMemberDto>> by lazy {
        createGroupMembersResponseCache()
    }

    private val groupAvatarLibraryUrlsResponseCache: ResponseCache<GetGroupAvatarLibraryUrlsRequestKey, List<GroupAvatarLibraryUrlDto>> by lazy {
        createGroupAvatarLibraryUrlsResponseCache()
    }

    private val groupMemberStatusResponseCache: ResponseCache<GetGroupMemberStatusRequestKey, GroupMemberStatusDto> by lazy {
        // Unlike the other caches, this factory takes the instance, because its behavior reads and
        // writes this object's storageManager.
        createGroupMemberStatusResponseCache(this)
    }

    /**
     * Whether older entries stay alongside the new one depends on the behavior the cache was built
     * with.
     */
    suspend fun cacheGroup(requestKey: GetGroupRequestKey, group: GroupDto) {
        groupResponseCache.cacheResponse(requestKey, group)
    }

    suspend fun cacheGroupAvatarLibraryUrls(
        requestKey: GetGroupAvatarLibraryUrlsRequestKey,
        urls: List<GroupAvatarLibraryUrlDto>,
    ) {
        groupAvatarLibraryUrlsResponseCache.cacheResponse(requestKey, urls)
    }

    suspend fun cacheGroupMemberStatus(
        requestKey: GetGroupMemberStatusRequestKey,
        status: GroupMemberStatusDto,
    ) {
        groupMemberStatusResponseCache.cacheResponse(requestKey, status)
    }

    suspend fun cacheGroupMembers(requestKey: GetGroupMembersRequestKey, groupMembers: List<GroupMemberDto>) {
        groupMembersResponseCache.cacheResponse(requestKey, groupMembers)
    }

    suspend fun cacheMemberGroup(requestKey: GetMemberGroupRequestKey, memberGroup: MemberGroupDto) {
        memberGroupResponseCache.cacheResponse(requestKey, memberGroup)
    }

    suspend fun cacheMemberGroups(requestKey: GetMemberGroupsRequestKey, groups: List<MemberGroupDto>) {
        memberGroupsResponseCache.cacheResponse(requestKey, groups)
    }

    /**
     * Both caches are emptied in full, so a later getGroup misses for every group until that group
     * is cached again.
     */
    suspend fun clearCachedGroup(groupId: String) {
        groupResponseCache.clear()
        memberGroupsResponseCache.clear()
    }

    suspend fun clearCachedGroupMembers() {
        groupMembersResponseCache.clear()
    }

    /**
     * The list cache and the single-entry cache are emptied together, so neither keeps
     * member-group data the other has dropped.
     */
    suspend fun clearCachedMemberGroups() {
        memberGroupsResponseCache.clear()
        memberGroupResponseCache.clear()
    }

    /**
     * The member status value lives in storage and is not touched here.
     */
    suspend fun clearEntireCache() {
        groupMembersResponseCache.clear()
        memberGroupsResponseCache.clear()
        groupResponseCache.clear()
        memberGroupResponseCache.clear()
        groupAvatarLibraryUrlsResponseCache.clear()
    }

    /**
     * Null means the cache has nothing it will return for this key.
     */
    suspend fun getGroup(requestKey: GetGroupRequestKey): GroupDto? {
        return groupResponseCache.getFromCache(requestKey)
    }

    suspend fun getGroupAvatarLibraryUrls(requestKey: GetGroupAvatarLibraryUrlsRequestKey): List<GroupAvatarLibraryUrlDto>? {
        return groupAvatarLibraryUrlsResponseCache.getFromCache(requestKey)
    }

    /**
     * Reads through the storage-backed behavior, so the result comes from StorageManager, not from
     * memory.
     */
    suspend fun getGroupMemberStatus(requestKey: GetGroupMemberStatusRequestKey): GroupMemberStatusDto? {
        return groupMemberStatusResponseCache.getFromCache(requestKey)
    }

    suspend fun getGroupMembers(requestKey: GetGroupMembersRequestKey): List<GroupMemberDto>? {
        return groupMembersResponseCache.getFromCache(requestKey)
    }

    suspend fun getMemberGroup(requestKey: GetMemberGroupRequestKey): MemberGroupDto? {
        return memberGroupResponseCache.getFromCache(requestKey)
    }

    suspend fun getMemberGroups(requestKey: GetMemberGroupsRequestKey): List<MemberGroupDto>? {
        return memberGroupsResponseCache.getFromCache(requestKey)
    }

    /**
     * Each getter returns a fresh lambda, and each call of that lambda builds a new ResponseCache,
     * so the lazy delegates are what keep one cache per instance.
     */
    private companion object Factory {

        /**
         * Group lookups use the multiple-response behavior, while the member-groups, member-group
         * and avatar caches use the single-response one. All five memory caches pair their
         * behavior with WhileAppAliveCacheValidationRule.
         */
        val createGroupResponseCache: () -> ResponseCache<GetGroupRequestKey, GroupDto>
            get() = {
                ResponseCache(
                    MultipleResponseMemoryCacheBehavior(5),
                    WhileAppAliveCacheValidationRule(),
                )
            }
        val createMemberGroupsResponseCache: () -> ResponseCache<GetMemberGroupsRequestKey, List<MemberGroupDto>>
            get() = {
                ResponseCache(
                    SingleResponseMemoryCacheBehavior(),
                    WhileAppAliveCacheValidationRule(),
                )
            }
        val createMemberGroupResponseCache: () -> ResponseCache<GetMemberGroupRequestKey, MemberGroupDto>
            get() = {
                ResponseCache(
                    SingleResponseMemoryCacheBehavior(),
                    WhileAppAliveCacheValidationRule(),
                )
            }
        /**
         * Group members also use the multiple-response behavior, but with its default arguments
         * rather than an explicit one.
         */
        val createGroupMembersResponseCache: () -> ResponseCache<GetGroupMembersRequestKey, List<GroupMemberDto>>
            get() = {
                ResponseCache(
                    MultipleResponseMemoryCacheBehavior(),
                    WhileAppAliveCacheValidationRule(),
                )
            }
        val createGroupAvatarLibraryUrlsResponseCache: () -> ResponseCache<GetGroupAvatarLibraryUrlsRequestKey, List<GroupAvatarLibraryUrlDto>>
            get() = {
                ResponseCache(
                    SingleResponseMemoryCacheBehavior(),
                    WhileAppAliveCacheValidationRule(),
                )
            }

        /**
         * Builds the status cache on a custom behavior that keeps a single flag in StorageManager.
         * It pairs that behavior with ForeverCacheValidationRule rather than the app-alive rule
         * used by the memory caches.
         */
        fun createGroupMemberStatusResponseCache(source: GroupsLocalSource): ResponseCacheImpl<GetGroupMemberStatusRequestKey, GroupMemberStatusDto> {
            return ResponseCache(
                object: CacheBehavior<GetGroupMemberStatusRequestKey,GroupMemberStatusDto> {
                    override suspend fun getFromCache(requestKey: GetGroupMemberStatusRequestKey): GroupMemberStatusDto? {
                        with(source.storageManager) {
                            // The stored flag is wrapped, so true becomes
                            // GroupMemberStatusDto(true), and a null flag yields null, which
                            // counts as a miss. The request key is never read, so every key sees
                            // the same value.
                            return hasUserJoinedSmallGroup?.let { GroupMemberStatusDto(it) }
                        }
                    }

                    override suspend fun saveInCache(
                        requestKey: GetGroupMemberStatusRequestKey,
                        response: GroupMemberStatusDto,
                        onRequestKeyCached: () -> Unit,
                    ) {
                        // Overwrites the one stored flag whatever the key.
                        source.storageManager.hasUserJoinedSmallGroup = response.hasJoinedAnyGroup
                    }

                    override suspend fun clear() {
                        // The status is kept in persistent storage, so there is nothing to clear here.
                    }

                },
                ForeverCacheValidationRule(),
            )
        }
    }

    /**
     * True only after setPublicGroupsActivitySummaryShown has been called on this same instance.
     */
    suspend fun isPublicGroupsActivitySummaryShown() = isPublicGroupsActivitySummaryShown

    suspend fun setPublicGroupsActivitySummaryShown() {
        isPublicGroupsActivitySummaryShown = true
    }

    /**
     * Stores the group under a key built from its own id, so callers need not build the key
     * themselves.
     */
    suspend fun updateCachedGroup(groupDto: GroupDto) {
        cacheGroup(
            requestKey = GetGroupRequestKey(groupDto.id),
            group = groupDto,
        )
        // The whole member-groups list cache is dropped, so no list stored before this update is
        // served from memory afterwards.
        memberGroupsResponseCache.clear()
    }
}
