/*
 * Pairs page and limit; data-class equality lets equal pairs match as keys.
 */
package com.briralin.data.datasource.user

data class GetReferralInviteesRequestKey(
    val page: Int,
    val limit: Int
)
