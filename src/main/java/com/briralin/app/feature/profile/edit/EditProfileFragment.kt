/*
 * Lets the user change their nickname and profile picture. onViewCreated fills the views, then the
 * listeners, then the observers. The view model's name and image LiveData hold the pending edits,
 * and its status LiveData drive the save button and error messages. A new picture can come from
 * the photo picker or from the older onActivityResult camera and gallery path, and every route
 * puts the bitmap into viewModel.image. On success the screen marks the previous back stack entry
 * as edited and navigates up.
 */
package com.briralin.app.feature.profile.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentProfileEditBinding
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.device_images.PhotoPickerService
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.drawable
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : Fragment(R.layout.fragment_profile_edit), PermissionRequester {
    private val binding by viewBinding(FragmentProfileEditBinding::bind)
    private val viewModel: EditProfileViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()
    private val photoPickerService: PhotoPickerService by inject()
    private val internalStorageManager: StorageManager by inject()
    private val userAccessor: UserAccessor by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()
    /**
     * Read once when the fragment is built and never refreshed, so it only seeds the initial
     * views.
     */
    private val initialUser: User? = userAccessor.getUser()
    /**
     * Registered in a property initializer because result launchers have to be registered before
     * the fragment reaches STARTED; registering later from a click would throw.
     */
    private val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> = initPickMediaLauncher()

    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = instanceActivityResultLauncher()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        initViews()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.profilePictureLayout.setOnClickListener {
            // The trailing lambda handles the gallery choice. It goes through the photo picker
            // launcher, not through onActivityResult.
            photoPickerService.displayImageSourcePicker(binding, this, layoutInflater) {
                pickFromGallery()
            }
        }
        binding.saveBtn.setButtonClickListener {
            // Saving writes the chosen bitmap to a file first. With no new image the file is null
            // and updateProfile gets null. The nickname is stored locally before the request runs,
            // so it is kept even if the update later fails.
            val image = viewModel.image.value
            val file = if (image != null) {
                photoPickerService.persistProfilePicture(requireContext(), image)
            } else {
                null
            }
            val name = viewModel.name.value
            if (name != null) {
                internalStorageManager.updateUserNickname(name)
            }
            viewModel.updateProfile(file)
        }
    }

    private fun initObservers() {
        // Only a true value acts. The flag is written to the previous entry's saved state before
        // navigating up, so the previous screen can still read it after this fragment is popped.
        viewModel.isSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                // Tell the previous screen that the profile was changed
                findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_WAS_PROFILE_EDITED, true)
                findNavController().navigateUp()
            }
        }
        // Any new bitmap replaces the picture and hides the initial-letter placeholder for good,
        // even if the user had no photo before.
        viewModel.image.observe(viewLifecycleOwner) { bitmap ->
            ImageViewUtil.loadCircleProfilePicture(binding.profilePictureIv, bitmap)
            binding.profilePictureTv.isVisible = false
        }
        viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.saveBtn.setIsEnabled(isEnabled)
        }
        // Shows the message each time the flag becomes true. A false value does nothing.
        viewModel.isNoInternet.observe(viewLifecycleOwner) { isNoInternet ->
            if (isNoInternet) {
                announcementService.showError(requireActivity(), getString(R.string.branch_link_error))
            }
        }
        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }
        // The method reference passes each loading value straight to the button.
        viewModel.isLoading.observe(viewLifecycleOwner, binding.saveBtn::setIsLoading)
    }

    private fun initViews() {
        ImageViewUtil.loadCircleUserProfileImage(
            binding.profilePictureIv,
            initialUser?.profilePictureUrl,
            initialUser?.profilePictureUploadId,
            requireContext().drawable(R.drawable.bg_profile_placeholder)
        )
        // The letter placeholder is visible only when the user has no picture URL.
        binding.profilePictureTv.isVisible = initialUser?.profilePictureUrl == null
        val firstChar = initialUser?.nickname?.firstOrNull()
        // Show the first letter of the nickname, or a placeholder letter
        binding.profilePictureTv.text = if (firstChar != null && firstChar.isLetter()) firstChar.toString() else "G"
        // Two-way binding keeps viewModel.name in step with the field, and the save listener reads
        // that value.
        binding.nameInput.addTwoWayBinding(viewLifecycleOwner, viewModel.name)
        // The plus badge and ring are shown only when isHybridBasicUser() is false.
        if (!showHybridDeterminator.isHybridBasicUser()) {
            binding.plusUserIv.visible()
            binding.plusUserRing.visible()
        }
    }

    private fun initPickMediaLauncher(): ActivityResultLauncher<PickVisualMediaRequest> {
        // A cancelled picker returns a null uri. A bitmap that fails to decode is also ignored, so
        // the current image stays.
        return registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val bitmapFromUri = photoPickerService.getBitmapFromUri(requireContext(), uri)
                if (bitmapFromUri != null) {
                    viewModel.image.value = bitmapFromUri
                }
            }
        }
    }

    private fun pickFromGallery() {
        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onAllPermissionGranted() {
        photoPickerService.dispatchTakePictureIntent(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK. Cancelled or failed results change nothing.
        if (resultCode == -1) {
            // 1001 is the camera request, 1002 the gallery request
            if (requestCode != 1001) {
                if (requestCode == 1002) {
                    val bitmap = photoPickerService.onSelectFromGalleryResult(requireContext(), data)
                    if (bitmap != null) {
                        viewModel.image.value = bitmap
                    }
                }
            } else {
                // The camera bitmap comes from the service rather than from the intent data.
                val onCameraResult = photoPickerService.onCameraResult()
                if (onCameraResult != null) {
                    viewModel.image.value = onCameraResult
                }
            }
        }
    }

    companion object {
        /**
         * Key read from the previous back stack entry's saved state handle to see whether a
         * refresh is needed.
         */
        const val KEY_WAS_PROFILE_EDITED = "keyWasProfileEdited"
    }
}
