/*
 * Builds a debug settings screen from the layout, bound to an activity-scoped view model. On view
 * creation it pads the root for system insets, binds a toggle and a text input to the view model's
 * state flows, and sets the toolbar's navigation icon to go up one level.
 */
package com.briralin.app.feature.profile.settings.bible_hub_testing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubTestingBinding
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BibleHubTestingFragment : Fragment(R.layout.fragment_bible_hub_testing) {

    private val binding by viewBinding(FragmentBibleHubTestingBinding::bind)
    /**
     * Scoped to the activity, so the toggle and entered text outlive this fragment and are shared
     * with any screen using the same activity's instance.
     */
    private val viewModel: BibleHubTestingViewModel by activityViewModel()

    private fun initViews() = with(binding) {
        // Binding to viewLifecycleOwner ties each binding to the view rather than the fragment, so
        // it ends when the view is destroyed.
        debugBibleHubReferenceIdToggle.addTwoWayBinding(viewLifecycleOwner, viewModel.isBibleReferenceIdEnabled)

        debugBibleHubReferenceIdInput.inputEditText.addTwoWayBinding(viewLifecycleOwner, viewModel.enteredBibleReferenceId)
    }

    private fun initListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        root.applySystemWindowInsetsPadding(true, true)

        initViews()
        initListeners()
    }
}
