/*
 * Supplies, through one Function0, the joiner or cache for a group or space operation selected by
 * an index fixed at construction. Indexes 0–16 call GroupsRemoteSource factories, 17 the space
 * thumbnail URL cache from SpacesLocalSource, and 18 upward SpacesRemoteSource factories. No
 * source object is held, so every branch is a static call and the result depends only on the
 * index.
 */
package com.briralin.data_groups.datasource.groups;

import com.briralin.data_groups.datasource.spaces.SpacesLocalSource;
import com.briralin.data_groups.datasource.spaces.SpacesRemoteSource;

import kotlin.jvm.functions.Function0;

public final class GroupsRemoteSourceInvoker implements Function0 {
    /**
     * Thirty values are meaningful, 0 through 28 plus the default; any other int, negative or
     * large, yields the get-space joiner.
     */
    public final int index;

    public GroupsRemoteSourceInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Case order is the contract with callers: inserting a case mid-list shifts the meaning of
        // every later index already in use.
        switch (index) {
            case 0:
                return GroupsRemoteSource.newCreateGroupJoiner();
            case 1:
                return GroupsRemoteSource.newDeleteGroupJoiner();
            case 2:
                return GroupsRemoteSource.newGetMemberGroupsJoiner();
            case 3:
                return GroupsRemoteSource.newGetMemberGroupJoiner();
            case 4:
                return GroupsRemoteSource.newGetGroupMembersJoiner();
            case 5:
                return GroupsRemoteSource.newRemoveMemberFromGroupJoiner();
            case 6:
                return GroupsRemoteSource.newUpdateGroupMemberRoleJoiner();
            case 7:
                return GroupsRemoteSource.newGetGroupInvitationLinkJoiner();
            case 8:
                return GroupsRemoteSource.newGetGroupAvatarLibraryUrlsJoiner();
            case 9:
                return GroupsRemoteSource.newAcceptGroupInvitationLinkJoiner();
            case 10:
                return GroupsRemoteSource.newGetGroupMemberStatusJoiner();
            case 11:
                return GroupsRemoteSource.newUpdateGroupMutedSettingJoiner();
            case 12:
                return GroupsRemoteSource.newGetPublicGroupsJoiner();
            case 13:
                return GroupsRemoteSource.newAddUserToPublicGroupJoiner();
            case 14:
                return GroupsRemoteSource.newAcceptPublicGroupGuidelinesJoiner();
            case 15:
                return GroupsRemoteSource.newGetGroupJoiner();
            case 16:
                return GroupsRemoteSource.newUpdateGroupJoiner();
            case 17:
                // The only local-source call here returns a cache rather than a joiner, so a
                // caller using index 17 must cast to that type.
                return SpacesLocalSource.newSpaceThumbnailLibraryUrlsCache();
            case 18:
                return SpacesRemoteSource.newCreateSpaceJoiner();
            case 19:
                return SpacesRemoteSource.newBibleVerseSearchJoiner();
            case 20:
                return SpacesRemoteSource.newUpdateActivitySummaryItemReadStatusJoiner();
            case 21:
                return SpacesRemoteSource.newGetActivitySummaryJoiner();
            case 22:
                return SpacesRemoteSource.newGetDailyWorshipSpaceJoiner();
            case 23:
                return SpacesRemoteSource.newReportSharedItemJoiner();
            case 24:
                return SpacesRemoteSource.newGetSharedItemCountJoiner();
            case 25:
                return SpacesRemoteSource.newLikeSpacesContentJoiner();
            case 26:
                return SpacesRemoteSource.newGetReactionStatsJoiner();
            case 27:
                return SpacesRemoteSource.newGetSpacesJoiner();
            case 28:
                return SpacesRemoteSource.newGetAllSpacesJoiner();
            default:
                // Reached for 29 and for every unmatched index.
                return SpacesRemoteSource.newGetSpaceJoiner();
        }
    }
}
