/*
 * Shows a read-only reference screen of color resources: two grids built from hand-written lists
 * of RebrandColor entries, the first with raw palette shades and the second with named tokens.
 * When the view is created, the fragment applies window-inset padding to the root, fills both
 * RecyclerViews, and wires the toolbar's navigation icon to go back. Each list is rebuilt by its
 * property getter on every read and handed once to its own RebrandColorsAdapter through
 * submitList. No state is shared between the two grids beyond the common view binding, and nothing
 * on the screen writes back to settings or other features.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentRebrandColorsBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.extension.viewBinding

/**
 * The layout id passed to the Fragment constructor lets the base class inflate
 * fragment_rebrand_colors itself, so there is no onCreateView override and the view already exists
 * when onViewCreated runs.
 */
class RebrandColorsFragment : Fragment(R.layout.fragment_rebrand_colors) {
  /**
   * Binding is made from the fragment's view through the generated bind function, so it can only
   * be read once that view exists; every use here runs inside onViewCreated or the toolbar click
   * that it registers.
   */
  private val binding by viewBinding(FragmentRebrandColorsBinding::bind)

  /**
   * Ninety entries: Neutral has 11 (FloralWhite, Night, DelightfulPeach, Gray 100 to 800),
   * AerospaceOrange has 8 steps (100 to 800), RussetOrange, Mustard, LeafBud, SpringGreen,
   * MountainMeadow, TropicalIndigo and Melon have 10 steps each (100 to 1000), and CherryBurst
   * stands alone. For the numbered families, steps 100 to 500 take Neutral_Night as the third
   * argument and steps 600 and up take Neutral_FloralWhite. Neutral_Night and Neutral_FloralWhite
   * are each paired with the other. The string is typed by hand to match the resource name, so
   * renaming a color resource does not update its label.
   */
  private val colorPaletteItems
    get() = listOf(
      RebrandColor(
        R.color.Neutral_FloralWhite,
        "Neutral_FloralWhite",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Neutral_Night,
        "Neutral_Night",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Neutral_DelightfulPeach,
        "Neutral_DelightfulPeach",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Neutral_Gray_100,
        "Neutral_Gray_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Neutral_Gray_200,
        "Neutral_Gray_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Neutral_Gray_300,
        "Neutral_Gray_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Neutral_Gray_400,
        "Neutral_Gray_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Neutral_Gray_500,
        "Neutral_Gray_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Neutral_Gray_600,
        "Neutral_Gray_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Neutral_Gray_700,
        "Neutral_Gray_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Neutral_Gray_800,
        "Neutral_Gray_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.AerospaceOrange_100,
        "AerospaceOrange_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.AerospaceOrange_200,
        "AerospaceOrange_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.AerospaceOrange_300,
        "AerospaceOrange_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.AerospaceOrange_400,
        "AerospaceOrange_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.AerospaceOrange_500,
        "AerospaceOrange_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.AerospaceOrange_600,
        "AerospaceOrange_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.AerospaceOrange_700,
        "AerospaceOrange_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.AerospaceOrange_800,
        "AerospaceOrange_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.RussetOrange_100,
        "RussetOrange_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.RussetOrange_200,
        "RussetOrange_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.RussetOrange_300,
        "RussetOrange_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.RussetOrange_400,
        "RussetOrange_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.RussetOrange_500,
        "RussetOrange_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.RussetOrange_600,
        "RussetOrange_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.RussetOrange_700,
        "RussetOrange_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.RussetOrange_800,
        "RussetOrange_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.RussetOrange_900,
        "RussetOrange_900",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.RussetOrange_1000,
        "RussetOrange_1000",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Mustard_100,
        "Mustard_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Mustard_200,
        "Mustard_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Mustard_300,
        "Mustard_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Mustard_400,
        "Mustard_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Mustard_500,
        "Mustard_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Mustard_600,
        "Mustard_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Mustard_700,
        "Mustard_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Mustard_800,
        "Mustard_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Mustard_900,
        "Mustard_900",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Mustard_1000,
        "Mustard_1000",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.LeafBud_100,
        "LeafBud_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.LeafBud_200,
        "LeafBud_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.LeafBud_300,
        "LeafBud_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.LeafBud_400,
        "LeafBud_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.LeafBud_500,
        "LeafBud_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.LeafBud_600,
        "LeafBud_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.LeafBud_700,
        "LeafBud_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.LeafBud_800,
        "LeafBud_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.LeafBud_900,
        "LeafBud_900",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.LeafBud_1000,
        "LeafBud_1000",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.SpringGreen_100,
        "SpringGreen_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.SpringGreen_200,
        "SpringGreen_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.SpringGreen_300,
        "SpringGreen_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.SpringGreen_400,
        "SpringGreen_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.SpringGreen_500,
        "SpringGreen_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.SpringGreen_600,
        "SpringGreen_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.SpringGreen_700,
        "SpringGreen_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.SpringGreen_800,
        "SpringGreen_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.SpringGreen_900,
        "SpringGreen_900",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.SpringGreen_1000,
        "SpringGreen_1000",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.MountainMeadow_100,
        "MountainMeadow_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.MountainMeadow_200,
        "MountainMeadow_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.MountainMeadow_300,
        "MountainMeadow_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.MountainMeadow_400,
        "MountainMeadow_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.MountainMeadow_500,
        "MountainMeadow_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.MountainMeadow_600,
        "MountainMeadow_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.MountainMeadow_700,
        "MountainMeadow_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.MountainMeadow_800,
        "MountainMeadow_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.MountainMeadow_900,
        "MountainMeadow_900",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.MountainMeadow_1000,
        "MountainMeadow_1000",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.TropicalIndigo_100,
        "TropicalIndigo_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.TropicalIndigo_200,
        "TropicalIndigo_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.TropicalIndigo_300,
        "TropicalIndigo_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.TropicalIndigo_400,
        "TropicalIndigo_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.TropicalIndigo_500,
        "TropicalIndigo_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.TropicalIndigo_600,
        "TropicalIndigo_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.TropicalIndigo_700,
        "TropicalIndigo_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.TropicalIndigo_800,
        "TropicalIndigo_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.TropicalIndigo_900,
        "TropicalIndigo_900",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.TropicalIndigo_1000,
        "TropicalIndigo_1000",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Melon_100,
        "Melon_100",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Melon_200,
        "Melon_200",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Melon_300,
        "Melon_300",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Melon_400,
        "Melon_400",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Melon_500,
        "Melon_500",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Melon_600,
        "Melon_600",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Melon_700,
        "Melon_700",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Melon_800,
        "Melon_800",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Melon_900,
        "Melon_900",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.Melon_1000,
        "Melon_1000",
        R.color.Neutral_FloralWhite
      ),
      RebrandColor(
        R.color.CherryBurst,
        "CherryBurst",
        R.color.Neutral_FloralWhite
      ),
    )

