/*
 * Suspend callback that hands each SmallGroup to the fragment's onGroupDeleted and resumes only
 * once that call returns.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.group.SmallGroup

internal class OnGroupDeletedReference(private val fragment: GroupSettingsFragment) : suspend (SmallGroup) -> Unit {
    override suspend operator fun invoke(executeOnGroupDeleted: SmallGroup) {
        fragment.onGroupDeleted(executeOnGroupDeleted)
    }
}
