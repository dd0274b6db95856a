/*
 * Lets the user turn flag overriding on or off and switch single flags, using a view model taken
 * from the activity scope. Switch taps are sent to the view model, and its two flows are collected
 * back into the adapter and the master switch. The listeners are set up first, then the list, then
 * the observers.
 */
package com.briralin.app.feature.profile.settings.override_feature_flags

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentOverrideFeatureFlagsBinding
import com.briralin.app.util.view.ViewElevationOnScrollListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.model.experiment.Flag
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OverrideFeatureFlagsFragment : Fragment(R.layout.fragment_override_feature_flags) {

  /**
   * This comes from the activity scope, so the same instance is kept for as long as the activity
   * lives, not only this fragment.
   */
  private val viewModel by activityViewModel<OverrideFeatureFlagsViewModel>()

  private val binding: FragmentOverrideFeatureFlagsBinding by viewBinding(FragmentOverrideFeatureFlagsBinding::bind)

  /**
   * The adapter is a field, so it can outlive a destroyed view and is attached again in
   * initRecyclerView.
   */
  private val adapter by lazy {
    OverrideFeatureFlagsAdapter(::updateFlagEnabled)
  }

  private fun initListeners() {
    with(binding) {
      toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
      overrideFeatureFlagsRecyclerView.addOnScrollListener(
        ViewElevationOnScrollListener(
          arrayOf(appBar)
        )
      )
      // This listener also runs when the observer below sets isChecked, but only if the value
      // actually changes.
      isOverrideEnabledCheckbox.setOnCheckedChangeListener { _, isChecked ->
        viewModel.setOverrideFeatureFlagsEnabled(isChecked)
      }
    }
  }

  private fun initObservers() {
    // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
    // starts again in the next onViewCreated.
    viewModel.overrideFeatureFlags.onEach { flags ->
      adapter.submitList(flags)
    }.launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.isOverrideFeatureFlagsEnabled.onEach { isEnabled ->
      binding.isOverrideEnabledCheckbox.isChecked = isEnabled
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun initRecyclerView() {
    // Bottom inset padding keeps the last rows clear of the system bar, and the root gets top
    // padding separately.
    binding.overrideFeatureFlagsRecyclerView.applySystemWindowInsetsPadding(
      bottom = true
    )
    binding.overrideFeatureFlagsRecyclerView.adapter = adapter
  }

  private fun updateFlagEnabled(flag: Flag, isEnabled: Boolean) {
    viewModel.setFlagEnabled(flag, isEnabled)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.root.applySystemWindowInsetsPadding(top = true)

    initListeners()
    initRecyclerView()
    initObservers()
  }
}