  /**
   * Thirty-three token entries: TextContent 5, Validation 4, Background 6, Actions 2, Strokes 5
   * and Brand 11. Unlike the palette, the third argument mostly points at other tokens (usually
   * TextContent_Dark, sometimes TextContent_Light). TextContent_Disabled, Strokes_Light and
   * Brand_DelightfulPeach point at Neutral_Night instead. As with the palette, this is a custom
   * getter, so every read allocates a fresh list of RebrandColor objects rather than caching one.
   */
  private val colorTokenItems
    get() = listOf(
      RebrandColor(
        R.color.TextContent_Light,
        "TextContent_Light",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.TextContent_Medium,
        "TextContent_Medium",
        R.color.TextContent_Light
      ),
      RebrandColor(
        R.color.TextContent_Dark,
        "TextContent_Dark",
        R.color.TextContent_Light
      ),
      RebrandColor(
        R.color.TextContent_Brand,
        "TextContent_Brand",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.TextContent_Disabled,
        "TextContent_Disabled",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Validation_Success,
        "Validation_Success",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Validation_Information,
        "Validation_Information",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Validation_Warning,
        "Validation_Warning",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Validation_Error,
        "Validation_Error",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Background_White,
        "Background_White",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Background_FloralWhite,
        "Background_FloralWhite",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Background_Gray,
        "Background_Gray",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Background_DelightfulPeach,
        "Background_DelightfulPeach",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Background_Brand,
        "Background_Brand",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Background_Night,
        "Background_Night",
        R.color.TextContent_Light
      ),
      RebrandColor(
        R.color.Actions_Inactive,
        "Actions_Inactive",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Actions_Active,
        "Actions_Active",
        R.color.TextContent_Light
      ),
      RebrandColor(
        R.color.Strokes_Light,
        "Strokes_Light",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Strokes_Medium,
        "Strokes_Medium",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Strokes_MediumDark,
        "Strokes_MediumDark",
        R.color.TextContent_Light
      ),
      RebrandColor(
        R.color.Strokes_Dark,
        "Strokes_Dark",
        R.color.TextContent_Light
      ),
      RebrandColor(
        R.color.Strokes_Brand,
        "Strokes_Brand",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_AerospaceOrange,
        "Brand_AerospaceOrange",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_DelightfulPeach,
        "Brand_DelightfulPeach",
        R.color.Neutral_Night
      ),
      RebrandColor(
        R.color.Brand_DelightfulPeach200,
        "Brand_DelightfulPeach200",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_RussetOrange,
        "Brand_RussetOrange",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_RussetOrange200,
        "Brand_RussetOrange200",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_Mustard,
        "Brand_Mustard",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_LeafBud,
        "Brand_LeafBud",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_SpringGreen,
        "Brand_SpringGreen",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_MountainMeadow,
        "Brand_MountainMeadow",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_TropicalIndigo,
        "Brand_TropicalIndigo",
        R.color.TextContent_Dark
      ),
      RebrandColor(
        R.color.Brand_Melon,
        "Brand_Melon",
        R.color.TextContent_Dark
      ),
    )

