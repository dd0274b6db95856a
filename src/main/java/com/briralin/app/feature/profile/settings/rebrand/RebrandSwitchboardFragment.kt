/*
 * Shows the list of design sample sections and opens the matching screen when one is tapped.
 * onViewCreated applies window insets, then initUi sets up the RecyclerView with a
 * RebrandItemsAdapter fed by getRebrandItems, and initListeners makes the toolbar's navigation
 * button go back up the stack. Taps travel from the adapter's row click listener to
 * onRebrandItemClick, which picks a navigation action from RebrandSwitchboardFragmentDirections.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentRebrandSwitchboardBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.viewBinding

class RebrandSwitchboardFragment : Fragment(R.layout.fragment_rebrand_switchboard) {

    private val binding by viewBinding(FragmentRebrandSwitchboardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.applySystemWindowInsetsMargin(bottom = true)
        initUi()
        initListeners()
    }

    private fun initUi() {
        binding.apply {
            root.applySystemWindowInsetsPadding(true)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())

                // A new adapter is built on each initUi call, and its click lambda routes back to
                // this fragment's onRebrandItemClick.
                val adapter = RebrandItemsAdapter(
                    onItemClick = { item -> onRebrandItemClick(item) },
                )
                this.adapter = adapter
                adapter.submitList(getRebrandItems())
            }
        }
    }

    /**
     * The list order here is the order the rows appear on screen: FONTS first, FORMS last.
     */
    private fun getRebrandItems(): List<RebrandItem> {
        return listOf(
            RebrandItem.FONTS,
            RebrandItem.COLORS,
            RebrandItem.TYPOGRAPHY,
            RebrandItem.BUTTONS,
            RebrandItem.FORMS,
        )
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Each RebrandItem entry has its own branch, so adding an entry means adding a branch here and
     * a matching factory in RebrandSwitchboardFragmentDirections.
     */
    private fun onRebrandItemClick(item: RebrandItem) {
        when (item) {
            RebrandItem.BUTTONS -> findNavController().navigateSafe(
                RebrandSwitchboardFragmentDirections
                    .actionRebrandSwitchboardFragmentToRebrandButtonsFragment()
            )

            RebrandItem.COLORS -> findNavController().navigateSafe(
                RebrandSwitchboardFragmentDirections
                    .actionRebrandSwitchboardFragmentToRebrandColorsFragment()
            )

            RebrandItem.TYPOGRAPHY -> findNavController().navigateSafe(
                RebrandSwitchboardFragmentDirections
                    .actionRebrandSwitchboardFragmentToRebrandTypographyFragment()
            )

            // FONTS leads to the font samples screen, whose action name differs in pattern from
            // the other Rebrand screens.
            RebrandItem.FONTS -> findNavController().navigateSafe(
                RebrandSwitchboardFragmentDirections
                    .actionRebrandSwitchboardFragmentToFontSamplesFragment()
            )

            RebrandItem.FORMS -> findNavController().navigateSafe(
                RebrandSwitchboardFragmentDirections
                    .actionRebrandSwitchboardFragmentToRebrandFormsFragment()
            )
        }
    }
}
