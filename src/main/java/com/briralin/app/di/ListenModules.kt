/*
 * Registers in three Koin modules the view models for explore, music, courses, video and prayers,
 * along with the shared players, download managers, cast manager, renderer and download notifier.
 * Most view models use viewModelOf, which fills every constructor parameter by type. Screens that
 * open with an id or navigation details are lambdas instead: they take the passed values by
 * position and fill the remaining parameters with get(). Singletons give every requester in the
 * container one instance, while factories build a new one per request. Its top-level function
 * joins the shared AppModulesKt JVM class.
 */
@file:JvmName("AppModulesKt")
@file:JvmMultifileClass

package com.briralin.app.di

import com.briralin.app.feature.course.CourseViewModel
import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails
import com.briralin.app.feature.course.detail.CourseDetailViewModel
import com.briralin.app.feature.course.episode.EpisodeDetailViewModel
import com.briralin.app.feature.listen.ListenContainerViewModel
import com.briralin.app.feature.listen.MindViewModel
import com.briralin.app.feature.listen.MusicViewModel
import com.briralin.app.feature.listen.PlaybackSpeedViewModel
import com.briralin.app.feature.listen.SleepTimerViewModel
import com.briralin.app.feature.listen.detail.StoryDetailViewModel
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.listen.download.StoryDownloadManager
import com.briralin.app.feature.listen.seeall.course.SeeAllCoursesViewModel
import com.briralin.app.feature.listen.seeall.playlist.SeeAllPlaylistsViewModel
import com.briralin.app.feature.listen.seeall.story.SeeAllStoriesViewModel
import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.cast.CastManagerImpl
import com.briralin.app.feature.music.playlist.PlaylistDetailNavigationDetails
import com.briralin.app.feature.music.playlist.PlaylistDetailViewModel
import com.briralin.app.feature.music.track.detail.TrackDetailViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActionsImpl
import com.briralin.app.feature.offline.DownloadProgressNotifier
import com.briralin.app.feature.offline.DownloadProgressNotifierImpl
import com.briralin.app.feature.prayers.particlesystem.GLRenderer
import com.briralin.app.feature.prayers.player.PrayerMediaController
import com.briralin.app.feature.prayers.privateprayers.viewmodel.NewPrayerTitleBottomSheetViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNoteViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNotesViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerTopicTitlesViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerTopicsViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayerDetailsViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayersViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayingViewModel
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.RecordAudioPermissionBottomSheetViewModel
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SentToViewModel
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayerDetailsViewModel
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayerTypeBottomSheetViewModel
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayersViewModel
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayingViewModel
import com.briralin.app.feature.video.YoutubeVideoViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Explore (stories, music, courses), playback, video and prayers. The see-all screens pass a
 * category id and an item id, either of which may be null, so those two are taken by position.
 */
internal val listenViewModels: Module = module {
    viewModelOf(::ListenContainerViewModel)
    viewModelOf(::MindViewModel)
    viewModelOf(::MusicViewModel)
    viewModelOf(::PlaybackSpeedViewModel)
    viewModelOf(::SleepTimerViewModel)
    viewModelOf(::StoryDetailViewModel)
    // The two destructured values are read by index from the ParametersHolder, so callers pass the
    // category first and the story second, with null allowed in either slot. The ten get() calls
    // then follow SeeAllStoriesViewModel's constructor order. A ViewModelStore keeps the first
    // instance it makes, so these arguments only apply when the owner has no instance yet.
    viewModel { (categoryId: String?, storyId: String?) ->
        SeeAllStoriesViewModel(
            categoryId, storyId, get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get()
        )
    }
    // This uses the same two-id order as the stories screen, followed by three dependencies
    // resolved by type.
    viewModel { (categoryId: String?, playlistId: String?) ->
        SeeAllPlaylistsViewModel(categoryId, playlistId, get(), get(), get())
    }
    // The course id takes the second slot, followed by four dependencies resolved by type.
    viewModel { (categoryId: String?, courseId: String?) ->
        SeeAllCoursesViewModel(categoryId, courseId, get(), get(), get(), get())
    }
    viewModelOf(::PlaylistDetailViewModel)
    // The playlist details go into the constructor's second slot, after one resolved dependency
    // and before six more. The caller passes a single value, which may be null.
    viewModel { (playlistNavDetail: PlaylistDetailNavigationDetails?) ->
        TrackDetailViewModel(get(), playlistNavDetail, get(), get(), get(), get(), get(), get())
    }
    viewModelOf(::CourseViewModel)
    viewModelOf(::CourseDetailViewModel)
    // argsId is required and non-null, while the course navigation details may be null. Both are
    // read by position, followed by six dependencies resolved by type.
    viewModel { (argsId: String, navigationDetails: CourseDetailNavigationDetails?) ->
        EpisodeDetailViewModel(argsId, navigationDetails, get(), get(), get(), get(), get(), get())
    }
    viewModelOf(::YoutubeVideoViewModel)
    viewModelOf(::PrivatePrayersViewModel)
    // The prayer id is the third constructor argument, so it sits between the resolved
    // dependencies rather than first.
    viewModel { (prayerId: String) -> PrivatePrayerDetailsViewModel(get(), get(), prayerId, get()) }
    // This delegates to providePrivatePrayingViewModel, handing it the holder of passed
    // parameters.
    viewModel { providePrivatePrayingViewModel(it) }
    viewModelOf(::NewPrayerTitleBottomSheetViewModel)
    viewModelOf(::PrayerNoteViewModel)
    viewModelOf(::PrayerNotesViewModel)
    viewModelOf(::PrayerTopicTitlesViewModel)
    viewModelOf(::PrayerTopicsViewModel)
    viewModelOf(::SharedPrayersViewModel)
    // The shared prayer's id goes first, followed by ten dependencies resolved by type.
    viewModel { (id: String) ->
        SharedPrayerDetailsViewModel(id, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The passed id goes first, followed by four dependencies resolved by type.
    viewModel { (argumentsId: String) -> SharedPrayingViewModel(argumentsId, get(), get(), get(), get()) }
    viewModelOf(::SharedPrayerTypeBottomSheetViewModel)
    viewModelOf(::RecordAudioPermissionBottomSheetViewModel)
    viewModelOf(::SentToViewModel)
}

/**
 * Players, downloads and casting hold the state of what is playing or downloading, so each is
 * shared by every screen.
 */
internal val listenHelpers: Module = module {
    // It is also bound to MinimisedPlayerActions, so a lookup by the interface returns this same
    // instance. CastManagerImpl below follows the same pattern.
    singleOf(::MinimisedPlayerActionsImpl) { bind<MinimisedPlayerActions>() }
    singleOf(::StoryDownloadManager)
    singleOf(::DownloadTrackerManager)
    singleOf(::CastManagerImpl) { bind<CastManager>() }
    // As a single, every request in the container gets the same controller.
    singleOf(::PrayerMediaController)
    // As a factory, each request builds a new GLRenderer, so no two requesters share one.
    factoryOf(::GLRenderer)
}

/**
 * It is kept in its own module, so the notifier can be loaded apart from the other listening
 * helpers. It is bound to DownloadProgressNotifier so it can be looked up by that interface.
 */
internal val listenNotifiers: Module = module {
    singleOf(::DownloadProgressNotifierImpl) { bind<DownloadProgressNotifier>() }
}

/**
 * The praying screens pass the id under which their arguments are stored.
 */
fun Scope.providePrivatePrayingViewModel(params: ParametersHolder): PrivatePrayingViewModel =
    PrivatePrayingViewModel(params.get(), get(), get(), get(), get(), get(), get())
