/*
 * Gathers images for a fragment from the system photo picker, a camera result or a gallery result,
 * and sends each one through a single shared flow. init must run first: it stores the context that
 * the compression step reads and registers the picker launcher. A plain bitmap is first written to
 * the cache directory and paired with that file, while a camera result already arrives as a
 * BitmapAndFile. Every emission is launched in the fragment's lifecycleScope.
 */
package com.briralin.core_ui.device_images

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.briralin.domain.model.image.BitmapAndFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ImageCaptureFragmentHelper(val photoPickerService: PhotoPickerService) {

    private lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Has no replay, so an image emitted while nothing collects is lost.
     */
    private val _bitmapAndFile = MutableSharedFlow<BitmapAndFile>()

    // Every received image is compressed before it reaches collectors.
    val bitmapAndFile: Flow<BitmapAndFile> =
        _bitmapAndFile.map {
            // Runs in the collector's coroutine and reads the lateinit context, so collection
            // fails if init has not run.
            getImageFileUtils().getCompressedBitmapAndFile(
                context,
                it,
                "/tmp"
            )
        }

    private fun getImageFileUtils() = photoPickerService.imageFileUtils

    private lateinit var context: Context

    /**
     * Register before the fragment is started, since registerForActivityResult rejects later
     * registration.
     */
    fun init(fragment: Fragment) {
        context = fragment.requireContext()
        pickMediaLauncher = initPickMediaLauncher(fragment)
    }

    private fun initPickMediaLauncher(fragment: Fragment) =
        fragment.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                // A cancelled picker gives a null uri, and an unreadable uri gives a null bitmap;
                // both end here without emitting anything.
                val bitmap = photoPickerService.getBitmapFromUri(fragment.requireContext(), uri)
                bitmap?.let {
                    onReceiveBitmap(fragment, bitmap)
                }
            }
        }

    private fun onReceiveBitmapAndFile(fragment: Fragment, it: BitmapAndFile) {
        fragment.lifecycleScope.launch {
            _bitmapAndFile.emit(it)
        }
    }

    /**
     * Results other than RESULT_OK, and request codes other than the two constants, are ignored.
     */
    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    photoPickerService.getBitmapAndFileFromCameraResult()?.let { bitmapFile ->
                        onReceiveBitmapAndFile(fragment, bitmapFile)
                    }
                }
                REQUEST_PICK_IMAGE -> {
                    photoPickerService.onSelectFromGalleryResult(fragment.requireContext(), data)
                        ?.let { bitmap ->
                            onReceiveBitmap(fragment, bitmap)
                        }
                }
            }
        }

    }

    /**
     * Passed by reference to the service as the gallery callback; calling it before init throws,
     * because the launcher is lateinit.
     */
    private fun pickFromGallery() {
        pickMediaLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly,
            ),
        )
    }

    fun dispatchTakePictureIntent(fragment: Fragment) {
        photoPickerService.dispatchTakePictureIntent(fragment)
    }

    fun displayImageSourcePicker(
        binding: ViewBinding,
        fragment: Fragment,
        layoutInflater: LayoutInflater,
        showDeleteButton: Boolean = false,
        onDeleteClickedListener: (() -> Unit)? = null,
    ) {
        photoPickerService.displayImageSourcePicker(
            binding,
            fragment,
            layoutInflater,
            showDeleteButton,
            onDeleteClickedListener,
            ::pickFromGallery,
        )
    }

    fun onReceiveBitmap(fragment: Fragment, bitmap: Bitmap) {
        fragment.lifecycleScope.launch {
            // If the write returns null, the bitmap is dropped and collectors never see it.
            getImageFileUtils().writeBitmapToCacheDir(bitmap)?.let {
                _bitmapAndFile.emit(
                    BitmapAndFile(bitmap, it),
                )
            }
        }
    }


    fun showPhotoGallery(fragment: Fragment) {
        photoPickerService.showPhotoGallery(fragment, ::pickFromGallery)
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 1001
        private const val REQUEST_PICK_IMAGE = 1002
    }
}
