/*
 * Drives the text-story editor screen by wiring its views to a fragment-scoped
 * StoryTextEditorViewModel and an activity-scoped StoryBackgroundViewModel, then drawing their
 * flows back onto the layout. onViewCreated applies insets and then runs initHelpers,
 * initListeners, initObservers and setupViews in that order, so every collector is registered
 * before setupViews starts editing. User actions such as focus, back, done, close, slider moves
 * and submit go through static companion functions that receive the fragment and call the view
 * model or navigation. A finished submission arrives through createStoryState, which shows a
 * toast, sends analytics and opens the story viewer. Image capture, Bible verse selection and
 * story links come from injected helpers and use cases whose flows update the same views.
 */
package com.briralin.groups.ui.stories.editor.text

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setChildViewVisibility
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.showKeyboard
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.extensions.launchExternalUrl
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.social.MentionUser
import com.briralin.core_ui.social.SocialViewMentionAdapter
import com.briralin.core_ui.social.getSocialViewPatternForUserNames
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLinkFlow
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.domain_groups.usecase.story.IsBibleVerseHighlightSeen
import com.briralin.groups.R
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.databinding.FragmentStoryTextEditorBinding
import com.briralin.groups.ui.stories.common.StoryBackgroundHelper
import com.briralin.groups.ui.stories.common.StoryButtonsHelper
import com.briralin.groups.ui.stories.editor.BaseStoryEditorFragment
import com.briralin.groups.ui.stories.editor.getStoryEntryPrompt
import com.briralin.groups.ui.stories.entrypoint.StoryBackgroundViewModel
import com.briralin.groups.ui.stories.links.getValueForView
import com.briralin.groups.utils.groups.toMentionUsers
import com.briralin.groups.utils.views.setUpStoryVerse
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.hendraanggrian.appcompat.socialview.widget.SocialArrayAdapter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Implements PermissionRequester, so once the requested permissions are granted,
 * onAllPermissionGranted starts the camera through imageCaptureFragmentHelper.
 */
