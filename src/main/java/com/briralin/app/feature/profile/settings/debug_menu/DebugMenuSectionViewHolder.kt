/*
 * Shows one debug menu section with a heading, an icon and a collapsible list of sub-item buttons,
 * all built from a DebugSectionConfig. bind connects taps on the root and on the expand button to
 * toggle. toggle flips the local expand state, fades the list in or out and updates the chevron.
 * The heading and icon are set right away if the root is already laid out, and otherwise after its
 * next layout pass.
 */
package com.briralin.app.feature.profile.settings.debug_menu

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.ItemDebugMenuExpandingViewBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.fadeInAnimation
import com.briralin.core_ui.common_ui.extensions.fadeOutAnimation
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.groups.ui.home.GroupsHomeItemViewHolder

class DebugMenuSectionViewHolder(
    private val binding: ItemDebugMenuExpandingViewBinding
) : GroupsHomeItemViewHolder(binding) {
    /**
     * Zero means not yet measured; the first bind that sees a finished layout fills in both
     * heights.
     */
    private var collapsedHeight: Int = 0
    private var expandedHeight: Int = 0
    /**
     * Each holder starts collapsed, and only toggle changes this flag.
     */
    private var isExpanded = false
    /**
     * Lazy, so each holder creates one adapter and reuses it on every later bind.
     */
    private val debugMenuSectionButtonItemAdapter by lazy {
        DebugMenuSectionButtonItemAdapter()
    }

    private fun toggle() {
        isExpanded = !isExpanded
        if (isExpanded) {
            expandView()
        } else {
            collapseView()
        }
        // This runs after the state flip, so the icon shows up when expanded and down when
        // collapsed.
        setExpandButtonChevron()
    }

    private fun collapseView() {
        binding.featureGroupItemRecyclerView.fadeOutAnimation(100)
    }

    private fun expandView() {
        binding.featureGroupItemRecyclerView.fadeInAnimation(100)
    }

    private fun initRecyclerView() {
        binding.featureGroupItemRecyclerView.apply {
            applySystemWindowInsetsPadding(false, true, false)
            adapter = debugMenuSectionButtonItemAdapter
            layoutManager = LinearLayoutManager(context)
            // A null animator turns off the default animations when list items change.
            itemAnimator = null
        }
    }

    private fun initViews() {
        setExpandButtonChevron()
    }

    private fun setExpandButtonChevron() {
        binding.expandButton.setImageResource(
            if (isExpanded) R.drawable.bic_chevron_up else R.drawable.bic_chevron_down
        )
    }

    fun bind(debugSectionConfig: DebugSectionConfig) {
        // The root and the expand button both call toggle, so a tap on either one flips the state.
        binding.root.setOnClickListener { toggle()
        }
        initRecyclerView()
        initViews()

        debugMenuSectionButtonItemAdapter.submitList(debugSectionConfig.debugSubItems)
        binding.expandButton.setSafeGuardOnClickListener { toggle()
        }

        binding.root.apply {
            // The height is read only after a layout has finished; before that it could be zero or
            // out of date.
            if (isLaidOut && !isLayoutRequested) {
                if (expandedHeight == 0) {
                    // Calculate height only once
                    expandedHeight = binding.root.height
                    collapsedHeight = binding.root.resources.getDimension(
                        R.dimen.groups_home_promo_collapsed_height
                    ).toInt()
                }
                binding.featureGroupHeading.text = debugSectionConfig.sectionName
                binding.icon.setImageResource(debugSectionConfig.icon)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so it fires once per bind rather than
                        // on every later layout.
                        v?.removeOnLayoutChangeListener(this)
                        if (expandedHeight == 0) {
                            // Calculate height only once
                            expandedHeight = binding.root.height
                            collapsedHeight = binding.root.resources.getDimension(
                                R.dimen.groups_home_promo_collapsed_height
                            ).toInt()
                        }
                        binding.featureGroupHeading.text = debugSectionConfig.sectionName
                        binding.icon.setImageResource(debugSectionConfig.icon)
                    }
                })
            }
        }
    }
}
