/*
 * Lets a fragment pick an image from the camera or the gallery, and turns the result into bitmaps
 * and cached JPEG files. The flow starts in displayImageSourcePicker's bottom sheet. The camera
 * path needs camera permission, then starts the camera app with
 * REQUEST_CODE_IMAGE_FROM_CAMERA_APP. The gallery path either calls back to the caller when the
 * system photo picker exists, or starts ACTION_GET_CONTENT with
 * REQUEST_CODE_IMAGE_FROM_GALLERY_APP. The host fragment must match those request codes in its
 * result handling and then call the matching onCameraResult/getBitmapAndFileFromCameraResult or
 * onSelectFromGalleryResult method.
 */
package com.briralin.core_ui.device_images

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.common_ui.permissions.launchPermissionRequest
import com.briralin.core_ui.databinding.BottomSheetImagePickerChoiceBinding
import com.briralin.core_ui.image_loading.ImageConstants
import com.briralin.domain.model.image.BitmapAndFile
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.viewbinding.ViewBinding
import java.io.File
import java.io.IOException

class PhotoPickerService(val imageFileUtils: ImageFileUtils) {

    @SuppressLint("QueryPermissionsNeeded")
    fun dispatchTakePictureIntent(fragment: Fragment) {
        val permission = Manifest.permission.CAMERA

        // When permission is missing this only asks for it and returns, so the user has to tap
        // again after granting it.
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // A fragment that does not implement PermissionRequester gets no prompt and no camera
            // launch.
            if (fragment is PermissionRequester) {
                fragment.launchPermissionRequest(listOf(permission))
            }
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // resolveActivity returns null when no installed app handles image capture, and then
        // nothing is started.
        takePictureIntent.resolveActivity(fragment.requireActivity().packageManager)?.also {
            val photoFile: File? = try {
                imageFileUtils.createImageFile(
                    fragment.requireActivity(),
                    PICTURE_FILE_NAME,
                    PICTURE_FILE_SUFFIX
                )
            } catch (ex: IOException) {
                // A failed file creation yields null, which skips the camera launch below.
                null
            }

            photoFile?.also {
                // The camera app is given a content URI from FileProvider instead of a raw path,
                // and the authority must match the provider declared in the manifest.
                val photoURI: Uri = FileProvider.getUriForFile(
                    fragment.requireActivity(),
                    ImageConstants.FILE_PROVIDER_AUTHORITY,
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The full-size photo is written to photoURI, not returned in the result intent,
                // so later processing has to read it from imageFileUtils.
                fragment.startActivityForResult(takePictureIntent, REQUEST_CODE_IMAGE_FROM_CAMERA_APP)
            }
        }
    }

    fun displayImageSourcePicker(
        binding: ViewBinding,
        fragment: Fragment,
        layoutInflater: LayoutInflater,
        showDeleteButton: Boolean = false,
        onDeleteClickedListener: (() -> Unit)? = null,
        onPickFromGalleryClickedListener: () -> Unit
    ) {
        val dialog = BottomSheetDialog(binding.root.context)

        // The sheet is inflated against the caller's root only for layout params (attachToRoot is
        // false), and the cast throws if that root is not a ViewGroup.
        val bottomSheetBinding =
            BottomSheetImagePickerChoiceBinding.inflate(
                layoutInflater,
                binding.root as ViewGroup,
                false
            )

        dialog.window?.navigationBarColor =
            binding.root.context.getColor(R.color.Background_White)
        bottomSheetBinding.takePhotoBtn.setOnClickListener {
            dispatchTakePictureIntent(fragment)
            dialog.dismiss()
        }

        bottomSheetBinding.pickFromGalleryPhotoBtn.setOnClickListener {
            showPhotoGallery(fragment, onPickFromGalleryClickedListener)
            dialog.dismiss()
        }

        bottomSheetBinding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        // The delete row and its divider are made visible only here; otherwise they keep the
        // layout's own visibility.
        if (showDeleteButton) {
            bottomSheetBinding.deletePhotoBtn.visibility = View.VISIBLE
            bottomSheetBinding.deletePhotoDivider.visibility = View.VISIBLE
            bottomSheetBinding.deletePhotoBtn.setOnClickListener {
                // With a null listener, tapping delete only dismisses the sheet.
                onDeleteClickedListener?.invoke()
                dialog.dismiss()
            }
        }

        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()
    }

    fun showPhotoGallery(fragment: Fragment, onPickFromGalleryClickedListener: () -> Unit) {
        // A detached fragment (null context) counts as "picker unavailable" and falls back to the
        // legacy intent.
        if (fragment.context?.let { ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(it) } == true) {
            // This class holds no launcher for the system photo picker, so the caller must launch
            // it inside this callback.
            onPickFromGalleryClickedListener.invoke()
        } else {
            dispatchPickPhotoFromGalleryIntent(fragment)
        }
    }

    private fun dispatchPickPhotoFromGalleryIntent(fragment: Fragment) {
        Intent(Intent.ACTION_GET_CONTENT)
            .apply { type = PICKER_INTENT_IMAGE_TYPE }
            .also {
                fragment.startActivityForResult(it, REQUEST_CODE_IMAGE_FROM_GALLERY_APP)
        }
    }

    /**
     * Re-decodes the saved JPEG bounded by PICTURE_MAX_SIZE and writes it under a timestamped
     * name, so the first file is not overwritten.
     */
    private fun resizePhotoFile(context: Context, cachedPhotoFile: File): File? {
        val picturePath = cachedPhotoFile.absolutePath
        // An undecodable file makes the whole resize return null.
        val bitmap = imageFileUtils.getPictureFromPath(picturePath, PICTURE_MAX_SIZE) ?: return null

        val resizedFileName = "$PICTURE_FILE_NAME${System.currentTimeMillis()}"

        return imageFileUtils.createCachedJpegFile(
            context,
            bitmap,
            resizedFileName,
            PICTURE_FOLDER_PATH
        )
    }

    fun onCameraResult(): Bitmap? {
        return imageFileUtils.processCameraImage()
    }

    fun getBitmapAndFileFromCameraResult(): BitmapAndFile? {
        return imageFileUtils.getCameraBitmapAndFile()
    }

    fun onSelectFromGalleryResult(context: Context, data: Intent?): Bitmap? {
        // A result without a data URI, such as a cancelled pick, gives null.
        val returnUri = data?.data ?: return null
        val contentResolver: ContentResolver = context.contentResolver

        // The URI is read twice: once here to decode, and again as a fresh stream passed with the
        // bitmap to processGalleryImage.
        val bitmapDecoded = getBitmapFromUri(context, returnUri) ?: return null

        return imageFileUtils.processGalleryImage(
            contentResolver.openInputStream(returnUri),
            bitmapDecoded
        )
    }

    fun getBitmapFromUri(context: Context, returnUri: Uri): Bitmap? {
        return imageFileUtils.decodeIntentData(context, returnUri, PICTURE_MAX_SIZE)
    }


    /**
     * Writes the bitmap once, then writes a resized copy of it and returns only that copy, or null
     * if either write or the decode fails.
     */
    fun persistProfilePicture(context: Context, bitmap: Bitmap): File? {
        val profilePhotoFile = imageFileUtils.createCachedJpegFile(
            context,
            bitmap,
            PICTURE_FILE_NAME,
            PICTURE_FOLDER_PATH
        )

        return profilePhotoFile?.let { photoFile ->
            resizePhotoFile(context, photoFile)
        }
    }

    companion object {

        /**
         * These codes tell camera results from gallery results in the fragment's result callback.
         */
        const val REQUEST_CODE_IMAGE_FROM_CAMERA_APP = 1001
        const val REQUEST_CODE_IMAGE_FROM_GALLERY_APP = 1002

        /**
         * Size bound used for both decoding a gallery URI and resizing a saved file.
         */
        private const val PICTURE_MAX_SIZE = 800
        private const val PICTURE_FILE_NAME = "profile_pic_"
        private const val PICTURE_FILE_SUFFIX = ".jpg"
        private const val PICTURE_FOLDER_PATH = "/profile_pics"
        private const val PICKER_INTENT_IMAGE_TYPE = "image/*"
    }
}
