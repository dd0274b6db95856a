/*
 * Shows a full-screen bottom sheet that asks the user to grant a fixed list of permissions. The
 * positive button sends analytics and then starts the request for permissionIds through the
 * PermissionRequester launcher. Once every permission is granted, onAllPermissionGranted hands
 * control to the subclass's navigateNext. The negative button leaves the sheet by navigating up.
 */
package com.briralin.core_ui.common_ui.permissions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController

import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BasePermissionBottomSheetDialog(
    @LayoutRes val layoutId: Int,
    private val permissionIds: List<String>

) : BottomSheetDialogFragment(),
    PermissionRequester {

    /**
     * Assigned in a property initializer, so the launcher exists from construction onward and
     * every positive click on this instance reuses it.
     */
    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        instanceActivityResultLauncher()

    abstract fun sendAnalytics()
    abstract fun navigateNext()

    override fun onAllPermissionGranted(){
        navigateNext()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setBottomSheetDialogFragmentFullScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    open fun onNegativeClicked() {
        findNavController().navigateUp()
    }

    open fun onPositiveClicked() {
        // Analytics fire before the request is launched, so they are recorded even when the user
        // then denies the permissions.
        sendAnalytics()
        launchPermissionRequest(
            permissionsIds = permissionIds
        )
    }
}
