/*
 * Mentionable user whose toString returns just the name, hiding id and picture URL.
 */
package com.briralin.core_ui.social

data class MentionUser(
    val id: String,
    val name: String,
    val profilePictureUrl: String?,
) {
    override fun toString(): String = name
}
