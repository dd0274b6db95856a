/*
 * Shows a full-screen dialog with a grid of library images, led by a tile that opens the device
 * image picker, and hands the chosen image to an activity-scoped view model shared with the screen
 * that opened it. A library tap only updates the selection in ImageLibraryViewModel, and the
 * submit button copies that selection to the shared view model. A captured or picked device image
 * is copied and the dialog closes right away. Image capture runs through
 * ImageCaptureFragmentHelper, which is initialised in onAttach and fed activity results, and whose
 * bitmapAndFile flow is observed once the view exists.
 */
package com.briralin.groups.ui.image_library

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.share.util.GridMarginItemDecoration
import com.briralin.domain_groups.model.group.ImageLibrary
import com.briralin.domain_groups.model.image.ImageLibraryType
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentImageLibraryBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Used for both the grid column count and the margin decoration, so the spacing matches the
 * columns.
 */
private const val IMAGE_LIBRARY_GRID_SPAN_COUNT = 3

class ImageLibraryFragment : DialogFragment(R.layout.fragment_image_library), PermissionRequester {

    private val binding by viewBinding(FragmentImageLibraryBinding::bind)
    private val viewModel by viewModel<ImageLibraryViewModel>()
    /**
     * Scoped to the activity, so the chosen image is still held after this dialog is dismissed.
     */
    private val selectedImageLibraryViewModel by activityViewModel<SelectedImageLibraryViewModel>()
    private val announcementService by inject<AnnouncementService>()
    private val imageCaptureFragmentHelper by inject<ImageCaptureFragmentHelper>()

    /**
     * Launcher used by PermissionRequester; once all permissions are granted,
     * onAllPermissionGranted starts the camera intent.
     */
    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        instanceActivityResultLauncher()

    /**
     * The first callback opens the device picker from the launcher tile, and the second records a
     * tapped library image.
     */
    private val imageLibraryAdapter by lazy {
        ImageLibraryAdapter(::showDeviceImagePicker, ::onSelectImageLibraryItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreateDialog, which runs later, builds the dialog with
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.SlideDialogAnimation
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.root) {
            applySystemWindowInsetsPadding(bottom = true, top = true)
        }

        initViews()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        // Reads the current selection once; if none is selected, the shared selection is left
        // unchanged but the dialog still closes.
        binding.imageLibrarySubmit.setSafeGuardOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectedLibraryItem.firstOrNull()?.let {
                    selectedImageLibraryViewModel.updateSelectedImage(
                        ImageLibrary.FromUrl(it.imageUrl, it.imageKey)
                    )
                }
                closeUi()
            }
        }
    }

    private fun initObservers() {
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { errorMessage ->
            announcementService.showError(requireDialog(), errorMessage)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Submit stays disabled while loading is true.
        viewModel.isLoading.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { isLoading ->
            binding.imageLibraryLoadingIndicator.isVisible = isLoading
            binding.imageLibrarySubmit.isEnabled = !isLoading
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.imageLibraryItems.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // If no item is marked selected, the view model is asked to select the URL already
            // held by the shared view model, so the earlier choice is highlighted again. A bitmap
            // selection, or no selection, passes null.
            if (it.isNullOrEmpty() || it.none { item -> item.isSelected }) {
                viewModel.updateSelectedImageLibraryItem(
                    (selectedImageLibraryViewModel.selectedImageLibrary.value as? ImageLibrary.FromUrl)?.url
                )
            }
        }.onEach(::onReceiveImageLibraryItems).launchIn(viewLifecycleOwner.lifecycleScope)

        // URL selections reach onReceiveImage but are ignored there, so only a device image ends
        // the dialog. The leading null from flowOf maps to null and is dropped by filterNotNull.
        merge(
            merge(flowOf(null), imageCaptureFragmentHelper.bitmapAndFile)
                .map { bitmapAndFile -> bitmapAndFile?.let { ImageLibrary.FromBitmapAndFile(it) } },
            viewModel.selectedLibraryItem.map {
                it?.let {
                    ImageLibrary.FromUrl(
                        url = it.imageUrl,
                        key = it.imageKey
                    )
                }
            }
        ).filterNotNull().onEach(::onReceiveImage).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        binding.imageLibraryToolbarContainer.apply {
            // A GroupAvatar library gets the change-avatar title, and every other type gets the
            // generic select-image title.
            toolbarTitle.text = getString(
                when (viewModel.imageLibraryType) {
                    is ImageLibraryType.GroupAvatar -> R.string.groups_create_group_change_avatar_action
                    else -> R.string.space_naming_select_image
                }
            )
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }
        with(binding.imageLibraryItems) {
            adapter = imageLibraryAdapter
            // With no item animator, selection changes redraw at once instead of running change
            // animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), IMAGE_LIBRARY_GRID_SPAN_COUNT)
            addItemDecoration(
                GridMarginItemDecoration(
                    IMAGE_LIBRARY_GRID_SPAN_COUNT,
                    resources.getDimensionPixelSize(com.briralin.core_ui.R.dimen.spacing_delta)
                )
            )
        }
    }

    /**
     * Only a device image is committed here. Library URLs wait for the submit button.
     */
    private fun onReceiveImage(imageLibrary: ImageLibrary) {
        when (imageLibrary) {
            is ImageLibrary.FromBitmapAndFile -> {
                selectedImageLibraryViewModel.updateSelectedImage(imageLibrary)
                closeUi()
            }
            is ImageLibrary.FromUrl -> return
        }
    }

    /**
     * Adds the gallery launcher tile at position 0 of a copy of the list, so three library images
     * become four adapter items and the input list is not changed.
     */
    private fun onReceiveImageLibraryItems(imageLibraryItems: List<ImageLibraryItem.ImageFromLibraryItem>) =
        (imageLibraryItems.toMutableList<ImageLibraryItem>()
            .apply { add(0, ImageLibraryItem.LaunchDeviceImageGalleryItem) })
            .let { imageLibraryAdapter.submitList(it) }

    /**
     * The selection is keyed by image URL, the same key used when restoring it from the shared
     * view model.
     */
    private fun onSelectImageLibraryItem(imageLibraryItem: ImageLibraryItem.ImageFromLibraryItem) =
        with(viewModel) { updateSelectedImageLibraryItem(imageLibraryItem.imageUrl) }

    private fun showDeviceImagePicker() =
        imageCaptureFragmentHelper.displayImageSourcePicker(binding, this, layoutInflater)

    override fun onAllPermissionGranted() =
        imageCaptureFragmentHelper.dispatchTakePictureIntent(this)

    /**
     * The helper handles the capture or pick result, which then comes back through bitmapAndFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imageCaptureFragmentHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        imageCaptureFragmentHelper.init(this)
    }

    /**
     * Dismiss runs in the view lifecycle scope on Main, so it does not run if the view is already
     * destroyed.
     */
    private fun closeUi() = with(viewLifecycleOwner) {
        lifecycleScope.launch(Dispatchers.Main) {
            dismiss()
        }
    }
}
