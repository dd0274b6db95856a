/*
 * Fixes the base sheet to request RECORD_AUDIO and CAMERA together; sendAnalytics does nothing, so
 * subclasses supply only the layout and navigateNext.
 */
package com.briralin.core_ui.common_ui.permissions.camera

import android.Manifest

import androidx.annotation.LayoutRes

import com.briralin.core_ui.common_ui.permissions.BasePermissionBottomSheetDialog

abstract class BaseRecordVideoPermissionBottomSheetDialog(@LayoutRes layoutId: Int) : BasePermissionBottomSheetDialog(
    layoutId = layoutId,
    permissionIds = listOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )
) {

    override fun sendAnalytics() { }
}
