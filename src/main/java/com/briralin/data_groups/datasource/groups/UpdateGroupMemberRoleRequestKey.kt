/*
 * Holds a role update request key; the body takes part in equality, so identical ids with
 * different bodies give distinct keys.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.UpdateGroupMemberRoleRequestBody

data class UpdateGroupMemberRoleRequestKey(
    val groupId: String,
    val memberId: String,
    val requestBody: UpdateGroupMemberRoleRequestBody
)
