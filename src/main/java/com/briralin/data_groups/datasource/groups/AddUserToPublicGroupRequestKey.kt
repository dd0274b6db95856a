/*
 * Wraps a single group id; two instances with equal ids are equal.
 */
package com.briralin.data_groups.datasource.groups

data class AddUserToPublicGroupRequestKey(
    val groupId: String,
)
