/*
 * Wraps a single member id; two instances with equal ids are equal.
 */
package com.briralin.data_groups.datasource.groups

data class GetGroupMemberStatusRequestKey(
    val memberId: String,
)
