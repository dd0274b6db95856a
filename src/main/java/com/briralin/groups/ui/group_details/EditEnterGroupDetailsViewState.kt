/*
 * Sets up the same screen for editing an existing group. The toolbar navigation icon is removed
 * and the cancel button is shown, the input is prefilled with the current name, and the label
 * replaces the heading. The submit and toolbar texts switch to the save and edit wording. Unlike
 * the create variant, the avatar is loaded directly from a known URL with the given
 * transformations, with no coroutine.
 */
package com.briralin.groups.ui.group_details

import android.content.Context
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentEnterGroupDetailsBinding

internal class EditEnterGroupDetailsViewState(
    private val context: Context,
    private val groupName: String?,
    private val groupAvatarUrl: String,
    private val avatarImageViewTransformations: Collection<ImageTransformation>
) : EnterGroupDetailsViewState {

    override fun initViews(binding: FragmentEnterGroupDetailsBinding) {
        with(binding) {
            // With the navigation icon cleared, the visible cancel button becomes the way out of
            // this screen.
            enterGroupDetailsToolbarContainer.toolbar.navigationIcon = null

            enterGroupNameCancel.visible()

            // The name is nullable, and a null name leaves the input empty.
            enterGroupDetailsInput.setText(groupName)

            enterGroupDetailsLabel.visible()
            enterGroupDetailsHeading.gone()

            enterGroupNameSubmit.text = context
                .getString(R.string.save_changes)
                .uppercase()

            enterGroupDetailsToolbarContainer.toolbarTitle.text =
                context.getString(R.string.groups_settings_edit_group_name_toolbar_title)

            // This URL is always non-null, unlike the optional initial avatar in the create flow.
            ImageViewUtil.loadImage(
                enterGroupDetailsAvatarIv,
                groupAvatarUrl,
                avatarImageViewTransformations
            )
        }
    }
}
