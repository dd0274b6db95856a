/*
 * Feeds feature flag overrides into a RecyclerView, computing list changes with
 * OverrideFeatureFlagDiffUtilCallback. Every holder it creates gets the same callback, which
 * carries a flag and its new enabled state back to the owner.
 */
package com.briralin.app.feature.profile.settings.override_feature_flags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ViewOverrideFeatureFlagItemBinding
import com.briralin.core.experiment.feature_flags.OverrideFeatureFlag
import com.briralin.model.experiment.Flag

class OverrideFeatureFlagsAdapter(
  private val updateFlagEnabled: (flag: Flag, isEnabled: Boolean) -> Unit
) : ListAdapter<OverrideFeatureFlag, OverrideFeatureFlagViewHolder>(
  OverrideFeatureFlagDiffUtilCallback()
) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): OverrideFeatureFlagViewHolder {
    // Passing false leaves attaching the inflated row to RecyclerView, which adds and removes item
    // views itself.
    return OverrideFeatureFlagViewHolder(
      binding = ViewOverrideFeatureFlagItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      ),
      updateFlagEnabled = updateFlagEnabled,
    )
  }

  override fun onBindViewHolder(holder: OverrideFeatureFlagViewHolder, position: Int) {
    // Each bind reuses the holder for the item at this position, replacing its title, switch state
    // and click listener.
    holder.bind(getItem(position))
  }
}
