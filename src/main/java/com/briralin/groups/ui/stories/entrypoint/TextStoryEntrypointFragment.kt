/*
 * Shows the text-story entry screen: a tappable text field that hands control to the editor
 * through toEditor, plus story buttons, a background, a Bible verse card and a link sticker.
 * onViewCreated builds the helpers first because the views, observers and listeners set up after
 * them use those helpers and the binding. The verse and link flows are collected only while the
 * view lifecycle is at least STARTED, and each one toggles its own container. Images from
 * ImageCaptureFragmentHelper go into the activity-scoped StoryBackgroundViewModel. The background
 * helper also reads that view model, so this state is shared with other fragments in the same
 * activity.
 */
package com.briralin.groups.ui.stories.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.extensions.launchExternalUrl
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.isPublicGratitudeSpace
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLinkFlow
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.domain_groups.usecase.story.IsBibleVerseHighlightSeen
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentTextStoryEntrypointBinding
import com.briralin.groups.ui.stories.common.StoryBackgroundHelper
import com.briralin.groups.ui.stories.common.StoryButtonsHelper
import com.briralin.groups.ui.stories.editor.getStoryEntryPrompt
import com.briralin.groups.ui.stories.links.getValueForView
import com.briralin.groups.ui.stories.typepicker.StoryTypePickerFragmentDirections
import com.briralin.groups.utils.views.setUpAnimation
import com.briralin.groups.utils.views.setUpStoryVerse
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A null existingSpace means the story has no space. The space shapes the hint, the buttons and
 * whether the image picker opens right away.
 */
class TextStoryEntrypointFragment(
  private val existingSpace: Space?,
  private val toEditor: () -> Unit
) : Fragment(R.layout.fragment_text_story_entrypoint),
  PermissionRequester {
  private val binding by viewBinding(FragmentTextStoryEntrypointBinding::bind)
  private val viewModel: StoryBackgroundViewModel by activityViewModel()
  private val getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow by inject()
  private val isBibleVerseHighlightSeen: IsBibleVerseHighlightSeen by inject()
  private val imageCaptureFragmentHelper: ImageCaptureFragmentHelper by inject()
  private val getCurrentStoryLinkFlow: GetCurrentStoryLinkFlow by inject()
  private lateinit var storyBackgroundHelper: StoryBackgroundHelper
  private lateinit var storyButtonsHelper: StoryButtonsHelper

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Binds the helper to this fragment on attach, before any view code asks it for a picker or
    // the camera.
    imageCaptureFragmentHelper.init(this)
  }

  /**
   * Created as a property initializer, which runs while the fragment is being constructed. After
   * permissions are requested through it, onAllPermissionGranted is the path that continues to the
   * camera.
   */
  override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
    instanceActivityResultLauncher()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initHelpers()
    initViews()
    initObservers()
    initListeners()

    // Public gratitude spaces open the image source picker as soon as the view exists. This must
    // run after initHelpers and initViews because the picker uses the binding.
    if (existingSpace?.isPublicGratitudeSpace() == true) {
      displayImageSourcePicker()
    }
  }

  private fun initHelpers() {
    storyButtonsHelper =
      StoryButtonsHelper(
        viewModel,
        binding.storyButtons,
        existingSpace,
        ::displayImageSourcePicker,
        {
          // These actions come from StoryTypePickerFragmentDirections, so they resolve against the
          // type picker's destination in the nav graph.
          findNavController().navigateSafe(
            StoryTypePickerFragmentDirections.actionStoryTypePickerFragmentToBibleVerseSearchFragment()
          )
        },
        {
          findNavController().navigateSafe(
            StoryTypePickerFragmentDirections.actionStoryTypePickerFragmentToStoryLinkEntryFragment()
          )
        }
      )
    // Tied to viewLifecycleOwner so that observing the background stops when the view is
    // destroyed, not when the fragment is.
    storyBackgroundHelper = StoryBackgroundHelper(
      lifecycleOwner = viewLifecycleOwner,
      storyBackground = viewModel.storyBackground,
      rootView = binding.root,
      colorIndicatorView = binding.storyButtons.textStoryChangeBackgroundColorIndicator,
      storyBackgroundImageContainer = binding.storyBackgroundImageContainer
    )
  }

  private fun initListeners() {
    binding.storyTextEt.setOnClickListener {
      navigateToTextStoryEditor()
    }
  }

  private fun initObservers() {
    getSelectedBibleVerseFlow()
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach { verse ->
        binding.storyButtons.pulseViewContainer.root.isVisible =
          !isBibleVerseHighlightSeen()
        // A null verse means none is selected, and the card is removed from the layout.
        if (verse != null) {
          binding.storyVerseContainer.root.visible()
          binding.storyVerseContainer.setUpStoryVerse(verse)
        } else {
          binding.storyVerseContainer.root.gone()
        }
      }.launchIn(viewLifecycleOwner.lifecycleScope)

    // No flowWithLifecycle here, so each bitmap and file pair is forwarded to the view model until
    // the view is destroyed, even while the view is stopped.
    imageCaptureFragmentHelper.bitmapAndFile.onEach { newValue ->
      viewModel.setBitmapAndFile(newValue)
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    getCurrentStoryLinkFlow()
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach(::onUpdateStoryLink).launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun initViews() {
    binding.storyButtons.pulseViewContainer.setUpAnimation()
    binding.storyTextEt.hint = getStoryEntryPrompt(requireContext(), existingSpace)
  }

  private fun navigateToTextStoryEditor() {
    toEditor()
  }

  private fun onUpdateStoryLink(storyLink: StoryLink?) {
    if (storyLink == null) {
      binding.storyStickerViewAboveText.root.gone()
      return
    }
    // A link hides the verse card. A later verse emission can show the card again, because the
    // verse observer does not check for a link.
    binding.storyVerseContainer.root.gone()
    binding.storyStickerViewAboveText.root.visible()
    binding.storyStickerViewAboveText.storyStickerIcon.setImageResource(
      R.drawable.ic_copy_link
    )
    binding.storyStickerViewAboveText.storyStickerText.text = storyLink.getValueForView()
    binding.storyStickerViewAboveText.root.setOnClickListener {
      // The link's url opens outside the app, using the host activity.
      requireActivity().launchExternalUrl(storyLink.url)
    }
  }

  fun displayImageSourcePicker() {
    imageCaptureFragmentHelper.displayImageSourcePicker(binding, this, layoutInflater)
  }

  override fun onAllPermissionGranted() {
    // Runs only after every requested permission is granted, then starts the camera capture.
    imageCaptureFragmentHelper.dispatchTakePictureIntent(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The helper handles the whole result, with this fragment passed as the context.
    imageCaptureFragmentHelper.onActivityResult(this, requestCode, resultCode, data)
  }
}
