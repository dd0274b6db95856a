/*
 * Renders one feature flag as a row with a readable title and a switch showing its current state.
 * A user tap reports the flag and the switch's new state through the callback it is given. Callers
 * must call bind again each time the holder is reused for another item.
 */
package com.briralin.app.feature.profile.settings.override_feature_flags

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ViewOverrideFeatureFlagItemBinding
import com.briralin.core.experiment.feature_flags.OverrideFeatureFlag
import com.briralin.model.experiment.Flag
import com.google.android.material.switchmaterial.SwitchMaterial

class OverrideFeatureFlagViewHolder(
  private val binding: ViewOverrideFeatureFlagItemBinding,
  private val updateFlagEnabled: (flag: Flag, isEnabled: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  private fun bindSwitchClick(
    overrideFeatureFlag: OverrideFeatureFlag,
    checkbox: SwitchMaterial,
  ) {
    // The switch toggles itself before its click listener runs, so isChecked already holds the new
    // state.
    updateFlagEnabled(overrideFeatureFlag.flag, checkbox.isChecked)
  }

  fun bind(overrideFeatureFlag: OverrideFeatureFlag) = with(binding) {
    // Underscores become spaces, so a name such as A_B is shown as "A B".
    overrideFeatureFlagItemTitle.text = overrideFeatureFlag.flag.name.replace(
      "_",
      " "
    )
    with(overrideFeatureFlagCheckbox) {
      isChecked = overrideFeatureFlag.isEnabled
      // A click listener fires only on user taps, so setting isChecked above does not report
      // anything back.
      setOnClickListener { bindSwitchClick(overrideFeatureFlag, this) }
    }
  }
}
