/*
 * Lets the user choose between a text and an audio story using a horizontal snapping carousel of
 * type items. A pager of entry-point child fragments sits alongside it and is kept on the same
 * index. Each snap of the carousel sets the pager page, the view model selection and the caption
 * texts. Tapping the already selected item opens the matching editor, while tapping any other item
 * scrolls the carousel to it. Public gratitude spaces hide the carousel and get no audio page. An
 * id created in onCreate is sent with the analytics start event and passed to both editor
 * destinations.
 */
package com.briralin.groups.ui.stories.typepicker

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommon
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommonImpl
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.pagetransformer.FadeOutPageTransformer
import com.briralin.core_ui.common_ui.view.SnapOnScrollListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.space.isPublicGratitudeSpace
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.databinding.FragmentStoryTypePickerBinding
import com.briralin.groups.R
import com.briralin.groups.ui.stories.entrypoint.AudioStoryEntrypointFragment
import com.briralin.groups.ui.stories.entrypoint.StoryBackgroundViewModel
import com.briralin.groups.ui.stories.entrypoint.TextStoryEntrypointFragment
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.lifecycle.doOnceOnLifecycleResumed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID
import kotlin.math.abs
import kotlin.math.sign

/**
 * Delegation to RecordAudioPermissionCommonImpl supplies checkRecordAudioPermission, which
 * toAudioEditor uses.
 */
