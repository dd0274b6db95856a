/*
 * Sends the key's member id and muted-setting body through the source's groupsService and returns
 * the resulting MemberGroupDto; no group id is sent.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.MemberGroupDto

suspend fun sendUpdateGroupMutedSetting(
    source: GroupsRemoteSource,
    key: UpdateGroupMutedSettingRequestKey
): MemberGroupDto {
    with(source) {
        return groupsService.updateGroupMutedSetting(
            key.memberId,
            key.requestBody
        )
    }
}
