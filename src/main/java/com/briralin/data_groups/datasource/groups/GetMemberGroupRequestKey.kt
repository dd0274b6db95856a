/*
 * Holds a group id and member id, compared by value as one pair.
 */
package com.briralin.data_groups.datasource.groups

data class GetMemberGroupRequestKey(
    val groupId: String,
    val memberId: String,
)
