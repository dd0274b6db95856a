package com.briralin.core_ui.common_ui.audio

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/**
 * Responsible for checking if [android.Manifest.permission.RECORD_AUDIO] is granted before navigating with
 * [navDirections]; if not, requests it. Set [shouldNavigateUp] to true if the current screen has a
 * "checkRecordAudioPermission" check on top of it, default is false.
 */
interface RecordAudioPermissionCommon {
    /**
     * The dialog directions are supplied lazily; the implementation calls
     * getPermissionDialogNavDirection only when the permission is missing.
     */
    fun checkRecordAudioPermission(
        fragment: Fragment,
        navDirections: NavDirections,
        shouldNavigateUp: Boolean = false,
        getPermissionDialogNavDirection: () -> NavDirections,
    )
}
