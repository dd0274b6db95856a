/*
 * Request key holding one devotional id, compared by value as a data class.
 */
package com.briralin.data.datasource.dailyworship

data class GetDevotionalRequestKey(
    val devotionalId: String,
)
