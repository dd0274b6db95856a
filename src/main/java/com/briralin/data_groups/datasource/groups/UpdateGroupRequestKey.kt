/*
 * Holds a group update key; equality compares both the group id and the body.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.UpdateGroupRequestBody

data class UpdateGroupRequestKey(
    val groupId: String,
    val requestBody: UpdateGroupRequestBody
)
