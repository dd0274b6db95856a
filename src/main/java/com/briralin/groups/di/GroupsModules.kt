/*
 * Wires the groups feature into Koin dependency injection. Private modules declare view models,
 * services, analytics interactors, helpers and scheduled-work classes. The public groupsModule
 * property joins them with the data and domain group modules through includes, so loading that one
 * module makes the whole graph available. Each get() looks up a definition by the type the
 * constructor expects. A parameter with no matching definition in any loaded module fails only
 * when the object that needs it is first resolved, not when the modules load. None of the
 * definitions here are singletons: each is a factory, a worker or a view-model definition.
 */
package com.briralin.groups.di

import com.briralin.core_ui.device_images.PreloadImages
import com.briralin.data_groups.di.dataGroupsModule
import com.briralin.domain_groups.di.domainGroupsModule
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.R
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.scheduledwork.ShowCourseOptInNotificationForGroupLeaders
import com.briralin.groups.scheduledwork.ShowCourseOptInNotificationForGroupLeadersDeterminator
import com.briralin.groups.scheduledwork.ShowCourseOptInNotificationForGroupLeadersWorker
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import com.briralin.groups.ui.courses.CourseOptInGroupsChooserViewModel
import com.briralin.groups.ui.courses.episode_chooser.CourseEpisodeChooserViewModel
import com.briralin.groups.ui.group_details.GroupDetailsViewModel
import com.briralin.groups.ui.group_details.SmallGroupCreatedViewModel
import com.briralin.groups.ui.home.SmallGroupsHomeViewModel
import com.briralin.groups.ui.image_library.ImageLibraryViewModel
import com.briralin.groups.ui.image_library.SelectedImageLibraryViewModel
import com.briralin.groups.ui.invite.AcceptGroupInviteViewModel
import com.briralin.groups.ui.manage_group.EditGroupViewModel
import com.briralin.groups.ui.manage_group.GroupSettingsViewModel
import com.briralin.groups.ui.manage_group.InviteGroupMembersViewModel
import com.briralin.groups.ui.manage_group.ManageGroupMembersViewModel
import com.briralin.groups.ui.onboarding.GroupsOnboardingViewModel
import com.briralin.groups.ui.promo.AmaReminderViewModel
import com.briralin.groups.ui.public_groups.CommunityGuidelinesViewModel
import com.briralin.groups.ui.public_groups.PublicGroupsActivitySummaryViewModel
import com.briralin.groups.ui.spaces.NewSpaceViewModel
import com.briralin.groups.ui.spaces.SpacesArchiveViewModel
import com.briralin.groups.ui.spaces.SpacesViewModel
import com.briralin.groups.ui.stories.biblesearch.BibleVerseSearchViewModel
import com.briralin.groups.ui.stories.chat.StoryChatViewerBottomSheetViewModel
import com.briralin.groups.ui.stories.chat.StoryChatViewerViewModel
import com.briralin.groups.ui.stories.chat.StoryInputViewModel
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel
import com.briralin.groups.ui.stories.comments.PagedStoryCommentsContentViewModel
import com.briralin.groups.ui.stories.comments.StoryCommentsViewModel
import com.briralin.groups.ui.stories.editor.audio.StoryAudioEditorViewModel
import com.briralin.groups.ui.stories.editor.text.StoryTextEditorViewModel
import com.briralin.groups.ui.stories.editor.video.StoryVideoEditorViewModel
import com.briralin.groups.ui.stories.entrypoint.StoryBackgroundViewModel
import com.briralin.groups.ui.stories.joybox.StoryInputJoyboxViewModel
import com.briralin.groups.ui.stories.links.StoryLinkEntryViewModel
import com.briralin.groups.ui.stories.typepicker.StoryTypeCoordinator
import com.briralin.groups.ui.stories.typepicker.StoryTypeCoordinatorImpl
import com.briralin.groups.ui.stories.typepicker.StoryTypePickerViewModel
import com.briralin.groups.ui.stories.viewer.StoryViewerViewModel
import com.briralin.groups.utils.stories.SetSingleStorySticker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions made with viewModel are built through Koin's ViewModel factory, so each owner, such
 * as an activity, fragment or navigation entry, keeps one instance for its lifetime. Inside these
 * definitions, savedStateHandle = get() receives the SavedStateHandle of the owner that asked for
 * the view model, so a view model that takes one cannot be moved to a plain factory.
 */
