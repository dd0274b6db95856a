package com.briralin.core_ui.common_ui.audio

import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager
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

/**
 * Implementation of [RecordAudioPermissionCommon].
 *
 * If [android.Manifest.permission.RECORD_AUDIO] is granted, navigates with [navDirections]. Otherwise, shows a
 * dialog leading to the settings page when a permission rationale should be shown, or else navigates to the
 * custom permission dialog given by getPermissionDialogNavDirection.
 * Set [shouldNavigateUp] to true if the current screen has a "checkRecordAudioPermission"
 * check on top of it, default is false.
 */
class RecordAudioPermissionCommonImpl : KoinComponent, RecordAudioPermissionCommon {
    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val dialogService by inject<DialogService>()

    override fun checkRecordAudioPermission(
        fragment: Fragment,
        navDirections: NavDirections,
        shouldNavigateUp: Boolean,
        getPermissionDialogNavDirection: () -> NavDirections,
    ) {
        // Checked on every call, since the permission can be revoked in system settings while the
        // app runs.
        when (
            PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    RECORD_AUDIO,
                )
        ) {
            true -> {
                fragment.findNavController().navigateSafe(navDirections)
            }

            else -> {
                requestRecordAudioPermission(
                    fragment = fragment,
                    shouldNavigateUp = shouldNavigateUp,
                    navDirections = getPermissionDialogNavDirection(),
                )
            }
        }
    }

    /**
     * Shows a dialog leading to the settings page if a rationale should be shown, otherwise navigates to the
     * permission dialog with [navDirections]
     */
    private fun requestRecordAudioPermission(
        fragment: Fragment,
        shouldNavigateUp: Boolean,
        navDirections: NavDirections,
    ) {
        // A rationale is expected once the user has denied the request before; this path sends
        // them to the settings page rather than the custom dialog.
        when (fragment.shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
            true -> {
                dialogService.showAlertDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.record_audio_permission_permanently_denied_dialog_message),
                    dialogService.defaultRebrandedPositiveButtonConfiguration(fragment.requireContext()).copy(
                        text = fragment.getString(R.string.go_to_settings_button),
                        action = { openSettingsPage(fragment) },
                    ),
                    DialogService.ButtonConfiguration.None,
                )
            }

            else -> {
                // Pops the current screen first so the permission dialog replaces it; popping
                // after navigateSafe would remove the new destination instead.
                if (shouldNavigateUp) {
                    fragment.findNavController().navigateUp()
                }
                fragment.findNavController().navigateSafe(navDirections)
            }
        }
    }

    private fun openSettingsPage(fragment: Fragment) {
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().openSettingsPage()
    }
}
