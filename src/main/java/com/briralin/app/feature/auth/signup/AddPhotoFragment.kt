/*
 * Lets the user add an optional profile picture as the last sign-up step and then submits the
 * sign-up. The chosen bitmap is kept in viewModel.image, which can be filled by the photo picker
 * launcher, by the camera result or by the gallery result in onActivityResult. The observer in
 * initObservers draws that image and hides the name-initial placeholder. onViewCreated sets up the
 * view, then the observers, then the listeners. Tapping finish saves the image through
 * PhotoPickerService, passes the file to signUpUser and turns off further picture taps.
 */
package com.briralin.app.feature.auth.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAddPhotoBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.device_images.PhotoPickerService
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.inject

class AddPhotoFragment : SignUpUserFragment(R.layout.fragment_add_photo),
    PermissionRequester {
    private val binding by viewBinding(
        FragmentAddPhotoBinding::bind
    )

    private val photoPickerService: PhotoPickerService by inject()

    /**
     * This is a property initializer because activity-result launchers must be registered before
     * the fragment is started.
     */
    private val pickMediaLauncher = initPickMediaLauncher()

    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        instanceActivityResultLauncher()

    // region INITIALIZE

    private fun initListeners() {
        addOnBackPressedCallback {
            navigateBack()
        }

        binding.toolbarContainer.backIv.setOnClickListener {
            navigateBack()
        }

        initProfilePictureClickListener()

        binding.finishBtn.setButtonClickListener {
            // If no image was picked, file stays null and signUpUser receives null.
            val file = viewModel.image.value?.let {
                photoPickerService.persistProfilePicture(
                    requireContext(),
                    it
                )
            }
            signUpUser(file)

            // Removes the tap listener so the image source picker can't be opened again once
            // sign-up has started.
            binding.profilePictureFrame.setOnClickListener(null)
        }
    }

    private fun initPickMediaLauncher() =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                photoPickerService.getBitmapFromUri(
                    requireContext(),
                    it
                )?.let { bitmap ->
                    viewModel.image.value = bitmap
                }
            }
        }

    private fun initProfilePictureClickListener() {
        binding.profilePictureFrame.setOnClickListener {
            photoPickerService.displayImageSourcePicker(
                binding,
                this,
                layoutInflater,
                onPickFromGalleryClickedListener = ::pickFromGallery
            )
        }
    }

    private fun initView() {
        with(binding.profilePictureTv) {
            // Shows the first character of the entered name as a placeholder until an image is
            // observed.
            text = viewModel.name.value?.first().toString()
        }
    }

    // endregion

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    // region WORKFLOW

    fun pickFromGallery() {
        pickMediaLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    // endregion

    // region PERMISSIONS

    override fun onAllPermissionGranted() {
        // Camera capture starts only after PermissionRequester reports that every requested
        // permission was granted.
        photoPickerService.dispatchTakePictureIntent(this)
    }

    // endregion

    // region ON ACTIVITY RESULT

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored, so any previously chosen image stays.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // camera capture result
            1001 -> {
                // A null bitmap from either result leaves viewModel.image unchanged.
                photoPickerService.onCameraResult()?.let {
                    viewModel.image.value = it
                }
            }

            // gallery selection result
            1002 -> {
                photoPickerService.onSelectFromGalleryResult(
                    requireContext(),
                    data
                )?.let {
                    viewModel.image.value = it
                }
            }

            else -> {}
        }
    }

    // endregion

    // region OBSERVERS

    override fun initObservers() {
        super.initObservers()
        // Each new bitmap, whatever its source, is drawn as a circle. The initial is hidden, and
        // nothing here shows it again.
        viewModel.image.observe(viewLifecycleOwner) {
            ImageViewUtil.loadCircleProfilePicture(
                binding.profilePictureIv,
                it
            )
            binding.profilePictureTv.gone()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Shows sign-up progress on the finish button.
            binding.finishBtn.setIsLoading(it)
        }
    }

    // endregion

    override fun onViewCreated(view: View, crateState: Bundle?) {
        super.onViewCreated(view, crateState)
        // Pads the top and bottom so the content clears the system bars.
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        initView()
        // viewLifecycleOwner exists only once the view is created, which is why observers are
        // attached here and not earlier.
        initObservers()
        initListeners()
    }

    override fun navigateToSignIn(email: String?) {
        // The destination gets the email held in viewModel, not the email parameter.
        findNavController().navigateSafe(
            AddPhotoFragmentDirections.actionAddPhotoFragmentToSignInFragment(viewModel.email.value)
        )
    }

    override fun navigateToNextScreen() {
        // Completing sign-up hands navigation to the onboarding coordinator instead of a local
        // action.
        onboardingViewModel.navCoordinator.onCompleteSignUp(this)
    }
}
