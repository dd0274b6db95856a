/*
 * Contract for checking record-video permissions from a fragment. Both overloads take the
 * permission dialog's directions as a lambda and default shouldNavigateUp to false. One overload
 * navigates to fixed directions on success, and the other runs a callback.
 */
package com.briralin.core_ui.common_ui.permissions.camera

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

interface RecordVideoPermissionCommon {

    fun checkRecordVideoPermission(
        fragment: Fragment,
        shouldNavigateUp: Boolean = false,
        navDirections: NavDirections,
        getPermissionDialogNavDirection: () -> NavDirections
    )

    fun checkRecordVideoPermission(
        fragment: Fragment,
        shouldNavigateUp: Boolean = false,
        onPermissionsGranted: () -> Unit,
        getPermissionDialogNavDirection: () -> NavDirections
    )

    fun hasGrantedRecordVideoPermissions(context: Context): Boolean
}
