/*
 * Declares the contract for setting up the group-details screen's views from a binding.
 */
package com.briralin.groups.ui.group_details

import com.briralin.groups.databinding.FragmentEnterGroupDetailsBinding

interface EnterGroupDetailsViewState {
  fun initViews(binding: FragmentEnterGroupDetailsBinding)

}
