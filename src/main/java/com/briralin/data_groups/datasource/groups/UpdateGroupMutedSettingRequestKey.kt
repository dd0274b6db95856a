/*
 * Holds a muted-setting request key whose equality covers both the member id and the body.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.UpdateGroupMutedSettingRequestBody

data class UpdateGroupMutedSettingRequestKey(
    val memberId: String,
    val requestBody: UpdateGroupMutedSettingRequestBody
)
