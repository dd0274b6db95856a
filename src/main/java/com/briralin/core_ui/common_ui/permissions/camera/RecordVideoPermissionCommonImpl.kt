/*
 * Implements the record-video contract by delegating to BasePermissionRequester, configured with
 * RECORD_AUDIO, CAMERA and the permanently-denied message. Each method is a thin pass-through, so
 * all granting, alert and navigation behaviour lives in the base class.
 */
package com.briralin.core_ui.common_ui.permissions.camera

import android.Manifest
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.permissions.BasePermissionRequester

class RecordVideoPermissionCommonImpl :
    BasePermissionRequester(
        permissionIds = listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
        permissionRationaleMessageRes = R.string.record_video_permission_permanently_denied_dialog_message
    ),
    RecordVideoPermissionCommon {

    /**
     * No default is repeated here, because Kotlin overrides inherit shouldNavigateUp = false from
     * the interface declaration.
     */
    override fun checkRecordVideoPermission(
        fragment: Fragment,
        shouldNavigateUp: Boolean,
        onPermissionsGranted: () -> Unit,
        getPermissionDialogNavDirection: () -> NavDirections
    ) {
        checkPermission(
            fragment = fragment,
            shouldNavigateUp = shouldNavigateUp,
            onPermissionsGranted = onPermissionsGranted,
            getPermissionDialogNavDirection = getPermissionDialogNavDirection
        )
    }

    override fun checkRecordVideoPermission(
        fragment: Fragment,
        shouldNavigateUp: Boolean,
        navDirections: NavDirections,
        getPermissionDialogNavDirection: () -> NavDirections
    ) {
        // Resolves to the base overload that navigates to navDirections once every permission is
        // granted.
        checkPermission(
            fragment = fragment, navDirections = navDirections,
            shouldNavigateUp = shouldNavigateUp,
            getPermissionDialogNavDirection = getPermissionDialogNavDirection
        )
    }

    /**
     * Reads only the current grant state and never prompts the user.
     */
    override fun hasGrantedRecordVideoPermissions(context: Context): Boolean {
        return hasGrantedPermissions(context)
    }
}