internal class StoryTypePickerFragment :
    Fragment(R.layout.fragment_story_type_picker),
    RecordAudioPermissionCommon by RecordAudioPermissionCommonImpl() {

    internal val viewModel: StoryTypePickerViewModel by viewModel()
    private val storyBackgroundViewModel: StoryBackgroundViewModel by activityViewModel()
    private val binding by viewBinding(FragmentStoryTypePickerBinding::bind)
    private lateinit var snapHelper: LinearSnapHelper
    private val storyTypeItemsAdapter by lazy { createStoryTypeItemsAdapter() }
    /**
     * Set once per fragment instance in onCreate, so it must exist before onViewCreated reports
     * the start event and before either editor is opened.
     */
    private lateinit var idToRelateToStoryCreationSuccess: String
    private val childFragments by lazy { createChildFragments() }
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is activity-scoped, so it is reset here before this screen builds any
        // story.
        storyBackgroundViewModel.reset()
        idToRelateToStoryCreationSuccess = UUID.randomUUID().toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.applySystemWindowInsetsMargin(top = true)
        binding.storyTypeTv.applySystemWindowInsetsMargin(bottom = true)
        initListeners()
        initViews()
        initObservers()
        // initViews runs first, so the pager and captions are set before the carousel is wired to
        // drive them.
        if (!isPublicGratitudeSpace()) {
            initStoryTypeRecyclerView()
        } else {
            binding.typePickerIndicatorIv.gone()
            binding.storyTypeTv.gone()
        }
        reportStoryCreationStarted()
    }

    private fun calculateStoryTypeListOffset(): Int {
        // Half the physical screen width, read from system resources rather than this window.
        return Resources.getSystem().displayMetrics.widthPixels / 2
    }

    private fun initListeners() {
        addOnBackPressedCallback { navigateBack() }
        binding.closeIv.setOnClickListener { navigateBack() }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.storyTypes.collectLatest { storyTypeItemsAdapter.submitList(it) }
            }
        }
    }

    private fun initStoryTypeRecyclerView() {
        binding.typePickerRecyclerView.also {
            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if a fling
            // listener is already set, so any existing one is cleared first.
            it.onFlingListener = null
            (requireContext().resources.getDimensionPixelOffset(R.dimen.story_picker_indicator_size) / 2)
                .let { offset ->
                    val listOffset = calculateStoryTypeListOffset() - offset
                    // Example: a 1080 px wide screen and a 48 px indicator give 540 - 24 = 516 px
                    // of padding on each side, so even the first and last items can scroll under
                    // the centred indicator.
                    it.setPadding(listOffset, 0, listOffset, 0)
                }
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = storyTypeItemsAdapter
            it.setHasFixedSize(true)
            snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(it)
            it.addOnScrollListener(
                SnapOnScrollListener(snapHelper, ::onSnapPositionChangeListener) {}
            )
            // This listener is set after the snap helper attaches, so it replaces the helper's own
            // fling handling for this list.
            it.onFlingListener = object : RecyclerView.OnFlingListener() {
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    // Cap horizontal fling speed so the carousel moves one item at a time
                    if (abs(velocityX) > 2500) {
                        // Example: velocityX -4000 gives sign -1, so the list flings at -2500.
                        // That inner fling() reaches this listener again with abs 2500, which is
                        // not over the limit, so it returns false and the list performs the fling
                        // itself.
                        val clampedVelocityX = sign(velocityX.toDouble()).toInt() * 2500
                        binding.typePickerRecyclerView.fling(clampedVelocityX, velocityY)
                        return true
                    }
                    // Returning false lets RecyclerView run a normal fling at the original
                    // velocity.
                    return false
                }
            }
        }
    }

    private fun initViews() {
        if (viewModel.isSpaceCreation) {
            binding.titleTv.text = getString(R.string.story_editor_create_space_title)
        } else {
            binding.titleTv.text = getString(R.string.story_editor_create_story_title)
        }
        binding.appBar.outlineProvider = null
        binding.pickerViewPager.adapter =
            StoryTypeViewPagerAdapter(createChildFragments(), childFragmentManager, lifecycle)
        binding.pickerViewPager.setPageTransformer(FadeOutPageTransformer())
        // Swiping is disabled, so the page only changes through carousel snaps in
        // onSnapPositionChangeListener.
        binding.pickerViewPager.isUserInputEnabled = false
        // first throws NoSuchElementException if no type is marked selected, so the list needs
        // exactly one selected item from the start.
        viewModel.storyTypes.value.first(StoryType::isSelected)
            .run(::setCarrouselTexts)
    }

    private fun isPublicGratitudeSpace(): Boolean {
        // A null space counts as not a public gratitude space.
        return viewModel.space?.isPublicGratitudeSpace() == true
    }

    private fun navigateBack() {
        // Both the back press and the close icon come through here, so the stored position is
        // cleared whichever one the user leaves by.
        viewModel.clearPersistedStoryPosition()
        findNavController().navigateUp()
    }

    private fun onBindSelectedFinished(position: Int) {
        // Snap the bound item into place once the view is resumed
        viewLifecycleOwner.doOnceOnLifecycleResumed {
            // If the item at this position is not laid out yet, findViewByPosition returns null
            // and no scroll happens.
            binding.typePickerRecyclerView.layoutManager?.let { layoutManager ->
                layoutManager.findViewByPosition(position)?.let { storyType ->
                    val scrollDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, storyType)
                    if (scrollDistance != null) {
                        // Only the horizontal distance is used because the list scrolls
                        // horizontally.
                        binding.typePickerRecyclerView.scrollBy(scrollDistance[0], 0)
                    }
                }
            }
        }
    }

    private fun onSnapPositionChangeListener(position: Int) {
        // The same index is used for the adapter list and the pager pages, so both lists must be
        // in the same order and the same length.
        val storyType = storyTypeItemsAdapter.currentList[position]
        binding.pickerViewPager.currentItem = position
        viewModel.selectStoryTypeAtPosition(position)
        setCarrouselTexts(storyType)
    }

    private fun onStoryTypeClicked(storyType: StoryType) {
        if (storyType.isSelected) {
            when (storyType.type) {
                StoryType.Type.TEXT -> toTextEditor()
                StoryType.Type.AUDIO -> toAudioEditor()
            }
        } else {
            // This scrolls by the item's own position field, and the snap listener then does the
            // selection once the scroll settles.
            binding.typePickerRecyclerView.smoothScrollToPosition(storyType.position)
        }
    }

    private fun reportStoryCreationStarted() {
        spacesAnalyticsInteractor.sendStoryCreationStarted(
            viewModel.space?.id,
            viewModel.analyticsContext,
            idToRelateToStoryCreationSuccess,
        )
    }

    private fun createChildFragments(): List<Fragment> {
        // listOfNotNull removes the null audio entry, so a public gratitude space gets a single
        // text page.
        return listOfNotNull(
            TextStoryEntrypointFragment(viewModel.space, ::toTextEditor),
            if (!isPublicGratitudeSpace()) {
                // The current user value is read once, when this page is created.
                AudioStoryEntrypointFragment(viewModel.space, viewModel.user.value)
            } else {
                null
            }
        )
    }

    private fun createStoryTypeItemsAdapter(): StoryTypeItemsRecyclerAdapter {
        return StoryTypeItemsRecyclerAdapter(
            ::onStoryTypeClicked,
            ::onBindSelectedFinished,
        )
    }

    private fun setCarrouselTexts(storyType: StoryType) {
        binding.storyTypeTv.text = getString(storyType.type.title)
        binding.typeExtraInfoTv.text = getString(storyType.type.extra)
    }

    private fun toAudioEditor() {
        // Both the editor direction and a lambda that builds the permission bottom sheet direction
        // are handed to the delegated permission check, which decides where to go.
        checkRecordAudioPermission(
            this,
            StoryTypePickerFragmentDirections.actionStoryTypePickerFragmentToStoryAudioEditorFragment(
                viewModel.memberGroup,
                viewModel.space,
                viewModel.createSpaceArg,
                idToRelateToStoryCreationSuccess,
                viewModel.analyticsContext
            ),
            getPermissionDialogNavDirection = {
                StoryTypePickerFragmentDirections
                    .actionStoryTypePickerFragmentToStoryAudioPermissionBottomSheetDialog()
            },
        )
    }

    private fun toTextEditor() {
        // The text editor and the audio editor get the same arguments, including the shared
        // creation id.
        findNavController().navigateSafe(
            StoryTypePickerFragmentDirections.actionStoryTypePickerFragmentToStoryTextEditorFragment(
                viewModel.memberGroup,
                viewModel.space,
                viewModel.createSpaceArg,
                idToRelateToStoryCreationSuccess,
                viewModel.analyticsContext
            )
        )
    }
}
