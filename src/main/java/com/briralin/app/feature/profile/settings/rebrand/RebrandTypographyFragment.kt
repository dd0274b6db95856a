/*
 * Shows a screen that previews the app's typography styles. onViewCreated pads the root for the
 * top and bottom system insets and attaches a new RebrandTypographyAdapter with a vertical
 * LinearLayoutManager. It then submits a fixed list of twelve styles and makes the toolbar's
 * navigation icon go back. Styles are shown in list order, each under its label.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentRebrandTypographyBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.extension.viewBinding

class RebrandTypographyFragment : Fragment(R.layout.fragment_rebrand_typography) {

    /**
     * FragmentRebrandTypographyBinding::bind is applied to the view inflated from the layout ID
     * given to the constructor.
     */
    private val binding by viewBinding(FragmentRebrandTypographyBinding::bind)

    /**
     * Each label repeats its style's resource name, so a new style needs both parts added here.
     * The rows appear in the same order as this list.
     */
    private fun getTypographyItems(): List<RebrandTypography> {
        return listOf(
            RebrandTypography("Eyebrow", R.style.Eyebrow),
            RebrandTypography("Heading_1", R.style.Heading_1),
            RebrandTypography("Heading_2", R.style.Heading_2),
            RebrandTypography("Heading_3", R.style.Heading_3),
            RebrandTypography("Subheading_1", R.style.Subheading_1),
            RebrandTypography("Subheading_2", R.style.Subheading_2),
            RebrandTypography("PulloutQuote", R.style.PulloutQuote),
            RebrandTypography("Body_Bold", R.style.Body_Bold),
            RebrandTypography("Body_Bold_Uppercase", R.style.Body_Bold_Uppercase),
            RebrandTypography("Body_Regular", R.style.Body_Regular),
            RebrandTypography("Caption_Bold", R.style.Caption_Bold),
            RebrandTypography("Caption_Regular", R.style.Caption_Regular),
        )
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Pops this destination and returns to the previous screen in the navigation graph.
            findNavController().navigateUp()
        }
    }

    private fun initViews() {
        val typographyAdapter = RebrandTypographyAdapter()
        binding.rebrandTypographyItems.apply {
            adapter = typographyAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The list is submitted after the adapter is attached. A new list instance is built on
        // each call, so the diff matches items by data equality rather than by reference.
        typographyAdapter.submitList(getTypographyItems())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)

        initViews()
        initListeners()
    }
}
