/*
 * Describes one fellowship entry: its user, pending and shared status, relationship type, and list
 * state such as selection, totals and recorded local changes.
 */
package com.briralin.model.fellowship

data class Fellowship(
    val user: FellowshipUser,
    val isPending: Boolean,
    val isShared: Boolean,
    val type: FellowshipTypeEnum,
    val hasMore: Boolean = false,
    val isSelected: Boolean = false,
    val fellowshipTotal: Int = 0,
    val localChanges: List<LocalChangeType> = emptyList()
) {
    enum class LocalChangeType { ADD, INVITE, UPDATE, REMOVE }
}
