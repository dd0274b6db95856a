/*
 * Drives a screen where the user names a new space and picks its thumbnail, then moves on to the
 * story type picker. Clicks and typed text go to NewSpaceViewModel, and the fragment renders three
 * of its flows: name validation errors, creation progress and the thumbnail. An activity-scoped
 * SelectedImageLibraryViewModel carries the image chosen in the image library screen back here.
 * That selection is copied into the view model's spaceThumbnail, which in turn produces the
 * thumbnail flows drawn into spaceIv. When creation reports Created, its result is handed to the
 * story type picker.
 */
package com.briralin.groups.ui.spaces

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.group.ImageLibrary
import com.briralin.domain_groups.model.image.ImageLibraryType
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentNewSpaceBinding
import com.briralin.groups.ui.image_library.SelectedImageLibraryViewModel
import com.briralin.groups.ui.spaces.NewSpaceViewModel.CreateSpaceState
import com.briralin.groups.ui.spaces.NewSpaceViewModel.SpaceNameInputErrorType
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewSpaceFragment : Fragment(R.layout.fragment_new_space) {

    private val binding by viewBinding(FragmentNewSpaceBinding::bind)

    private val viewModel by viewModel<NewSpaceViewModel>()

    /**
     * Activity scope makes this the same instance the image library screen writes to, so its
     * selection is still readable here after navigating back.
     */
    private val selectedImageLibraryViewModel: SelectedImageLibraryViewModel by activityViewModel()

    /**
     * Built anew on each access, so the corner radius is read from resources at load time rather
     * than cached.
     */
    private val imageViewTransformations: Collection<ImageTransformation>
        get() = setOf(
            RoundedCorners(resources.getDimension(R.dimen.small_group_avatar_thumbnail_corner_radius)),
            CenterCrop
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance and not when only the view is recreated on
        // return from the image library, so a selection left from an earlier visit is dropped
        // while one just made survives.
        selectedImageLibraryViewModel.clearState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemWindowInsetsPadding(bottom = true, top = true)
        initViews()
        initListeners()
        initObservers()

        // Runs on the fragment's lifecycleScope after a 500 ms delay, independent of the
        // view-scoped observers set up above.
        lifecycleScope.launch {
            delay(500)
            showCreateNewSpaceTutorialIfNecessary()
        }
    }

    private fun navigateBack() = findNavController().navigateUp()

    private fun initListeners() {
        binding.apply {
            addOnBackPressedCallback(::onBackPressed)

            closeIv.setOnClickListener(::onCloseClicked)
            postBtn.setOnClickListener(::onPostClicked)
            changeImageBtn.setOnClickListener(::onChangeImageClicked)
        }
    }

    private fun initObservers() {
        observeNameInputError()
        observeCreateSpace()
        observeSelectedImage()
        observeSpaceThumbnail()
    }

    private fun observeNameInputError() {
        viewModel.fieldErrorMessageShowing
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { handleSpaceNameError(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        binding.run {
            root.closeKeyboardWhenClickOutsideEditText()

            spaceEt.run {
                // Keeps the field text and viewModel.spaceName in sync while the view lifecycle is
                // alive.
                addTwoWayBinding(viewLifecycleOwner, viewModel.spaceName)

                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        closeKeyboard()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    private fun navigateToStoryTypePicker(createSpaceArg: CreateSpaceArg) {
        // Passes the member group, a null second argument, the created space and the source tag
        // "story_creation".
        findNavController().navigateSafe(
            NewSpaceFragmentDirections.actionNewSpaceFragmentToStoryTypePicker(
                viewModel.memberGroup,
                null,
                createSpaceArg,
                "story_creation"
            )
        )
    }

    private fun handleSpaceNameError(errorType: SpaceNameInputErrorType) {
        with(binding.spaceNameTil) {
            // NONE clears the error, while EMPTY shows the message and moves focus to the field if
            // it does not already have it.
            when (errorType) {
                SpaceNameInputErrorType.NONE -> error = null
                SpaceNameInputErrorType.EMPTY -> {
                    error = getString(R.string.space_naming_empty_name_error)

                    if (binding.spaceEt.hasFocus().not()) {
                        binding.spaceEt.requestFocus()
                    }

                    // Sets only the left padding of each direct child of the input layout to zero,
                    // keeping its top, right and bottom padding.
                    for (view in this.children) {
                        view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
                    }
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        navigateBack()
    }

    private fun onPostClicked(view: View) {
        viewModel.submitSpace()
    }

    private fun onChangeImageClicked(view: View) {
        // The library type carries the small group's id, so the picker knows which group the
        // thumbnail is for.
        findNavController().navigateSafe(
            NewSpaceFragmentDirections
                .actionNewSpaceFragmentToImageLibraryFragment(
                    ImageLibraryType.SpaceThumbnail(viewModel.memberGroup.smallGroup.id)
                )
        )
    }

    private fun observeCreateSpace() {
        viewModel
            .createSpaceState
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Loading shows the indicator; every other state hides it, and only Created also
                // navigates.
                if (it == CreateSpaceState.Loading) {
                    binding.loadingIndicator.visible()
                } else {
                    binding.loadingIndicator.gone()

                    if (it is CreateSpaceState.Created) {
                        navigateToStoryTypePicker(it.createSpace)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onBackPressed() {
        navigateBack()
    }

    private fun observeSelectedImage() {
        // Null selections are skipped, and collection pauses below the default STARTED state of
        // the view lifecycle.
        selectedImageLibraryViewModel
            .selectedImageLibrary
            .filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveThumbnail)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeSpaceThumbnail() {
        // Two sources draw into the same spaceIv, a bitmap from a picked file and a library URL,
        // so whichever emits last is what the user sees.
        viewModel.run {
            spaceThumbnailBitmapAndFile
                .filterNotNull()
                .map { it.bitmap }
                .onEach {
                    ImageViewUtil.loadImage(
                        imageView = binding.spaceIv,
                        image = it,
                        imageTransformations = imageViewTransformations
                    )
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Each URL is first written back into the shared selection so both view models agree,
            // then loaded into the image view.
            spaceThumbnailLibraryUrl
                .filterNotNull()
                .onEach(selectedImageLibraryViewModel::updateSelectedImage)
                .onEach { url ->
                    ImageViewUtil.loadImage(
                        imageView = binding.spaceIv,
                        imageUrl = url.url,
                        imageTransformations = imageViewTransformations
                    )
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun onReceiveThumbnail(imageLibrary: ImageLibrary) {
        // Replaces the current thumbnail value unconditionally, whatever was set before.
        viewModel.spaceThumbnail.update { imageLibrary }
    }

    private fun showCreateNewSpaceTutorialIfNecessary() {
        if (viewModel.isCreateNewSpaceTutorialSeen()) return
        // The seen flag is set before navigating, so later calls return early at the check above.
        viewModel.setCreateNewSpaceTutorialSeen()
        findNavController()
            .navigateSafe(
                NewSpaceFragmentDirections.actionStoryViewerFragmentToCreateNewSpaceTutorialFragment()
            )
    }
}
