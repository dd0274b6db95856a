/*
 * Holds a group id and user id, compared by value as one pair.
 */
package com.briralin.data_groups.datasource.groups

data class AcceptPublicGroupGuidelinesRequestKey(
    val groupId: String,
    val userId: String,
)
