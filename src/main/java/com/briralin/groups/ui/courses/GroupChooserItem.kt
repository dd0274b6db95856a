/*
 * Pairs a small group with whether the user has selected it.
 */
package com.briralin.groups.ui.courses

import com.briralin.domain_groups.model.group.SmallGroup

data class GroupChooserItem(val smallGroup: SmallGroup, val isSelected: Boolean)
