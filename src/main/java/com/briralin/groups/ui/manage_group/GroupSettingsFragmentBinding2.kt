/*
 * Stateless singleton that maps an inflated View to its FragmentGroupSettingsBinding through the
 * generated bind, which throws when expected child views are missing.
 */
package com.briralin.groups.ui.manage_group

import android.view.View
import com.briralin.groups.databinding.FragmentGroupSettingsBinding

internal object GroupSettingsFragmentBinding2 : Function1<View, FragmentGroupSettingsBinding> {
    override fun invoke(view: View): FragmentGroupSettingsBinding {
        return (FragmentGroupSettingsBinding.bind(view))
    }
}
