/*
 * Shows the audio story entry screen: a speaking view with the user's picture, the story action
 * buttons, a Bible verse card or a link sticker, and the story background. When the view is
 * created, it builds the helpers, sets up the views, starts the observers and sets back handling,
 * in that order. Three flows drive the UI: the selected verse, the captured image and the current
 * story link. Image capture goes through ImageCaptureFragmentHelper: a permission grant starts the
 * camera, activity results come back through the helper, and its bitmapAndFile flow is passed to
 * the shared StoryBackgroundViewModel.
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
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.extensions.launchExternalUrl
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLinkFlow
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.domain_groups.usecase.story.IsBibleVerseHighlightSeen
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentAudioStoryEntrypointBinding
import com.briralin.groups.ui.stories.common.StoryBackgroundHelper
import com.briralin.groups.ui.stories.common.StoryButtonsHelper
import com.briralin.groups.ui.stories.links.getValueForView
import com.briralin.groups.ui.stories.typepicker.StoryTypePickerFragmentDirections
import com.briralin.groups.utils.views.setUpAnimation
import com.briralin.groups.utils.views.setUpStoryVerse
import com.briralin.model.user.User
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AudioStoryEntrypointFragment(
    private val existingSpace: Space?,
    private val user: User?
) : Fragment(R.layout.fragment_audio_story_entrypoint), PermissionRequester {

    private val binding: FragmentAudioStoryEntrypointBinding by viewBinding(
        FragmentAudioStoryEntrypointBinding::bind
    )

    /**
     * Scoped to the hosting activity, so the background and image state outlive this fragment and
     * are shared with other fragments in the same activity.
     */
    private val viewModel: StoryBackgroundViewModel by activityViewModel()

    private val getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow by inject()

    private val isBibleVerseHighlightSeen: IsBibleVerseHighlightSeen by inject()

    private val imageCaptureFragmentHelper: ImageCaptureFragmentHelper by inject()

    private lateinit var storyButtonsHelper: StoryButtonsHelper

    private lateinit var storyBackgroundHelper: StoryBackgroundHelper

    private val getCurrentStoryLinkFlow: GetCurrentStoryLinkFlow by inject()

    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        instanceActivityResultLauncher()

    /**
     * Every activity result is handed to the capture helper, which then emits the picked or
     * captured image on bitmapAndFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imageCaptureFragmentHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onAllPermissionGranted() {
        imageCaptureFragmentHelper.dispatchTakePictureIntent(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper is set up on attach, before onViewCreated collects its flow or shows its
        // picker.
        imageCaptureFragmentHelper.init(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)
        initHelpers()
        initViews()
        initObservers()
        initListeners()
    }

    private fun initListeners() {
        addOnBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and stops
        // with the view.
        getSelectedBibleVerseFlow.invoke().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { storyVerse ->
            with(binding) {
                // The pulse hint is checked again on each verse emission, so it stays hidden after
                // the highlight counts as seen and another emission arrives.
                storyButtons.pulseViewContainer.root.isVisible =
                    !isBibleVerseHighlightSeen.invoke()
                // A null verse hides the card rather than clearing it.
                if (storyVerse != null) {
                    storyVerseContainer.root.visible()
                    storyVerseContainer.setUpStoryVerse(storyVerse)
                } else {
                    storyVerseContainer.root.gone()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // This flow is not gated by flowWithLifecycle, so images that arrive while the view is
        // stopped still reach the view model until the view is destroyed.
        imageCaptureFragmentHelper.bitmapAndFile.onEach { imageSource ->
            viewModel.setBitmapAndFile(imageSource)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        getCurrentStoryLinkFlow.invoke().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { link ->
            onUpdateStoryLink(link)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A non-null link takes the verse card's place by hiding it. A null link hides only the
     * sticker and does not bring back the verse card, which shows again only on the next non-null
     * verse emission. If a verse emits after a link, both are visible.
     */
    private fun onUpdateStoryLink(link: StoryLink?) {
        if (link != null) {
            with(binding.storyVerseContainer) {
                root.gone()
            }
            with(binding.storyStickerViewAboveText) {
                root.visible()
                storyStickerIcon.setImageResource(R.drawable.ic_copy_link)
                storyStickerText.text = link.getValueForView()
                // The click opens the link's url in an external app, while the sticker shows the
                // value from getValueForView.
                root.setOnClickListener { requireActivity().launchExternalUrl(link.url) }
            }
        } else {
            binding.storyStickerViewAboveText.root.gone()
        }
    }

    private fun initViews() {
        binding.storyButtons.pulseViewContainer.setUpAnimation()
        // With a null user the speaking view keeps its default picture.
        user?.let {
            binding.storyAudioSpeakingView.handleProfilePicture(it)
        }
    }

    private fun initHelpers() {
        with(binding) {
            // The three lambdas, in order, open the image source picker, Bible verse search and
            // link entry. The last two use StoryTypePickerFragment's actions, so they depend on
            // that picker being the current navigation destination.
            storyButtonsHelper = StoryButtonsHelper(
                viewModel,
                storyButtons,
                existingSpace,
                {
                    imageCaptureFragmentHelper.displayImageSourcePicker(
                        binding,
                        this@AudioStoryEntrypointFragment,
                        layoutInflater
                    )
                },
                {
                    findNavController().navigateSafe(
                        StoryTypePickerFragmentDirections.actionStoryTypePickerFragmentToBibleVerseSearchFragment()
                    )
                },
                {
                    findNavController().navigateSafe(
                        StoryTypePickerFragmentDirections.actionStoryTypePickerFragmentToStoryLinkEntryFragment()
                    )
                },
            )
            // The helper is tied to viewLifecycleOwner and reads the shared storyBackground, so
            // the background follows the view model's state only while this view exists.
            storyBackgroundHelper = StoryBackgroundHelper(
                lifecycleOwner = viewLifecycleOwner,
                storyBackground = viewModel.storyBackground,
                rootView = root,
                colorIndicatorView = storyButtons.textStoryChangeBackgroundColorIndicator,
                storyBackgroundImageContainer = storyBackgroundImageContainer,
            )
        }
    }
}
