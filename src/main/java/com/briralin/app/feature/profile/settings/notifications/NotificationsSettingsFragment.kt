/*
 * Shows the notification settings as a list of switches backed by NotificationsSettingsViewModel.
 * The view model's menuItems feed the adapter, and each switch toggle goes back to the view model
 * through updateNotificationsSettings. Leaving by system back or by the toolbar arrow calls
 * saveNotificationsSettings before navigating up. Permission checks come from the host activity
 * when it implements NotificationPermissionHelper, and the allow-notifications banner is shown
 * only while permission is missing.
 */
package com.briralin.app.feature.profile.settings.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItem
import com.briralin.app.databinding.FragmentNotificationsSettingsBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsSettingsFragment : Fragment(R.layout.fragment_notifications_settings) {
    /**
     * Stays null when the host does not implement the helper; the banner then stays hidden and its
     * button does nothing.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private val binding by viewBinding(FragmentNotificationsSettingsBinding::bind)
    private val viewModel by viewModel<NotificationsSettingsViewModel>()

    /**
     * Lazy, so initRecyclerView and initObservers share one adapter instance.
     */
    private val adapter by lazy {
        NotificationsSettingsAdapter(::onMenuItemClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Top inset goes on the root and bottom inset on the list, so the last rows can scroll
            // clear of the navigation bar.
            root.applySystemWindowInsetsPadding(
                top = true,
            )
            itemsRV.applySystemWindowInsetsPadding(
                bottom = true,
            )
        }

        // The list gets its adapter before the observer starts submitting lists to it.
        initListeners()
        initRecyclerView()
        initObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without the helper yields null instead of throwing.
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so the banner hides after the user grants permission and
        // returns; a null helper gives false and hides it.
        binding.allowNotifications.root.isVisible = notificationPermissionHelper?.let {
            !it.hasNotificationPermission()
        } ?: false
    }

    private fun initListeners() {
        // System back and the toolbar both route through onBack, so settings are saved either way.
        addOnBackPressedCallback { onBack() }

        binding.toolbar.setNavigationOnClickListener {
            onBack()
        }

        binding.allowNotifications.allowNotificationsBtn.setOnClickListener {
            notificationPermissionHelper?.requestNotificationPermission(NotificationPermissionContext.NOTIFICATION_SETTINGS)
        }
    }

    private fun initObservers() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.menuItems.observe(viewLifecycleOwner, adapter::submitList)
    }

    private fun initRecyclerView() {
        with(binding.itemsRV) {
            adapter = this@NotificationsSettingsFragment.adapter
            resources?.apply {
                // getDimension returns raw pixels and toInt truncates them, while
                // getDimensionPixelSize rounds; for example, 16.6 px gives 16 here but 17 for the
                // bottom margin.
                val horizontalMargin = this.getDimension(R.dimen.spacing_md).toInt()
                val marginBottom =
                    getDimensionPixelSize(R.dimen.bible_book_item_margin_bottom)
                addItemDecoration(
                    MarginItemDecoration(
                        bottomValue = marginBottom,
                        leftValue = horizontalMargin,
                        rightValue = horizontalMargin,
                        betweenItems = marginBottom
                    )
                )
            }
        }
    }

    private fun onBack() {
        // Saving runs before navigateUp, while the view model is still reachable from this
        // fragment.
        viewModel.saveNotificationsSettings()
        findNavController().navigateUp()
    }

    private fun onMenuItemClicked(menuItem: NotificationsSettingsMenuItem, isChecked: Boolean) {
        viewModel.updateNotificationsSettings(menuItem, isChecked)
    }
}
