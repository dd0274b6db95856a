/*
 * Shows a paged list of annotations for one Bible reference, with a composer for posting a new one
 * that can carry a photo. The reference comes from the fragment arguments and is pushed into the
 * activity-scoped paged view model. Views, listeners and observers are then set up in that order,
 * so the adapter exists before any flow feeds it. Paged items go to a recycler adapter, while
 * create, delete, flag, like and loading results come back as flows collected against the view
 * lifecycle. Captured or picked images flow from the capture helper into the input view model,
 * which drives both the preview and the submitted payload.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubAnnotationsBinding
import com.briralin.app.feature.bible_hub.BibleHubInputViewModel
import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions
import com.briralin.app.feature.bible_hub.BibleHubSummaryFragmentDirections
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.bible_hub.addBibleHubItemDivider
import com.briralin.app.feature.feed.FeedNotificationPermissionHelper
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.edittext.EditTextInputState
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.image_loading.FitCenter
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.recycler.errorState
import com.briralin.core_ui.recycler.isEmptyState
import com.briralin.core_ui.recycler.isLoadingState
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.simform.refresh.SSPullToRefreshLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Its onAllPermissionGranted callback dispatches the take-picture intent through the capture
 * helper.
 */
class BibleHubAnnotationsFragment : Fragment(R.layout.fragment_bible_hub_annotations),
    PermissionRequester {
    private val binding by viewBinding(FragmentBibleHubAnnotationsBinding::bind)
    /**
     * Fragment-scoped and built with the reference read from the arguments; requireArguments
     * throws if the fragment has no arguments bundle.
     */
    private val annotationsViewModel by viewModel<BibleHubAnnotationsViewModel> {
        parametersOf(requireArguments().getBibleReferenceInfo())
    }
    /**
     * Activity-scoped, so the paged list and its create, delete and flag results are held by the
     * activity; onViewCreated pushes this fragment's reference into it on every new view.
     */
    private val pagedAnnotationsViewModel by activityViewModel<PagedBibleHubAnnotationsViewModel>()
    private val bibleHubViewModel by activityViewModel<BibleHubViewModel>()
    /**
     * Receives the maximum comment length from an integer resource; its at-limit flag is observed
     * in initObservers to show the input error.
     */
    private val annotationInputViewModel by viewModel<BibleHubInputViewModel> {
        parametersOf(resources.getInteger(R.integer.max_bible_hub_comment_length))
    }
    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()
    private val imageCaptureFragmentHelper by inject<ImageCaptureFragmentHelper>()
    /**
     * Created in initViews for each view, because it reads viewLifecycleOwner, which throws until
     * a view exists. Each view gets an adapter tied to its own lifecycle owner.
     */
    private lateinit var annotationRecyclerAdapter: BibleHubAnnotationRecyclerAdapter
    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        instanceActivityResultLauncher()
    /**
     * Built on first use, which is the first created event collected in initObservers.
     */
    private val feedNotificationPermissionHelper by lazy {
        createFeedNotificationPermissionHelper(
            this
        )
    }

    // Set by a pull-to-refresh so the list scrolls back to the top once loading finishes
    private var didInvalidateData = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reference is set before initObservers starts collecting mappedPagedItems.
        pagedAnnotationsViewModel.updateBibleReferenceInfo(annotationsViewModel.bibleReferenceInfo)
        // Must run before initObservers, which reads the lateinit annotationRecyclerAdapter and
        // would throw UninitializedPropertyAccessException if it were not yet assigned.
        initViews()
        initListeners()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // Restores the saved offset; on the first show the saved value is null and the view starts
        // at 0, the top.
        binding.bibleHubAnnotationsOuterScrollView.scrollY =
            annotationsViewModel.annotationsScrollPosition ?: 0
    }

    override fun onStop() {
        super.onStop()
        // Stored in the fragment-scoped view model, so the offset outlives this view and is
        // applied again by onStart when a new view is shown.
        annotationsViewModel.annotationsScrollPosition =
            binding.bibleHubAnnotationsOuterScrollView.scrollY
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does not call super, so any result this fragment receives goes only to the capture
        // helper.
        imageCaptureFragmentHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onAllPermissionGranted() {
        imageCaptureFragmentHelper.dispatchTakePictureIntent(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper is initialized on attach, before onCreate subscribes to its bitmapAndFile
        // flow.
        imageCaptureFragmentHelper.init(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bibleHubViewModel.sendScreenViewEvent("bible_annotation_list")
        // Collected in the fragment's lifecycleScope rather than the view's, so an image that
        // arrives while no view exists still reaches the input view model.
        imageCaptureFragmentHelper.bitmapAndFile.onEach(::onSelectBitmapAndFile)
            .launchIn(lifecycleScope)
    }

    private fun deleteBibleAnnotation(annotation: BibleAnnotation) {
        pagedAnnotationsViewModel.delete(annotation)
    }

    private fun flagBibleAnnotation(annotation: BibleAnnotation) {
        pagedAnnotationsViewModel.flag(annotation)
    }

    private fun handleNavigationForwardingInstructions(instructions: BibleHubNavigationForwardingInstructions) {
        // Used as an expression, so the when must cover every subtype of the instructions type.
        val extras = when (instructions) {
            is BibleHubNavigationForwardingInstructions.ToAnnotationDetail -> instructions.annotationWithExtras
        }
        // Navigation waits NAV_FORWARDING_DELAY, 200 ms, before the detail screen is opened.
        navigateAfterDelay { navigateToAnnotationDetail(extras) }
    }

    private fun initListeners() {
        // A tap submits only in the CHANGED state; in EMPTY or SUBMITTED it does nothing.
        binding.bibleHubAnnotationsInputSubmit.setSafeGuardOnClickListener {
            when (annotationInputViewModel.newInputState.value) {
                EditTextInputState.CHANGED -> submitNewAnnotation()
                else -> Unit
            }
        }
        binding.bibleHubAnnotationsToggleJoyboxAction.setSafeGuardOnClickListener { annotationInputViewModel.toggleJoybox() }
        // Clearing the image makes showInputImage hide both the preview and this remove button.
        binding.bibleHubAnnotationsInputSelectedImageRemoveAction.setSafeGuardOnClickListener { annotationInputViewModel.setBitmapAndFile(
            null
        ) }
        binding.bibleHubAnnotationsJoyboxControls.apply {
            setCameraClickListener { launchCamera() }
            setPhotoGalleryClickListener { showPhotoGallery() }
        }
    }

    private fun initObservers() {
        // The apply receiver is the adapter, so isLoadingState, isEmptyState and errorState below
        // are read from annotationRecyclerAdapter.
        annotationRecyclerAdapter.apply {
            // Not wrapped in flowWithLifecycle, so new paging data is submitted even while the
            // view is stopped; collection ends only with the view lifecycle scope.
            pagedAnnotationsViewModel.mappedPagedItems
                .onEach(::showAnnotations)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            bibleHubViewModel.navigationForwardingInstructions
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach(::handleNavigationForwardingInstructions)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            isLoadingState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    onUpdateLoadingAnnotations(it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            isEmptyState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { isEmpty ->
                    binding.bibleHubAnnotationsEmptyStateView.isVisible = isEmpty
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Only Exception errors are announced; other Throwables, and errors for which
            // getErrorMessage returns null, are dropped silently.
            errorState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { error ->
                    if (error is Exception) {
                        ApiRequestErrorHandler.getErrorMessage(error)
                            ?.let { bibleHubViewModel.announceBibleHubErrorMessage(it) }
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        annotationInputViewModel.newInputState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onChangeCommentInputState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        annotationInputViewModel.isNewTextAtMaxCharacterLimit
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isAtLimit ->
                binding.bibleHubAnnotationsInputLayout.error =
                    if (isAtLimit) getString(R.string.character_limit_reached) else null
                // Redraws the submit button after the error text on the input layout changes.
                binding.bibleHubAnnotationsInputSubmit.postInvalidate()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        annotationInputViewModel.isJoyboxActive
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onUpdateJoyboxState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        annotationInputViewModel.bitmapAndFile
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::showInputImage)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // For each created event the three steps run in order: clear the input and toast, ask for
        // notification permission, then drop the chosen image and close the joybox.
        pagedAnnotationsViewModel.created
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onCreateAnnotation() }
            .onEach { feedNotificationPermissionHelper.requestNotificationsPermissionIfNecessaryWithDelay() }
            .onEach {
                annotationInputViewModel.setBitmapAndFile(null)
                annotationInputViewModel.deactivateJoybox()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        pagedAnnotationsViewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { bibleHubViewModel.announceBibleHubErrorMessage(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        pagedAnnotationsViewModel.isLoading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(bibleHubViewModel::updateLoadingState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        pagedAnnotationsViewModel.deleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { showToast(R.string.deleted) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        pagedAnnotationsViewModel.flagged
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { showToast(R.string.reported) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        annotationRecyclerAdapter = createRecyclerAdapter(this)
        binding.bibleHubAnnotationsSwipeRefreshLayout.apply {
            setNestedScrollingEnabled(false)
            setLottieAnimation("briralin_loader.json")
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
            // Sets the flag before refreshing; onUpdateLoadingAnnotations clears it and scrolls to
            // the top once loading turns false.
            setOnRefreshListener {
                didInvalidateData = true
                pagedAnnotationsViewModel.refreshPagedData()
            }
        }
        binding.bibleHubAnnotations.apply {
            adapter = annotationRecyclerAdapter
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            addBibleHubItemDivider(manager)
        }
        binding.bibleHubAnnotationsInput.apply {
            // The hint is null when there is no reference info or it has no reference text.
            hint = annotationsViewModel.bibleReferenceInfo?.reference?.let {
                getString(R.string.bible_hub_create_annotation_input_hint_format, it)
            }
            // Keeps the field text and newText in sync for as long as this view lives.
            addTwoWayBinding(viewLifecycleOwner, annotationInputViewModel.newText)
        }
    }

    private fun launchCamera() {
        imageCaptureFragmentHelper.photoPickerService.dispatchTakePictureIntent(this)
    }

    private fun navigateAfterDelay(block: () -> Unit) {
        // Uses the fragment's lifecycleScope, so the delayed block is cancelled only when the
        // fragment is destroyed, not when its view alone is.
        lifecycleScope.launch {
            delay(NAV_FORWARDING_DELAY)
            block()
        }
    }

    private fun navigateToAnnotationDetail(annotationWithExtras: BibleAnnotationWithExtras) {
        findNavController().navigateSafe(
            BibleHubSummaryFragmentDirections.actionBibleHubSummaryFragmentToBibleHubAnnotationDetailFragment(
                annotationWithExtras
            )
        )
    }

    /**
     * EMPTY maps to 0, so setImageResource(0) leaves the submit button with no icon; CHANGED shows
     * an arrow and SUBMITTED a close mark.
     */
    private fun onChangeCommentInputState(
        state: EditTextInputState
    ) = when (state) {
        EditTextInputState.CHANGED -> R.drawable.bic_arrow_right_outline
        EditTextInputState.EMPTY -> 0
        EditTextInputState.SUBMITTED -> R.drawable.bic_xmark_outline
    }.let(binding.bibleHubAnnotationsInputSubmit::setImageResource)

    private fun onClickAnnotation(annotationWithExtras: BibleAnnotationWithExtras) {
        navigateToAnnotationDetail(annotationWithExtras)
    }

    private fun onClickLike(extras: BibleAnnotationWithExtras) {
        pagedAnnotationsViewModel.toggleLike(extras.annotation)
    }

    private fun onClickMoreIcon(extras: BibleAnnotationWithExtras) {
        // Calls the three-argument onClickMoreIcon with a delete action and a report action; each
        // passes its mutation as the callback of confirmDelete or confirmReport, together with
        // dialogService.
        onClickMoreIcon(
            extras,
            { confirmDelete(dialogService) { deleteBibleAnnotation(extras.annotation) } },
            { confirmReport(dialogService) { flagBibleAnnotation(extras.annotation) } }
        )
    }

    private fun onCreateAnnotation() {
        annotationInputViewModel.clear()
        showToast(R.string.bible_hub_create_annotation_public_post_created_message)
    }

    private fun onSelectBitmapAndFile(bitmapAndFile: BitmapAndFile?) {
        annotationInputViewModel.setBitmapAndFile(bitmapAndFile)
    }

    /**
     * Opening the joybox shows its controls, switches the toggle to the close icon and hides the
     * soft keyboard; closing hides the controls and restores the plus icon.
     */
    private fun onUpdateJoyboxState(isActive: Boolean) = with(binding) {
        bibleHubAnnotationsJoyboxControls.isVisible = isActive
        when {
            isActive -> {
                bibleHubAnnotationsToggleJoyboxAction.setImageResource(R.drawable.bic_xmark_outline)
                bibleHubAnnotationsInput.hideSoftKeyboard()
            }

            else -> bibleHubAnnotationsToggleJoyboxAction.setImageResource(R.drawable.bic_plus_outline)
        }
    }

    /**
     * Example: a pull-to-refresh sets didInvalidateData, true shows the spinner, then false stops
     * it, resets the flag and jumps to position 0; ordinary paging loads arrive with the flag
     * false and leave the scroll position alone.
     */
    private fun onUpdateLoadingAnnotations(isLoading: Boolean) = with(binding) {
        bibleHubAnnotationsSwipeRefreshLayout.setRefreshing(isLoading)
        if (!isLoading && didInvalidateData) {
            didInvalidateData = false
            bibleHubAnnotations.scrollToPosition(0)
        }
    }

    private fun showAnnotations(annotations: PagingData<BibleAnnotationWithExtras>) {
        // PagingDataAdapter.submitData suspends while it collects the given PagingData, so each
        // submission gets its own coroutine and the collector that calls this function is not held
        // up.
        lifecycleScope.launch {
            annotationRecyclerAdapter.submitData(annotations)
        }
    }

    private fun showInputImage(bitmapAndFile: BitmapAndFile?) = with(binding) {
        // The preview and its remove button are visible only when an image is set; with null the
        // drawable is cleared.
        bibleHubAnnotationsInputSelectedImage.isVisible = bitmapAndFile != null
        bibleHubAnnotationsInputSelectedImageRemoveAction.isVisible = bitmapAndFile != null
        when {
            bitmapAndFile != null -> ImageViewUtil.loadImage(
                bibleHubAnnotationsInputSelectedImage,
                bitmapAndFile.bitmap,
                setOf(
                    RoundedCorners(root.resources.getDimension(R.dimen.small_group_avatar_corner_radius)),
                    FitCenter
                )
            )

            else -> bibleHubAnnotationsInputSelectedImage.setImageDrawable(null)
        }
    }

    private fun showPhotoGallery() {
        imageCaptureFragmentHelper.showPhotoGallery(this)
    }

    private fun showToast(
        @StringRes messageStringId: Int
    ) {
        // When the fragment is not attached to an activity, no toast is shown.
        activity?.let { context ->
            announcementService.showToastMessage(context, getString(messageStringId))
        }
    }

    private fun submitNewAnnotation() {
        // The keyboard is closed even when no text exists and nothing is submitted.
        binding.root.closeKeyboard()
        // A null text skips creation; otherwise the current image, possibly null, goes into the
        // payload.
        annotationInputViewModel.newText.value?.toString()?.let { text ->
            val payload = CreateAnnotationPayload(
                text,
                annotationInputViewModel.bitmapAndFile.value
            )
            pagedAnnotationsViewModel.create(payload)
        }
    }

    companion object {
        private const val BIBLE_REFERENCE_INFO_ARG = "bibleReferenceInfo"
        /**
         * Milliseconds that navigateAfterDelay waits before running the navigation block.
         */
        private const val NAV_FORWARDING_DELAY = 200L

        private fun createFeedNotificationPermissionHelper(fragment: BibleHubAnnotationsFragment) =
            FeedNotificationPermissionHelper(fragment)

        /**
         * Reads viewLifecycleOwner, so it can only be called once a view exists; it passes the
         * like-updating flow and three click callbacks.
         */
        private fun createRecyclerAdapter(fragment: BibleHubAnnotationsFragment) =
            BibleHubAnnotationRecyclerAdapter(
                fragment.viewLifecycleOwner,
                fragment.pagedAnnotationsViewModel.isUpdatingLike,
                fragment::onClickAnnotation,
                fragment::onClickMoreIcon,
                fragment::onClickLike
            )

        /**
         * Stores the reference, possibly null, under BIBLE_REFERENCE_INFO_ARG;
         * getBibleReferenceInfo reads it back for annotationsViewModel.
         */
        fun create(bibleReferenceInfo: BibleReferenceInfo?) = BibleHubAnnotationsFragment()
            .apply { arguments = bundleOf(BIBLE_REFERENCE_INFO_ARG to bibleReferenceInfo) }

        private fun Bundle.getBibleReferenceInfo() =
            getParcelableCompat(BIBLE_REFERENCE_INFO_ARG, BibleReferenceInfo::class.java)

    }
}
