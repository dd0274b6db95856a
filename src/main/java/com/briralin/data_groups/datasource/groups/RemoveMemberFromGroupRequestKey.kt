/*
 * Bundles a group id and member id into one value-equal request key.
 */
package com.briralin.data_groups.datasource.groups

data class RemoveMemberFromGroupRequestKey(
    val groupId: String,
    val memberId: String
)
