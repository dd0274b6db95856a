/*
 * Shows a bottom-sheet tutorial with a rounded hero image and a button that closes the sheet. The
 * style is set in onCreate. The layout is inflated in onCreateView. onViewCreated then pads for
 * system insets, loads the image and wires the button, so the binding is used only once the view
 * exists.
 */
package com.briralin.groups.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentCreateNewSpaceTutorialBinding
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CreateNewSpaceTutorialFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentCreateNewSpaceTutorialBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog style has to be in place before the fragment creates
        // its dialog.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_create_new_space_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads only the left and right edges for system window insets; the top and bottom get no
        // inset padding here.
        binding.root.applySystemWindowInsetsPadding(
            left = true,
            right = true,
        )
        initViews()
        initListeners()
    }

    private fun initListeners() {
        binding.createNewSpaceTutorialButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews() {
        ImageViewUtil.loadImage(
            binding.createNewSpaceTutorialImage,
            R.drawable.groups_tutorial_create_new_space_hero,
            setOf(RoundedCorners(resources.getDimension(R.dimen.small_group_avatar_corner_radius))),
        )
    }

}