class StoryTextEditorFragment :
    BaseStoryEditorFragment(R.layout.fragment_story_text_editor),
    PermissionRequester {
    private val binding by viewBinding(FragmentStoryTextEditorBinding::bind)

    private val viewModel: StoryTextEditorViewModel by viewModel()

    /**
     * Activity-scoped, so the background and captured bitmap are shared beyond this fragment. This
     * screen feeds captured images into it and copies its current background into viewModel.
     */
    private val storyBackgroundViewModel: StoryBackgroundViewModel by activityViewModel()

    private val announcementService: AnnouncementService by inject()
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor by inject()
    private val imageCaptureFragmentHelper: ImageCaptureFragmentHelper by inject()
    private val getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow by inject()
    private val isBibleVerseHighlightSeen: IsBibleVerseHighlightSeen by inject()
    private val getCurrentStoryLinkFlow: GetCurrentStoryLinkFlow by inject()

    /**
     * Set by a property initializer, so the launcher exists from fragment construction rather than
     * from a lifecycle callback.
     */
    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        instanceActivityResultLauncher()

    /**
     * Both helpers are null until initHelpers runs. Each onViewCreated replaces them with
     * instances bound to the new binding, and nothing here sets them back to null.
     */
    private var storyBackgroundHelper: StoryBackgroundHelper? = null
    private var storyButtonsHelper: StoryButtonsHelper? = null

    /**
     * Needs the view binding, so it is called only from onViewCreated. The button helper's three
     * callbacks route to companion functions with this fragment. The background helper gets
     * viewLifecycleOwner together with the shared storyBackground flow.
     */
    private fun initHelpers() {
        storyButtonsHelper =
            StoryButtonsHelper(
                storyBackgroundViewModel,
                binding.storyButtons,
                viewModel.space,
                { showImageSourcePicker(this) },
                { navigateToBibleVerseSearch(this) },
                { navigateToStoryLinkEntry(this) },
            )

        storyBackgroundHelper =
            StoryBackgroundHelper(
                viewLifecycleOwner,
                storyBackgroundViewModel.storyBackground,
                binding.root,
                binding.storyButtons.textStoryChangeBackgroundColorIndicator,
                binding.storyBackgroundImageContainer,
            )
    }

    /**
     * Every listener forwards to a companion function or view-model method and passes this
     * fragment where one is needed.
     */
    private fun initListeners() {
        addOnBackPressedCallback { onBackRequested(this) }
        binding.closeIv.setOnClickListener { onCloseClicked(this, it) }
        binding.doneBtn.setOnClickListener { onDoneClicked(this, it) }
        // Regaining focus reopens editing through onStoryTextFocusChanged, which calls
        // startEditing only when editing is not already true.
        binding.storyTextEt.setOnFocusChangeListener { view, hasFocus ->
            onStoryTextFocusChanged(this, view, hasFocus)
        }
        // Back delivered to the text field ends editing instead of running the fragment's
        // navigate-up back callback.
        binding.storyTextEt.setOnBackPressedListener { stopEditingIfActive(this) }
        binding.textSizeSlider.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // fromUser is ignored, so progress set in code reaches onSliderProgressChanged the
                // same way as a drag.
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    viewModel.onSliderProgressChanged(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    viewModel.onSliderStartTracking()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    viewModel.onSliderStopTracking()
                }
            },
        )
        // TransitionCompletedListener wraps the adapter, so only completed motion transitions
        // reach the view model, identified by their current state id.
        binding.textSizeSliderMotionLayout.addTransitionListener(
            TransitionCompletedListener(
                SliderTransitionAdapter(viewModel),
            ),
        )
        val submitBtn = binding.submitBtn
        // Submit uses the safeguarded click listener, while done and close use plain listeners.
        submitBtn.setSafeGuardOnClickListener { onSubmitClicked(this, it) }
    }

    /**
     * Each collector is bound to the view lifecycle. flowWithLifecycle stops collection while the
     * view is below STARTED, and launchIn on the view's lifecycleScope cancels it when the view is
     * destroyed.
     */
    private fun initObservers() {
        viewModel.usingSlider
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { usingSlider ->
                if (usingSlider) {
                    binding.textSizeSlider.isEnabled = true
                    binding.textSizeSliderMotionLayout.setChildViewVisibility(
                        binding.sliderClickableArea.id,
                        View.GONE,
                    )
                } else {
                    binding.textSizeSlider.isEnabled = false
                    binding.textSizeSliderMotionLayout.setChildViewVisibility(
                        binding.sliderClickableArea.id,
                        View.VISIBLE,
                    )
                    // Completion of this transition is reported back to the view model through the
                    // listener added in initListeners.
                    binding.textSizeSliderMotionLayout.transitionToEnd()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.contentTextSize
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { contentTextSize ->
                setUpTextSettings(contentTextSize)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isEditing
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { isEditing ->
                if (isEditing) {
                    setupEditingViews()
                } else {
                    setupNonEditingViews()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shouldShowSubmitButton
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { shouldShowSubmitButton ->
                binding.submitBtn.isVisible = shouldShowSubmitButton
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.createStoryState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { createStoryState ->
                if (createStoryState == StoryTextEditorViewModel.CreateTextStoryState.Loading) {
                    binding.loadingIndicator.visible()
                } else {
                    binding.loadingIndicator.gone()
                    when (createStoryState) {
                        is StoryTextEditorViewModel.CreateTextStoryState.CreatedStory -> {
                            announcementService.showToastMessage(
                                requireActivity(),
                                getString(R.string.story_editor_story_posted_message),
                            )
                            spacesAnalyticsInteractor.sendStoryCreationSuccess(
                                createStoryState.story,
                                viewModel.analyticsContext,
                                viewModel.idToRelateToStoryCreationStarted,
                            )
                            // Requires viewModel.space to be non-null whenever CreatedStory is
                            // emitted, because !! throws otherwise.
                            navigateToSpaceDetails(viewModel.space!!, createStoryState.story)
                        }
                        is StoryTextEditorViewModel.CreateTextStoryState.CreatedSpace -> {
                            announcementService.showToastMessage(
                                requireActivity(),
                                getString(R.string.story_editor_space_created_message),
                            )
                            // Creating a space is logged twice: once as a space creation, with
                            // whether the member group is a leader, and once as a story creation
                            // using the space's previewStory.
                            spacesAnalyticsInteractor.sendSpaceCreationSuccess(
                                createStoryState.space,
                                viewModel.memberGroup.isLeader,
                            )
                            spacesAnalyticsInteractor.sendStoryCreationSuccess(
                                createStoryState.space.previewStory,
                                viewModel.analyticsContext,
                                viewModel.idToRelateToStoryCreationStarted,
                            )
                            // Opens the viewer for the new space with a null story id.
                            navigateToSpaceDetailsWithoutStory(createStoryState.space)
                        }
                        else -> {}
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage ->
                announcementService.showError(requireActivity(), errorMessage)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        storyBackgroundViewModel.storyBackground
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { storyBackground ->
                viewModel.storyBackground = storyBackground
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Unlike the other collectors, this one has no flowWithLifecycle. Captured images are
        // therefore forwarded to the shared view model for as long as the view exists, even below
        // STARTED.
        imageCaptureFragmentHelper.bitmapAndFile
            .onEach { bitmapAndFile ->
                storyBackgroundViewModel.setBitmapAndFile(bitmapAndFile)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        getSelectedBibleVerseFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { bibleVerse ->
                binding.storyButtons.pulseViewContainer.root.isVisible = !isBibleVerseHighlightSeen()
                // A null verse hides the container; a non-null verse shows it and fills it through
                // setUpStoryVerse.
                if (bibleVerse != null) {
                    binding.storyVerseContainer.root.visible()
                    binding.storyVerseContainer.setUpStoryVerse(bibleVerse)
                } else {
                    binding.storyVerseContainer.root.gone()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission updates the link sticker through onUpdateStoryLink, including null, which
        // hides it.
        getCurrentStoryLinkFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { storyLink -> onUpdateStoryLink(storyLink) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Rebuilt on every members emission. Mentions are disabled for an empty list, and the
        // match pattern and a fresh adapter are built from the current users each time.
        viewModel.groupMembers
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { it.toMentionUsers() }
            .onEach { users ->
                binding.storyTextEt.apply {
                    setMentionEnabled(users.isNotEmpty())
                    // The list named ids is filled with each user's name, and that list is what
                    // the mention pattern is built from.
                    val ids = ArrayList<String>(users.size)
                    users.forEach { ids.add(it.name) }
                    setMentionPattern(getSocialViewPatternForUserNames(ids))

                    val mentionAdapter: SocialArrayAdapter<MentionUser> =
                        SocialViewMentionAdapter(
                            requireContext(),
                            R.layout.item_story_editor_user_mention_suggestion,
                            R.id.autoCompleteUserProfilePic,
                            R.id.autoCompleteUserDisplayName,
                            com.briralin.core_ui.R.dimen.text_alpha,
                        )
                    // A new adapter replaces the previous one, so suggestions never mix users from
                    // earlier emissions.
                    mentionAdapter.addAll(users)
                    setMentionAdapter(mentionAdapter)
                    setDropDownBackgroundResource(R.drawable.item_background_rounded_14)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Opens the story viewer with the member group, the space, the source string "story_creation"
     * and the story's id, which is null when story is null.
     */
    private fun navigateToSpaceDetails(
        space: Space,
        story: Story?,
    ) {
        findNavController().navigateSafe(
            StoryTextEditorFragmentDirections.actionStoryTextEditorFragmentToStoryViewerFragment(
                viewModel.memberGroup,
                space,
                "story_creation",
                story?.id,
            ),
        )
    }

    private fun navigateToSpaceDetailsWithoutStory(space: Space) {
        navigateToSpaceDetails(space, null)
    }

    /**
     * A link hides the verse container, so this path never leaves a link sticker and a verse
     * showing together. A null link hides only the sticker and leaves the verse container as it
     * was.
     */
    private fun onUpdateStoryLink(storyLink: StoryLink?) {
        if (storyLink == null) {
            binding.storyStickerViewAboveText.root.gone()
        } else {
            binding.storyVerseContainer.root.gone()
            binding.storyStickerViewAboveText.apply {
                root.visible()
                storyStickerIcon.setImageResource(R.drawable.ic_copy_link)
                storyStickerText.text = storyLink.getValueForView()
                // The click listener is reassigned on each emission, so it always opens the most
                // recent link's url.
                root.setOnClickListener {
                    onStoryLinkClicked(this@StoryTextEditorFragment, storyLink, it)
                }
            }
        }
    }

    /**
     * textSize is applied in sp, and letter spacing is reapplied as -0.05 em on every size change.
     */
    private fun setUpTextSettings(textSize: Float) {
        binding.storyTextEt.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            letterSpacing = -0.05f
        }
    }

    /**
     * Editing mode focuses the field, opens the keyboard, shows Done instead of close, and shows
     * the size slider. setupNonEditingViews reverses each of these steps.
     */
    private fun setupEditingViews() {
        binding.apply {
            // The focus change fires onStoryTextFocusChanged, but isEditing is already true on
            // this path, so startEditing is not called a second time.
            storyTextEt.requestFocus()
            storyTextEt.showKeyboard()
            doneBtn.visible()
            closeIv.gone()
            textSizeSliderMotionLayout.visible()
        }
    }

    private fun setupNonEditingViews() {
        binding.apply {
            storyTextEt.clearFocus()
            storyTextEt.closeKeyboard()
            doneBtn.gone()
            closeIv.visible()
            textSizeSliderMotionLayout.gone()
        }
    }

    /**
     * Runs last in onViewCreated, after observers are registered. With a preset verse the text is
     * aligned to the top below it; without one the text is centered vertically.
     */
    private fun setupViews() {
        binding.apply {
            setUpTitle(titleTv, viewModel.isSpaceCreation)

            viewModel.getStoryVerse()?.let {
                binding.storyVerseContainer.root.visible()
                binding.storyVerseContainer.setUpStoryVerse(it)
                storyTextEt.gravity = Gravity.TOP
            } ?: run {
                binding.storyVerseContainer.root.gone()
                storyTextEt.gravity = Gravity.CENTER_VERTICAL
            }

            // Caps typed or pasted text at 10000 characters.
            storyTextEt.filters = arrayOf(InputFilter.LengthFilter(10000))
            // Ties the field to viewModel.storyText in both directions for the view lifecycle.
            storyTextEt.addTwoWayBinding(viewLifecycleOwner, viewModel.storyText)
            // The screen opens directly in editing and slider mode. The collectors from
            // initObservers then apply the matching views.
            viewModel.startEditing()
            viewModel.setUsingSlider()
            // The hint depends on viewModel.space and is computed by getStoryEntryPrompt.
            binding.storyTextEt.hint = getStoryEntryPrompt(requireContext(), viewModel.space)
        }
    }

    /**
     * Every activity result is handed to imageCaptureFragmentHelper, and the superclass
     * implementation is not called.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        imageCaptureFragmentHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Runs only once every requested permission is granted, and then starts the camera capture.
     */
    override fun onAllPermissionGranted() {
        imageCaptureFragmentHelper.dispatchTakePictureIntent(this)
    }

    /**
     * The image helper is initialised when the fragment attaches, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        imageCaptureFragmentHelper.init(this)
    }

    /**
     * Order matters here: the helpers and listeners need the binding, and the observers must exist
     * before setupViews changes the editing and slider state.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.applySystemWindowInsetsMargin(left = true)
        binding.submitBtn.applySystemWindowInsetsMargin(right = true)
        initHelpers()
        initListeners()
        initObservers()
        setupViews()
    }

    /**
     * Handlers are static and take the fragment explicitly. They can still reach its private
     * members because the companion object is nested in the class.
     */
    companion object {
        @JvmStatic
        private fun navigateToStoryLinkEntry(fragment: StoryTextEditorFragment) {
            fragment.findNavController().navigateSafe(
                StoryTextEditorFragmentDirections.actionStoryTextEditorFragmentToStoryLinkEntryFragment(),
            )
        }

        @JvmStatic
        private fun onStoryTextFocusChanged(
            fragment: StoryTextEditorFragment,
            view: View,
            hasFocus: Boolean,
        ) {
            // `!= true` also treats null, the state before editing was ever set, as not editing.
            if (hasFocus && fragment.viewModel.isEditing.value != true) {
                fragment.viewModel.startEditing()
            }
        }

        @JvmStatic
        private fun onBackRequested(fragment: StoryTextEditorFragment) {
            fragment.navigateBack()
        }

        @JvmStatic
        private fun stopEditingIfActive(fragment: StoryTextEditorFragment) {
            // `!= false` means stopEditing also runs while the state is still null.
            if (fragment.viewModel.isEditing.value != false) {
                fragment.viewModel.stopEditing()
            }
        }

        @JvmStatic
        private fun onDoneClicked(
            fragment: StoryTextEditorFragment,
            view: View,
        ) {
            // Done stops editing unconditionally, unlike the back path, which checks the current
            // state first.
            fragment.viewModel.stopEditing()
        }

        @JvmStatic
        private fun navigateToBibleVerseSearch(fragment: StoryTextEditorFragment) {
            fragment.findNavController().navigateSafe(
                StoryTextEditorFragmentDirections.actionStoryTextEditorFragmentToBibleVerseSearchFragment(),
            )
        }

        @JvmStatic
        private fun onStoryLinkClicked(
            fragment: StoryTextEditorFragment,
            storyLink: StoryLink,
            view: View,
        ) {
            // Opens the link's url outside the app through the hosting activity.
            fragment.requireActivity().launchExternalUrl(storyLink.url)
        }

        @JvmStatic
        private fun onCloseClicked(
            fragment: StoryTextEditorFragment,
            view: View,
        ) {
            fragment.navigateBack()
        }

        @JvmStatic
        private fun showImageSourcePicker(fragment: StoryTextEditorFragment) {
            // Passes the whole binding, the fragment and its inflater so the helper can present
            // the picker itself.
            fragment.imageCaptureFragmentHelper.displayImageSourcePicker(
                fragment.binding,
                fragment,
                fragment.layoutInflater,
            )
        }

        @JvmStatic
        private fun onSubmitClicked(
            fragment: StoryTextEditorFragment,
            view: View,
        ) {
            // Mentions are read from the text field at the moment of clicking and passed to
            // submitStory.
            val users = fragment.binding.storyTextEt.mentions
            fragment.viewModel.submitStory(users)
        }
    }
}
