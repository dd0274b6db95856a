/*
 * Lets an implementer request several runtime permissions at once. A Fragment registers a launcher
 * whose results come back to requestPermissionCallback, and onAllPermissionGranted runs only when
 * every permission is granted.
 */
package com.briralin.core_ui.common_ui.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

interface PermissionRequester {

    val requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * AndroidX requires this registration before the Fragment is created, so call it during
     * initialization and keep the result as requestPermissionLauncher.
     */
    fun Fragment.instanceActivityResultLauncher(): ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            this@PermissionRequester::requestPermissionCallback
        )

    fun launchPermissionRequest(permissionsIds: Array<String>) {
        requestPermissionLauncher.launch(permissionsIds)
    }

    fun requestPermissionCallback(permissions: Map<String, Boolean>) {
        // check that all permissions granted
        if (permissions.all { it.value }) {
            // An empty result map also passes all, so this runs then too; if any permission is
            // denied, nothing is called.
            onAllPermissionGranted()
        }
    }

    fun onAllPermissionGranted()
}
