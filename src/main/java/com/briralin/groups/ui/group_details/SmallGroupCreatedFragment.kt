/*
 * Shows the confirmation screen for a newly created small group. It fills a heading and a rounded
 * avatar from the view model's smallGroup, and shows or hides the loading indicator as the view
 * model's isLoading flow emits. Tapping the button navigates to the spaces screen with the group's
 * id. onCreate takes the host activity as the NotificationPermissionHelper. onViewCreated then
 * sets up views, observers and listeners, and asks for notification permission only when the
 * helper reports it missing.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setChildViewVisibility
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentSmallGroupCreatedBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmallGroupCreatedFragment : Fragment(R.layout.fragment_small_group_created) {
    private val viewModel by viewModel<SmallGroupCreatedViewModel>()
    private val binding by viewBinding(FragmentSmallGroupCreatedBinding::bind)
    /**
     * Assigned in onCreate, which runs before onViewCreated, so it is set by the time the
     * permission check runs.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private fun initListeners() {
        binding.groupCreatedButton.setOnClickListener {
            findNavController().navigateSafe(
                SmallGroupCreatedFragmentDirections.actionSmallGroupCreatedFragmentToSpacesFragment(
                    smallGroupId = viewModel.smallGroup.id,
                    isNewGroup = true
                )
            )
        }
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED. Launching
        // in the view lifecycle scope cancels collection when the view is destroyed, so binding is
        // not touched after teardown.
        viewModel.isLoading.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLoading ->
                binding.root.setChildViewVisibility(
                    R.id.loadingIndicator,
                    if (isLoading) View.VISIBLE else View.GONE
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        with(binding) {
            val group = viewModel.smallGroup
            // Radius in pixels from a dimension resource, handed to RoundedCorners alongside
            // CenterCrop in the transformation set.
            val radiusDimension = resources.getDimension(R.dimen.small_group_avatar_thumbnail_corner_radius)
            groupCreatedHeading.text = group.name
            ImageViewUtil.loadImage(
                groupCreatedAvatarIv,
                group.thumbnailUrl,
                imageTransformations = setOf<ImageTransformation>(
                    RoundedCorners(radiusDimension),
                    CenterCrop
                )
            )
        }
    }

    private fun requestNotificationsPermissionIfNecessary() {
        // Comparing with false means a null helper, which yields null, skips the request. Only an
        // explicit missing permission opens the dialog.
        if (notificationPermissionHelper?.hasNotificationPermission() == false) {
            notificationPermissionHelper?.requestNotificationPermissionFromDialog(isShowNotificationSettingsIfPreviouslyDenied = false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the hosting activity does not implement
        // NotificationPermissionHelper.
        notificationPermissionHelper = (requireActivity() as NotificationPermissionHelper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system window insets at top and bottom only.
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        initViews()
        initObservers()
        initListeners()
        // Runs on every view creation, including a return from the back stack, but the check above
        // keeps it from asking when permission is already granted.
        requestNotificationsPermissionIfNecessary()
    }
}