  /**
   * Sets up the palette grid; it runs once per view creation from initViews, so after a
   * configuration change or a return from the back stack the adapter and layout manager are
   * attached to the newly inflated RecyclerView.
   */
  private fun initColorPalette() {
    // A separate adapter per grid is required because the two RecyclerViews show different lists;
    // sharing one instance would make both grids display whichever list was submitted last.
    val adapter = RebrandColorsAdapter()
    binding.rebrandColorsPaletteItems.adapter = adapter
    // Three columns spread the 90 palette entries over 30 full rows; requireContext is safe to
    // call here because onViewCreated only runs while the fragment is attached.
    binding.rebrandColorsPaletteItems.layoutManager = GridLayoutManager(requireContext(), 3)
    // Reading colorPaletteItems here is the only access, so the getter builds the list exactly
    // once per call of this method.
    adapter.submitList(colorPaletteItems)
  }

  /**
   * Mirrors initColorPalette for the token grid, with the same binding preconditions and the same
   * one-adapter-per-RecyclerView rule.
   */
  private fun initColorTokens() {
    // Kept distinct from the palette adapter so that submitting the token list cannot replace the
    // palette's contents.
    val adapter = RebrandColorsAdapter()
    binding.rebrandColorsTokenItems.adapter = adapter
    binding.rebrandColorsTokenItems.layoutManager = GridLayoutManager(requireContext(), 3)
    // With the same three-column grid, the 33 tokens fill 11 full rows; the list is built fresh by
    // the colorTokenItems getter at this point.
    adapter.submitList(colorTokenItems)
  }

  /**
   * The toolbar's navigation icon is the only interactive control set up on this screen; both
   * grids receive lists and nothing else.
   */
  private fun initListeners() {
    // The lambda looks up the NavController when the icon is tapped, not when the listener is
    // registered, so the fragment must still be hosted in a navigation graph at click time.
    binding.toolbar.setNavigationOnClickListener {
      findNavController()
        .navigateUp()
    }
  }

  /**
   * Groups the two grid setups; their order only decides which RecyclerView is filled first, since
   * neither depends on the other.
   */
  private fun initViews() {
    initColorPalette()
    initColorTokens()
  }

  /**
   * Entry point for all setup: the binding becomes usable only after super.onViewCreated has run
   * and the view is in place, so the steps below must stay inside this callback or later.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Inset padding goes on the binding's root, the same view the Fragment inflated from the
    // layout, before the grids are filled.
    binding.root.applySystemWindowInsetsPadding(true, true)
    // Views are populated before listeners are attached, but neither step reads state created by
    // the other, so swapping them would not change the result.
    initViews()
    initListeners()
  }
}
