/*
 * Holds the group being edited as observable state, which starts out null.
 */
package com.briralin.groups.ui.manage_group

import androidx.lifecycle.ViewModel
import com.briralin.domain_groups.model.group.SmallGroup
import kotlinx.coroutines.flow.MutableStateFlow

class EditGroupViewModel : ViewModel() {
    val smallGroup = MutableStateFlow<SmallGroup?>(null)
}
