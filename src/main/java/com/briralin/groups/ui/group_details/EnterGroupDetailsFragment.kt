/*
 * A full-screen dialog that collects a small group's name and avatar, then asks
 * GroupDetailsViewModel to create or edit the group. onViewCreated builds the views through a
 * mode-specific view state, then wires listeners and observers. Avatar taps open the image
 * library. The pick comes back through the activity-scoped SelectedImageLibraryViewModel and is
 * copied into this fragment's own view model, which feeds the avatar image view. On success,
 * create mode sends analytics and navigates on, while edit mode writes the updated group into the
 * activity-scoped EditGroupViewModel and dismisses.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.group.ImageLibrary
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.image.ImageLibraryType
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.groups.R
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import com.briralin.groups.databinding.FragmentEnterGroupDetailsBinding
import com.briralin.groups.ui.image_library.SelectedImageLibraryViewModel
import com.briralin.groups.ui.manage_group.EditGroupViewModel
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class EnterGroupDetailsFragment : DialogFragment(R.layout.fragment_enter_group_details) {

    private val binding: FragmentEnterGroupDetailsBinding by viewBinding(FragmentEnterGroupDetailsBinding::bind)

    private val viewModel: GroupDetailsViewModel by viewModel()

    private val editGroupViewModel: EditGroupViewModel by activityViewModel()

    private val selectedImageLibraryViewModel: SelectedImageLibraryViewModel by activityViewModel()

    private val announcementService: AnnouncementService by inject()

    private val groupsAnalyticsInteractor: GroupsAnalyticsInteractor by inject()

    /**
     * Built once, on first read in initViews. resolveViewState reads viewLifecycleOwner, so this
     * must not be read before the view exists.
     */
    private val viewState by lazy { resolveViewState() }

    /**
     * A getter, so a fresh set is built on each read. It calls resources, so it needs the fragment
     * attached.
     */
    private val avatarImageViewTransformations: Collection<ImageTransformation>
        get() = setOf(
            RoundedCorners(resources.getDimension(R.dimen.small_group_avatar_thumbnail_corner_radius)),
            CenterCrop
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before the dialog is created, which is why it happens
        // here and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragmentTheme)
        // This view model is activity-scoped and outlives the fragment, so its state is cleared
        // each time the fragment is created, before the observers below read it.
        selectedImageLibraryViewModel.clearState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        // initViews must run first, because it forces viewState, which later steps rely on having
        // resolved against the live view.
        initViews()
        initListeners()
        initKeyboardCloseMechanism()
        initObservers()
    }

    /**
     * Both the library observer and the create-mode view state call this. It replaces the current
     * avatar with the new one.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun onReceiveGroupAvatar(groupAvatar: ImageLibrary) {
        viewModel.groupAvatar.update { groupAvatar }
    }

    /**
     * Open so a subclass can send the avatar tap elsewhere. By default it opens the library with
     * the GroupAvatar type.
     */
    open fun navigateToGroupAvatarLibrary() {
        findNavController().navigateSafe(
            EnterGroupDetailsFragmentDirections.actionEnterGroupDetailsFragmentToGroupAvatarLibraryFragment(
                ImageLibraryType.GroupAvatar
            )
        )
    }

    private fun initViews() {
        viewState.initViews(binding)
        initToolbar()
        initGroupNameInput()
    }

    private fun initToolbar() {
        binding.enterGroupDetailsToolbarContainer.toolbar.setNavigationOnClickListener(::navigateUpOnClick)
    }

    private fun navigateUpOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigateUp()
    }

    private fun initGroupNameInput() {
        // Ties the input text to viewModel.groupName for as long as the view lifecycle lasts, so
        // the name survives view recreation in the view model.
        binding.enterGroupDetailsInput.addTwoWayBinding(viewLifecycleOwner, viewModel.groupName)
    }

    private fun initKeyboardCloseMechanism() {
        binding.root.closeKeyboardWhenClickOutsideEditText()
    }

    private fun initListeners() {
        initSubmitButtonListeners()
        initAvatarListeners()
    }

    private fun initSubmitButtonListeners() {
        // Cancel closes the dialog without touching the view model, so nothing is submitted.
        binding.enterGroupNameCancel.setSafeGuardOnClickListener { dismiss() }
        binding.enterGroupNameSubmit.setSafeGuardOnClickListener { createOrEditOnClick(it) }
    }

    private fun initAvatarListeners() {
        binding.enterGroupDetailsAvatarIv.setSafeGuardOnClickListener { onAvatarClick(it) }
        binding.enterGroupDetailsChangeAvatarLabel.setSafeGuardOnClickListener { onChangeAvatarLabelClick(it) }
        binding.enterGroupDetailsChangeAvatarIcon.setSafeGuardOnClickListener { onChangeAvatarIconClick(it) }
    }

    private fun onChangeAvatarIconClick(@Suppress("UNUSED_PARAMETER") view: View) {
        changeAvatar()
    }

    private fun onChangeAvatarLabelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        changeAvatar()
    }

    private fun onAvatarClick(@Suppress("UNUSED_PARAMETER") view: View) {
        changeAvatar()
    }

    private fun changeAvatar() {
        navigateToGroupAvatarLibrary()
    }

    private fun createOrEditOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Returns nothing here. The outcome comes back through createSmallGroupStatus, which
        // observeCreatingSmallGroupStatus handles.
        viewModel.createOrEditGroup()
    }

    private fun initObservers() {
        observeErrorMessage()
        observeSelectedImageLibrary()
        observeGroupAvatar()
        observeNameInputError()
        observeCreatingSmallGroupStatus()
    }

    private fun observeSelectedImageLibrary() {
        // filterNotNull drops the empty selection that clearState leaves behind. flowWithLifecycle
        // stops collection while the view is below STARTED.
        selectedImageLibraryViewModel.selectedImageLibrary.filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveGroupAvatar)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCreatingSmallGroupStatus() {
        // Posting swaps the submit button for the loader, and Failed swaps it back so the user can
        // retry. Created hands off to onCreateSmallGroup.
        viewModel.createSmallGroupStatus
            .onEach { status ->
                when (status) {
                    GroupDetailsViewModel.CreateSmallGroupStatus.Posting -> {
                        updateViewStateCreatingSmallGroup(isLoading = true)
                    }
                    GroupDetailsViewModel.CreateSmallGroupStatus.Failed -> {
                        updateViewStateCreatingSmallGroup(isLoading = false)
                    }
                    is GroupDetailsViewModel.CreateSmallGroupStatus.Created -> {
                        onCreateSmallGroup(status.smallGroup)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onCreateSmallGroup(smallGroup: SmallGroup) {
        // Branches on the view model's mode, not on the resolved view state object, so both always
        // agree on create versus edit.
        when (viewModel.viewState) {
            GroupDetailsViewModel.ViewState.Create -> {
                sendAnalyticsFromCreatingGroup(smallGroup)
                findNavController().navigateSafe(
                    EnterGroupDetailsFragmentDirections
                        .actionEnterGroupDetailsFragmentToSmallGroupCreatedFragment(smallGroup)
                )
            }
            is GroupDetailsViewModel.ViewState.Edit -> {
                // Pushes the edited group into the activity-scoped view model so the screen
                // beneath this dialog sees the change once it is dismissed.
                editGroupViewModel.smallGroup.update { smallGroup }
                dismiss()
            }
        }
    }

    private fun observeNameInputError() {
        viewModel.groupNameInputErrorMessage
            .onEach { type ->
                binding.enterGroupDetailsInputLayout.error = when (type) {
                    GroupDetailsViewModel.GroupNameInputErrorType.EMPTY -> {
                        getString(R.string.groups_create_group_name_input_error_empty)
                    }
                    else -> {
                        null
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        // Each emitted message is shown against the host activity through AnnouncementService, and
        // only while the view is at least STARTED.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage -> announcementService.showError(requireActivity(), errorMessage) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeGroupAvatar() {
        // The avatar can come from a bitmap with its file or from a library URL. Both flows write
        // into the same ImageView, so whichever emits last is what the user sees.
        viewModel.groupAvatarBitmapAndFile
            .filterNotNull()
            .map { it.bitmap }
            .onEach { bitmap ->
                ImageViewUtil.loadImage(
                    binding.enterGroupDetailsAvatarIv,
                    bitmap,
                    avatarImageViewTransformations
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.groupAvatarLibraryFromUrl
            .filterNotNull()
            .onEach { url -> selectedImageLibraryViewModel.updateSelectedImage(url) }
            .onEach { url ->
                ImageViewUtil.loadImage(
                    binding.enterGroupDetailsAvatarIv,
                    url.url,
                    avatarImageViewTransformations
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Create mode is given a random-avatar source, which gives none once an avatar is chosen (the
     * view model keeps it when the view is made anew), and a callback for the chosen avatar. Edit
     * mode is prefilled with the group's current name and thumbnail.
     */
    private fun resolveViewState(): EnterGroupDetailsViewState {
        // The local viewState shadows the lazy property and lets the Edit branch use its
        // smallGroup through a smart cast.
        return when (val viewState = viewModel.viewState) {
            GroupDetailsViewModel.ViewState.Create -> {
                CreateEnterGroupDetailsViewState(
                    requireContext(),
                    viewLifecycleOwner.lifecycleScope,
                    { if (viewModel.groupAvatar.value == null) getRandomAvatarUrl() else null },
                    ::onReceiveGroupAvatar
                )
            }
            is GroupDetailsViewModel.ViewState.Edit -> {
                // Edit mode gets the group's current name and thumbnail URL, plus the same
                // rounding and crop used for newly picked avatars.
                EditEnterGroupDetailsViewState(
                    requireContext(),
                    viewState.smallGroup.name,
                    viewState.smallGroup.thumbnailUrl,
                    avatarImageViewTransformations
                )
            }
        }
    }

    /**
     * A non-null result is also published to the shared selection as ImageLibrary.FromUrl with its
     * url and key. That flows back through observeSelectedImageLibrary into groupAvatar. A null
     * result is passed on unchanged.
     */
    private suspend fun getRandomAvatarUrl(): ImageLibraryUrl? {
        return viewModel.getRandomAvatarUrl()?.also { imageLibraryUrl ->
            selectedImageLibraryViewModel.updateSelectedImage(
                ImageLibrary.FromUrl(imageLibraryUrl.url, imageLibraryUrl.key)
            )
        }
    }

    private fun updateViewStateCreatingSmallGroup(isLoading: Boolean) {
        // The loader and the submit button are never visible together, so submit cannot be tapped
        // again while a request is posting.
        binding.loadingIndicator.isVisible = isLoading
        binding.enterGroupNameSubmit.isVisible = !isLoading
    }

    private fun sendAnalyticsFromCreatingGroup(smallGroup: SmallGroup) {
        // Runs only in create mode. It sends the success event with the whole group, then the
        // creator-joined event with just the group id.
        groupsAnalyticsInteractor.sendGroupCreationSuccess(smallGroup)
        groupsAnalyticsInteractor.sendGroupCreatorJoinedAfterCreatingGroup(smallGroup.id)
    }
}
