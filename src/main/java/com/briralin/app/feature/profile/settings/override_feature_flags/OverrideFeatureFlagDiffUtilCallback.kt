package com.briralin.app.feature.profile.settings.override_feature_flags

import androidx.recyclerview.widget.DiffUtil
import com.briralin.core.experiment.feature_flags.OverrideFeatureFlag

/**
 * Rows match by their flag; contents also compare the overridden state, so toggling a flag
 * rebinds its row in place.
 */
class OverrideFeatureFlagDiffUtilCallback : DiffUtil.ItemCallback<OverrideFeatureFlag>() {
  override fun areItemsTheSame(oldItem: OverrideFeatureFlag, newItem: OverrideFeatureFlag): Boolean =
    oldItem.flag == newItem.flag

  override fun areContentsTheSame(oldItem: OverrideFeatureFlag, newItem: OverrideFeatureFlag): Boolean =
    oldItem == newItem
}