private val viewModelsModule = module {

    viewModel {
        // Named arguments tie each get() to a constructor parameter by name. Renaming a
        // constructor parameter breaks this call at compile time rather than silently injecting
        // the wrong dependency.
        SmallGroupsHomeViewModel(
            savedStateHandle = get(),
            getMembersGroups = get(),
            getGroupMembers = get(),
            updateGroupMutedSetting = get(),
            getGroupsRecentActivityByGroupId = get(),
            apiRequestErrorHandler = get(),
            shouldShowGroupsOnboarding = get(),
            isPublicGroupsActivitySummaryShown = get(),
            setPublicGroupsActivitySummaryShown = get(),
            hasPublicGroupsActivitySummary = get()
        )
    }

    viewModel {
        GroupDetailsViewModel(
            savedStateHandle = get(),
            updateSmallGroup = get(),
            createSmallGroup = get(),
            getGroupAvatarLibraryUrls = get(),
            apiRequestErrorHandler = get()
        )
    }

    // Each story editor view model asks for replyStory, createSpace, getCurrentStoryLink and
    // convertStoryLink. Whether they share instances depends on how the domain module scopes those
    // definitions, not on anything in this file.
    viewModel {
        StoryAudioEditorViewModel(
            savedStateHandle = get(),
            replyStory = get(),
            createSpace = get(),
            apiRequestErrorHandler = get(),
            getCurrentStoryLink = get(),
            convertStoryLink = get(),
            userAccessor = get(),
            audioRecorderService = get(),
            getSelectedBibleVerse = get()
        )
    }

    viewModel {
        StoryTextEditorViewModel(
            savedStateHandle = get(),
            replyStory = get(),
            createSpace = get(),
            apiRequestErrorHandler = get(),
            getSelectedBibleVerse = get(),
            getGroupMembers = get(),
            getCurrentStoryLink = get(),
            convertStoryLink = get()
        )
    }

    viewModel {
        StoryViewerViewModel(
            savedStateHandle = get(),
            getStories = get(),
            setSeenStoriesUseCase = get(),
            deleteStoryUseCase = get(),
            getCurrentStoryPosition = get(),
            setCurrentStoryPosition = get(),
            userAccessor = get(),
            getStoryCommentsSummaries = get(),
            storageManager = get(),
            getGroupMembers = get(),
            convertStoryLink = get(),
            getStory = get(),
            reportStory = get(),
            createStoryComment = get(),
            getMemberGroup = get(),
            apiRequestErrorHandler = get(),
            spacesAnalyticsInteractor = get(),
        )
    }

    viewModel {
        StoryChatViewerViewModel(
            savedStateHandle = get(),
            userAccessor = get(),
            getGroupMembers = get(),
            apiRequestErrorHandler = get(),
            spacesAnalyticsInteractor = get(),
            getMemberGroup = get()
        )
    }

    viewModel {
        NewSpaceViewModel(
            savedStateHandle = get(),
            getSpaceThumbnailLibraryUrls = get(),
            userAccessor = get(),
            storageManager = get()
        )
    }

    viewModel {
        GroupSettingsViewModel(
            savedStateHandle = get(),
            getMemberGroupAndMembers = get(),
            removeMemberFromGroup = get(),
            updateGroupMemberRole = get(),
            deleteSmallGroup = get(),
            getGroupInvitationUrl = get(),
            updateSmallGroup = get(),
            getSelfGroupMember = get(),
            isGroupLeader = get(),
            updateGroupMutedSetting = get(),
            apiRequestErrorHandler = get()
        )
    }

    viewModel {
        // Even view models with no constructor dependencies are registered, so screens can obtain
        // them through Koin's viewModel delegates like every other view model.
        ManageGroupMembersViewModel()
    }

    viewModel {
        SpacesViewModel(
            savedStateHandle = get(),
            getMemberGroup = get(),
            getGroupMembers = get(),
            getSpaces = get(),
            deleteSpace = get(),
            isGroupLeaderUseCase = get(),
            apiRequestErrorHandler = get(),
            getGroupInvitationUrl = get(),
            userAccessor = get(),
            shouldShowGroupsOnboarding = get()
        )
    }

    viewModel {
        InviteGroupMembersViewModel(
            savedStateHandle = get(),
            getMemberGroupAndMembers = get(),
            getSelfGroupMember = get(),
            apiRequestErrorHandler = get()
        )
    }

    viewModel {
        AcceptGroupInviteViewModel(
            savedStateHandle = get(),
            validateGroupMemberInvite = get(),
            acceptGroupInvite = get(),
            apiRequestErrorHandler = get()
        )
    }

    viewModel {
        // storyTypeCoordinator is resolved from the StoryTypeCoordinator binding in the services
        // module below, so it is typed as the interface, not StoryTypeCoordinatorImpl.
        StoryTypePickerViewModel(
            savedStateHandle = get(),
            clearCurrentStoryPosition = get(),
            clearSelectedBibleVerse = get(),
            storyTypeCoordinator = get(),
            userAccessor = get(),
            clearCurrentStoryLink = get()
        )
    }

    viewModel {
        EditGroupViewModel()
    }

    viewModel {
        ImageLibraryViewModel(
            savedStateHandle = get(),
            getGroupAvatarLibraryUrls = get(),
            getSpaceThumbnailLibraryUrls = get(),
            apiRequestErrorHandler = get()
        )
    }

    viewModel {
        SelectedImageLibraryViewModel()
    }

    viewModel {
        BibleVerseSearchViewModel(
            searchBibleVerse = get(),
            setSingleStorySticker = get(),
            setBibleVerseHighlightSeen = get(),
            apiRequestErrorHandler = get(),
            bibleAnalyticsInteractor = get()
        )
    }

    viewModel {
        // A positional get() infers its type from the constructor parameter in that position.
        // Swapping two parameters of different types still compiles and resolves correctly;
        // swapping two of the same type does not fail.
        HasUnreadGroupsActivityViewModel(get())
    }

    viewModel {
        GroupsOnboardingViewModel(userAccessor = get(), storageManager = get())
    }

    viewModel {
        SmallGroupCreatedViewModel(get())
    }

    viewModel {
        StoryBackgroundViewModel()
    }

    viewModel {
        // The limit is read from an integer resource each time the view model is created.
        // androidContext() only works if startKoin was given an Android context; otherwise
        // creating this view model throws.
        val maxInputLength = androidContext().resources.getInteger(R.integer.story_comment_max_input_length)
        // Kotlin allows positional arguments after a named one only if the named one is in its own
        // position. So savedStateHandle must stay the first constructor parameter, and
        // maxInputLength must stay the fifth.
        StoryCommentsViewModel(
            savedStateHandle = get(),
            get(),
            get(),
            get(),
            maxInputLength,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        StoryLinkEntryViewModel(
            getCurrentStoryLink = get(),
            setSingleStorySticker = get(),
            clearCurrentStoryLink = get()
        )
    }

    viewModel {
        CommunityGuidelinesViewModel(get(), get(), get(), get())
    }

    viewModel {
        PublicGroupsActivitySummaryViewModel(
            getPublicGroupsActivitySummaryItems = get(),
            getMemberGroup = get(),
            getSpace = get(),
            updateActivitySummaryItemReadStatus = get(),
            apiRequestErrorHandler = get(),
            groupsAnalyticsInteractor = get()
        )
    }

    viewModel {
        // Uses a different resource from the comment limit above, and passes it as the first
        // constructor argument.
        val maxInputLength = androidContext().resources.getInteger(R.integer.story_chat_reply_max_input_length)
        StoryInputViewModel(
            maxInputLength,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        StoryInputJoyboxViewModel()
    }

    viewModel {
        // Same rule as above: savedStateHandle must be the first parameter for the following
        // positional arguments to be legal.
        StoryChatViewerBottomSheetViewModel(
            savedStateHandle = get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        // Ten positional arguments, each resolved purely by the type of its parameter slot. Adding
        // a constructor parameter means adding a get() here.
        PagedStoriesContentViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        StoryVideoEditorViewModel(
            savedStateHandle = get(),
            replyStory = get(),
            createSpace = get(),
            apiRequestErrorHandler = get(),
            dateTimeService = get(),
            getCurrentStoryLink = get(),
            convertStoryLink = get()
        )
    }

    viewModel {
        SpacesArchiveViewModel(
            savedStateHandle = get(),
            getMemberGroup = get(),
            getArchivedSpaces = get(),
            apiRequestErrorHandler = get()
        )
    }

    viewModel {
        CourseOptInGroupsChooserViewModel(
            savedStateHandle = get(),
            getMembersGroups = get(),
            addCourseSpaceToGroups = get(),
            apiRequestErrorHandler = get()
        )
    }

    viewModel {
        CourseEpisodeChooserViewModel(
            savedStateHandle = get(),
            getSpaceCourseEpisodes = get()
        )
    }

    viewModel {
        AmaReminderViewModel(storageManager = get(), dateTimeService = get())
    }

    viewModel {
        PagedStoryCommentsContentViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

/**
 * Service definitions are factories, so every injection receives a fresh object. No state is kept
 * between the view models that receive them.
 */
private val services = module {
    // The explicit type argument registers the implementation under the StoryTypeCoordinator
    // interface. Without it, a get() asking for the interface would find no definition.
    factory<StoryTypeCoordinator> { StoryTypeCoordinatorImpl() }

    factory {
        // Every view model that declares apiRequestErrorHandler gets its own handler instance.
        GroupsApiRequestErrorHandler()
    }
}

/**
 * SpacesAnalyticsInteractor is consumed by StoryViewerViewModel and StoryChatViewerViewModel.
 * GroupsAnalyticsInteractor is consumed by PublicGroupsActivitySummaryViewModel. Both are new per
 * injection.
 */
private val analytics = module {
    factory {
        GroupsAnalyticsInteractor(
            get(),
            get(),
            get()
        )
    }

    factory {
        SpacesAnalyticsInteractor(
            get(),
            get()
        )
    }
}

private val utils = module {
    // Shared by BibleVerseSearchViewModel and StoryLinkEntryViewModel, which each receive a
    // separate instance.
    factory {
        SetSingleStorySticker(get(), get(), get(), get())
    }

    factory {
        // PreloadImages lives in the core_ui package but is registered here, so it can be resolved
        // only while groupsModule is loaded.
        PreloadImages(get())
    }
}

/**
 * WorkManager creates the worker through Koin's worker factory, which hands in the WorkerParameters.
 */
private val scheduledWork = module {
    factory {
        // Built fresh for each consumer from three graph dependencies that are resolved by
        // parameter type.
        ShowCourseOptInNotificationForGroupLeadersDeterminator(get(), get(), get())
    }

    factory {
        // Receives the application context supplied to Koin instead of resolving a Context through
        // get().
        ShowCourseOptInNotificationForGroupLeaders(androidContext(), get())
    }

    // params.get() takes the WorkerParameters passed in when the worker is requested, and it must
    // fill the second constructor slot. The remaining three arguments come from the graph by type.
    worker { params ->
        ShowCourseOptInNotificationForGroupLeadersWorker(androidContext(), params.get(), get(), get(), get())
    }
}

// A new aggregate module is built on every access.
val groupsModule: Module
    get() = module {
        // The private modules are vals, so each new aggregate wraps the same module instances.
        // When Koin loads the aggregate, the includes are flattened into one set of definitions.
        includes(
            viewModelsModule,
            domainGroupsModule,
            dataGroupsModule,
            services,
            analytics,
            utils,
            scheduledWork
        )
    }
