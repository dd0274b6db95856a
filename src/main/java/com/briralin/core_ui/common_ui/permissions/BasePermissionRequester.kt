/*
 * Decides, for one set of permissions, whether a screen may go straight on or must first ask the
 * user. checkPermission tests every permission and, if all are granted, runs the caller's success
 * action. Otherwise requestPermission either shows a go-to-settings alert or navigates to the
 * permission dialog screen. Subclasses fix the permission list and the rationale message, and the
 * alert service comes from Koin.
 */
package com.briralin.core_ui.common_ui.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.extensions.openSettingsPage
import com.briralin.core_ui.navigation.navigateSafe

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BasePermissionRequester(
    private val permissionIds: List<String>,
    @StringRes private val permissionRationaleMessageRes: Int
) : KoinComponent {

    /**
     * Resolved lazily by Koin on first use, so it is only looked up when the settings alert is
     * actually shown.
     */
    private val dialogService: DialogService by inject()

    private fun openSettingsPage(fragment: Fragment) {
        fragment.requireActivity().apply {
            openSettingsPage()
        }
    }

    private fun requestPermission(
        fragment: Fragment,
        shouldNavigateUp: Boolean,
        navDirections: NavDirections
    ) {
        // Permission denied before: offer to open the settings page
        if (permissionIds.any { fragment.shouldShowRequestPermissionRationale(it) }) {
            // The rationale message becomes the alert title, and confirming opens the app's
            // settings page from the fragment's host activity.
            fragment.apply {
                dialogService.showAlertDialog(
                    context = requireContext(),
                    message = "",
                    positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(requireContext()).copy(
                        text = getString(R.string.go_to_settings_button),
                        action = {
                            openSettingsPage(fragment)
                        }
                    ),
                    negativeButtonConfiguration = DialogService.ButtonConfiguration.None,
                    title = getString(permissionRationaleMessageRes)
                )
            }
        }
        // Otherwise show the permission dialog
        else {
            // Navigating up first pops the current destination, so the permission dialog is
            // reached from the previous screen instead of stacking on top of this one.
            if (shouldNavigateUp) {
                fragment.findNavController().navigateUp()
            }
            fragment.findNavController().navigateSafe(navDirections)
        }
    }

    /**
     * The directions lambda is invoked only when at least one permission is missing, so callers
     * can defer building it; a fully granted check never navigates here.
     */
    fun checkPermission(
        fragment: Fragment,
        shouldNavigateUp: Boolean,
        onPermissionsGranted: () -> Unit,
        getPermissionDialogNavDirection: () -> NavDirections
    ) {
        fragment.requireContext().apply {
            if (hasGrantedPermissions(this)) {
                onPermissionsGranted()
            } else {
                requestPermission(fragment, shouldNavigateUp, getPermissionDialogNavDirection())
            }
        }
    }

    /**
     * Convenience overload whose success action is navigating to navDirections.
     */
    fun checkPermission(
        fragment: Fragment,
        navDirections: NavDirections,
        shouldNavigateUp: Boolean,
        getPermissionDialogNavDirection: () -> NavDirections
    ) {
        checkPermission(
            fragment = fragment,
            shouldNavigateUp = shouldNavigateUp,
            onPermissionsGranted = {
                fragment.findNavController().navigateSafe(navDirections)
            },
            getPermissionDialogNavDirection,
        )
    }

    /**
     * True only when every listed permission is granted; a single denial makes it false, and an
     * empty list yields true.
     */
    fun hasGrantedPermissions(context: Context): Boolean =
        permissionIds.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) ==  PackageManager.PERMISSION_GRANTED
        }
}
