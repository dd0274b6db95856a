/*
 * Requests media-read permissions for a fragment through the Activity Result API and republishes
 * each granted or denied map as a flow. Call initRequestPermissionsActivityResultLauncher during
 * fragment setup, then requestMediaGalleryPermissionsIfNecessary; results reach collectors of
 * permissionRequestResults.
 */
package com.briralin.core_ui.device_images

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Helper class for fragment to request the necessary permission or permissions in relation
 * access to the device media gallery.
 */
class DeviceMediaGalleryFragmentHelper {

  /**
   * Calling the request method before initialization throws UninitializedPropertyAccessException.
   */
  private lateinit var requestPermissionsActivityResultLauncher:
      ActivityResultLauncher<Array<String>>

  /**
   * Has no replay, so results emitted while nothing collects are lost.
   */
  private val _permissionRequestResults = MutableSharedFlow<Map<String, @JvmSuppressWildcards Boolean>>()
  val permissionRequestResults: Flow<Map<String, Boolean>> = _permissionRequestResults.asSharedFlow()

  fun initRequestPermissionsActivityResultLauncher(fragment: Fragment) {
    requestPermissionsActivityResultLauncher = fragment.registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
      fragment.lifecycleScope.launch { _permissionRequestResults.emit(results) }
    }
  }

  fun requestMediaGalleryPermissionsIfNecessary(
    isRequestImages: Boolean = true,
    isRequestVideos: Boolean = true
  ) {
    requestPermissionsActivityResultLauncher.launch(
      mutableListOf<String>().apply {
        // On API 34 the selected-media permission is always added, so images only gives
        // [READ_MEDIA_IMAGES, READ_MEDIA_VISUAL_USER_SELECTED].
        if (Build.VERSION.SDK_INT >= 34) {
          if (isRequestImages) add(Manifest.permission.READ_MEDIA_IMAGES)
          if (isRequestVideos) add(Manifest.permission.READ_MEDIA_VIDEO)
          add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } else if (Build.VERSION.SDK_INT >= 33) {
          if (isRequestImages) add(Manifest.permission.READ_MEDIA_IMAGES)
          if (isRequestVideos) add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
          // Below API 33 one storage permission covers both flags.
          add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
      }
        .toTypedArray()
    )
  }
}
