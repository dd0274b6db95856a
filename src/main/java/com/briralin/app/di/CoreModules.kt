/*
 * Defines the app's core Koin modules, one per role, which AppModules.kt merges with the feature
 * files' modules of the same role. Accessors, stores, managers, controllers and the notifier are
 * singles, created on first request and shared by everything that injects them. Per-screen
 * helpers, analytics interactors, repositories and use cases are factories, rebuilt for each
 * injection. Where a class is bound to an interface, both types resolve to the same definition.
 * Constructors are filled from the graph, so every parameter type must be defined in some started
 * module.
 */
package com.briralin.app.di

import com.briralin.app.data.model.bible.BibleBookNameMappingProviderImpl
import com.briralin.app.data.model.profile.ProfileButtonsActions
import com.briralin.app.util.DeleteLocalArgumentsWorker
import com.briralin.app.util.EncryptedSharedPreferencesUtilImpl
import com.briralin.app.util.TooltipBuilder
import com.briralin.app.util.UnrecognizedErrorResponseFormatExceptionCreatorImpl
import com.briralin.app.util.accessor.RuntimeBuildVersionAccessor
import com.briralin.app.util.appversion.AppVersionDetectionControllerImpl
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.app.util.branch.BranchContentManagerImpl
import com.briralin.app.util.buildconfig.RuntimeBuildConfigAccessor
import com.briralin.app.util.controller.VibrationController
import com.briralin.app.util.deeplinking.ContentShareLinkCreator
import com.briralin.app.util.deeplinking.DeepLinkNavigationService
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.app.util.dialog.AnnouncementServiceImpl
import com.briralin.app.util.dialog.DialogServiceImpl
import com.briralin.app.util.helper.MissingSessionHelperImpl
import com.briralin.app.util.helper.PriceHelper
import com.briralin.app.util.internetconnection.InternetConnectionDetectionControllerImpl
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController
import com.briralin.app.util.manager.CalendarCacheManager
import com.briralin.app.util.manager.InternalStorageManager
import com.briralin.app.util.manager.LocalUserStatsManager
import com.briralin.app.util.manager.UserSelectionManagerImpl
import com.briralin.app.util.notification.NotificationHelperImpl
import com.briralin.app.util.provider.CountriesProvider
import com.briralin.app.util.provider.KeysProviderImpl
import com.briralin.app.util.provider.ResourceProviderImpl
import com.briralin.app.util.rootdetection.RootDetectionService
import com.briralin.app.util.rootdetection.RootDetectionServiceImpl
import com.briralin.app.util.service.RateAppService
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core.analytics.interactor.ChallengeAnalyticsInteractor
import com.briralin.core.analytics.interactor.GamificationAnalyticsInteractor
import com.briralin.core.analytics.interactor.RetailPromoAnalyticsInteractor
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.determinator.ShowPifDeterminator
import com.briralin.core_ui.common_ui.bottomsheet.BottomSheetAlert
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.device_images.ImageFileUtils
import com.briralin.core_ui.device_images.PhotoPickerService
import com.briralin.core_ui.share.ShareSheetViewModel
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.domain.model.bible.BibleBookNameMappingProvider
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.domain.repo.survey.SurveyRepository
import com.briralin.domain.usecase.arguments.RemoveLocallySavedArguments
import com.briralin.domain.usecase.bible_hub.CreateBibleAnnotation
import com.briralin.domain.usecase.bible_hub.CreateBibleAnnotationComment
import com.briralin.domain.usecase.bible_hub.CreateBibleAnnotationCommentReply
import com.briralin.domain.usecase.bible_hub.DeleteBibleAnnotation
import com.briralin.domain.usecase.bible_hub.DeleteBibleAnnotationComment
import com.briralin.domain.usecase.bible_hub.DeleteBibleAnnotationCommentReply
import com.briralin.domain.usecase.bible_hub.FlagBibleAnnotationContent
import com.briralin.domain.usecase.bible_hub.GetBibleAnnotationsById
import com.briralin.domain.usecase.bible_hub.GetBibleBookMetadata
import com.briralin.domain.usecase.bible_hub.GetBibleBooksMetadata
import com.briralin.domain.usecase.bible_hub.GetBibleChapterMetadata
import com.briralin.domain.usecase.bible_hub.GetBibleChapterWithVerseLevelMetadata
import com.briralin.domain.usecase.bible_hub.GetBibleHubData
import com.briralin.domain.usecase.bible_hub.GetPagedBibleAnnotationCommentReplies
import com.briralin.domain.usecase.bible_hub.GetPagedBibleAnnotationComments
import com.briralin.domain.usecase.bible_hub.GetPagedBibleAnnotations
import com.briralin.domain.usecase.bible_hub.LikeBibleHubContent
import com.briralin.domain.usecase.bible_hub.UploadBibleAnnotationImage
import com.briralin.domain.usecase.dailyworship.DeleteDailyWorshipUserSession
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipUserSessionsForWeek
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipWidget
import com.briralin.domain.usecase.dailyworship.GetModularDailyWorship
import com.briralin.domain.usecase.dailyworship.GetOnboardingDailyWorship
import com.briralin.domain.usecase.dailyworship.UpdateDailyWorshipItemStatus
import com.briralin.domain.usecase.dailyworship.WarmModularDailyWorshipCache
import com.briralin.domain.usecase.gamification.AcknowledgeCandleUseCase
import com.briralin.domain.usecase.gamification.BuyWithCandles
import com.briralin.domain.usecase.gamification.ReceiveCandleUseCase
import com.briralin.domain.usecase.gamification.challenge.GetChallengeProgressForOverlay
import com.briralin.domain.usecase.gamification.challenge.OverlayChallengeProgressProvider
import com.briralin.domain.usecase.gamification.challenge.OverlayChallengeProgressProviderImpl
import com.briralin.domain.usecase.listen.course.GetCourseDetails
import com.briralin.domain.usecase.listen.course.GetCoursesContent
import com.briralin.domain.usecase.listen.course.GetEpisodeById
import com.briralin.domain.usecase.listen.course.GetEpisodesForCourse
import com.briralin.domain.usecase.listen.course.GetFeaturedCourses
import com.briralin.domain.usecase.listen.course.GetMyCourses
import com.briralin.domain.usecase.listen.course.GetPagedCoursesUseCase
import com.briralin.domain.usecase.listen.course.GetSeeAllCoursesArguments
import com.briralin.domain.usecase.listen.course.RemoveMyCourse
import com.briralin.domain.usecase.listen.course.SaveCourseDetailsArguments
import com.briralin.domain.usecase.listen.course.SaveSeeAllCoursesArguments
import com.briralin.domain.usecase.listen.course.UpdateCourse
import com.briralin.domain.usecase.listen.course.UpdateEpisodeFavorite
import com.briralin.domain.usecase.listen.course.UpdateEpisodeListened
import com.briralin.domain.usecase.prayers.GetPagedTopicTitles
import com.briralin.domain.usecase.prayers.GetPrayerNotes
import com.briralin.domain.usecase.prayers.GetPrayerTopics
import com.briralin.domain.usecase.prayers.GetPrayers
import com.briralin.domain.usecase.prayers.PostPrayerNote
import com.briralin.domain.usecase.prayers.UpdatePrayerNote
import com.briralin.domain.usecase.prayers.privateprayers.DeletePrivatePrayer
import com.briralin.domain.usecase.prayers.privateprayers.UpdatePrivatePrayer
import com.briralin.domain.usecase.prayers.sharedprayers.DeleteSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerDetails
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerResponses
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerUpdates
import com.briralin.domain.usecase.prayers.sharedprayers.GetSharedPrayerUsers
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayerResponse
import com.briralin.domain.usecase.prayers.sharedprayers.PostSharedPrayerUpdate
import com.briralin.domain.usecase.prayers.sharedprayers.RemoveUserFromSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.UnsubscribeFromSharedPrayer
import com.briralin.domain.usecase.prayers.sharedprayers.UpdateSharedPrayer
import com.briralin.domain.usecase.survey.GetOnboardingSurvey
import com.briralin.domain.usecase.survey.PostSurveyQuestions
import com.briralin.util.EncryptedSharedPreferencesUtil
import com.briralin.util.ResourceProvider
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.accessor.CandlesConfigAccessor
import com.briralin.util.accessor.TreeStatsAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.AppVersionDetectionController
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.controller.IterableDeeplinkController
import com.briralin.util.helper.LocationHelper
import com.briralin.util.helper.MissingSessionHelper
import com.briralin.util.logger.DebugLogger
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.notification.NotificationHelper
import com.briralin.util.notifier.NotificationCountNotifier
import com.briralin.util.provider.KeysProvider
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.dsl.module

/**
 * Build facts and the readers of stored state. Each accessor caches what it read and listens for
 * changes, so one instance serves the whole app.
 */
internal val coreAccessors: Module = module {
    // The base URL honours the JVM property briralin.baseUrl, which points the app at the backend
    // stand-in when one runs.
    singleOf(::RuntimeBuildConfigAccessor) { bind<BuildConfigAccessor>() }
    // Code that depends on BuildVersionAccessor gets this runtime implementation, created once on
    // first request.
    singleOf(::RuntimeBuildVersionAccessor) { bind<BuildVersionAccessor>() }
    // These accessors have no interface binding, so they can only be injected by their own class.
    singleOf(::UserAccessor)
    singleOf(::CandlesConfigAccessor)
    singleOf(::TreeStatsAccessor)
    singleOf(::FontSizeAccessor)
}

/**
 * App-wide services. Each keeps app-wide state (a current language, a pending share, a queue of
 * dialogs), so each is a single.
 */
internal val coreServices: Module = module {
    // Bound to AnnouncementService, and asking for AnnouncementServiceImpl directly yields the
    // same instance.
    singleOf(::AnnouncementServiceImpl) { bind<AnnouncementService>() }
    singleOf(::DialogServiceImpl) { bind<DialogService>() }
    singleOf(::DateTimeService)
    singleOf(::TutorialService)
    singleOf(::RateAppService)
    // Bound to RootDetectionService and constructed at most once per Koin container.
    singleOf(::RootDetectionServiceImpl) { bind<RootDetectionService>() }
    // DeepLinkNavigationService and ShareLinkController are singles, while ContentShareLinkCreator
    // below is a factory, so each injector gets its own creator.
    singleOf(::DeepLinkNavigationService)
    singleOf(::ShareLinkController)
    factoryOf(::ContentShareLinkCreator)
    // PhotoPickerService and ImageFileUtils are factories, so nothing held in one instance is seen
    // by another injector.
    factoryOf(::PhotoPickerService)
    factoryOf(::ImageFileUtils)
}

/**
 * Stores and managers over the encrypted preferences, plus the controllers that watch the
 * device (network, app version) and the helpers the screens share.
 */
internal val coreHelpers: Module = module {
    singleOf(::EncryptedSharedPreferencesUtilImpl) { bind<EncryptedSharedPreferencesUtil>() }
    // InternalStorageManager answers every request for StorageManager, so code written against
    // StorageManager never names the concrete class.
    singleOf(::InternalStorageManager) { bind<StorageManager>() }
    singleOf(::UserSelectionManagerImpl) { bind<UserSelectionManager>() }
    singleOf(::PaywallManager)
    // LocalUserStatsManager and CalendarCacheManager are singles by class, so every injector works
    // with the same in-memory instance.
    singleOf(::LocalUserStatsManager)
    singleOf(::CalendarCacheManager)
    singleOf(::BranchContentManagerImpl) { bind<BranchContentManager>() }
    // The connection and app-version controllers are singles, so one watcher serves the whole app.
    // The ribbon controller further down is a factory and exists once per injector.
    singleOf(::InternetConnectionDetectionControllerImpl) { bind<InternetConnectionDetectionController>() }
    singleOf(::AppVersionDetectionControllerImpl) { bind<AppVersionDetectionController>() }
    // Registered by class with no interface, unlike its neighbours, so it must be injected as
    // IterableDeeplinkController.
    singleOf(::IterableDeeplinkController)
    singleOf(::NotificationHelperImpl) { bind<NotificationHelper>() }
    singleOf(::MissingSessionHelperImpl) { bind<MissingSessionHelper>() }
    // The interface lives in the data layer's network package and the implementation in the app.
    // This binding is where the data layer's requests for the creator are answered.
    singleOf(::UnrecognizedErrorResponseFormatExceptionCreatorImpl) {
        bind<UnrecognizedErrorResponseFormatExceptionCreator>()
    }
    // This LocationHelper single is the one that supplies the country to ContactsProvider in
    // CommunityModules.kt.
    singleOf(::LocationHelper)
    singleOf(::VibrationController)
    singleOf(::DebugLogger)
    // Built once with the application context Koin was started with, then shared. The lambda form
    // is needed because createInstance is a static factory method, not a constructor that singleOf
    // can reference.
    single { PhoneNumberUtil.createInstance(androidContext()) }
    factoryOf(::InternetConnectionRibbonController)
    // ImageCaptureFragmentHelper, BottomSheetAlert, ProfileButtonsActions, PriceHelper and
    // TooltipBuilder are factories, so each injection builds a new instance.
    factoryOf(::ImageCaptureFragmentHelper)
    factoryOf(::BottomSheetAlert)
    factoryOf(::ProfileButtonsActions)
    factoryOf(::PriceHelper)
    factoryOf(::TooltipBuilder)
    // The three analytics interactors are factories as well, and any singles they depend on are
    // still shared.
    factoryOf(::ChallengeAnalyticsInteractor)
    factoryOf(::GamificationAnalyticsInteractor)
    factoryOf(::RetailPromoAnalyticsInteractor)
}

/**
 * KeysProviderImpl, ResourceProviderImpl and BibleBookNameMappingProviderImpl are singles reached
 * through their interfaces, and CountriesProvider is a single injected by class.
 */
internal val coreProviders: Module = module {
    // Reads the keys from the native api-keys library.
    singleOf(::KeysProviderImpl) { bind<KeysProvider>() }
    singleOf(::ResourceProviderImpl) { bind<ResourceProvider>() }
    singleOf(::BibleBookNameMappingProviderImpl) { bind<BibleBookNameMappingProvider>() }
    singleOf(::CountriesProvider)
    // A factory bound to its interface, so each request for OverlayChallengeProgressProvider
    // builds a new OverlayChallengeProgressProviderImpl.
    factoryOf(::OverlayChallengeProgressProviderImpl) { bind<OverlayChallengeProgressProvider>() }
    // Both determinators are factories, so each injection constructs its own.
    factoryOf(::ShowHybridDeterminator)
    factoryOf(::ShowPifDeterminator)
}

/**
 * Repositories are factories registered by their own class and constructed directly. Any use case
 * taking one of them gets a new repository instance rather than a shared one.
 */
internal val coreRepositories: Module = module {
    factoryOf(::DailyWorshipRepository)
    factoryOf(::SurveyRepository)
}

/**
 * The notifiers hold a flow that several screens collect, so each is a single.
 */
internal val coreNotifiers: Module = module {
    singleOf(::NotificationCountNotifier)
}

/**
 * WorkManager builds these through Koin's worker factory (KoinInitializer calls
 * workManagerFactory()), so each worker's own dependencies come from Koin as well. The widgets'
 * workers are in WidgetModules.kt.
 */
internal val coreWorkers: Module = module {
    // WorkManager hands its Context and WorkerParameters to Koin's worker factory at run time.
    // workerOf passes them, together with graph dependencies, to the constructor.
    workerOf(::DeleteLocalArgumentsWorker)
}

/**
 * The share sheet's view model, which screens of every tab open.
 */
internal val coreViewModels: Module = module {
    // viewModelOf ties each instance to the ViewModelStoreOwner that requests it. Two screens
    // opening the share sheet get separate view models unless they use the same owner.
    viewModelOf(::ShareSheetViewModel)
}

/**
 * Use cases that the app resolves and that the domain's useCaseModule does not define.
 */
internal val coreUseCases: Module = module {    factoryOf(::AcknowledgeCandleUseCase)
    // Entries are sorted by character code, capitals before lower case, so GetPrayerTopics
    // precedes GetPrayers. AcknowledgeCandleUseCase comes first on the opening line. Keeping that
    // order places a duplicated entry beside its twin.
    factoryOf(::BuyWithCandles)
    // The six Bible Hub create and delete use cases are factories, so a view model injecting
    // several of them gets a separate object for each.
    factoryOf(::CreateBibleAnnotation)
    factoryOf(::CreateBibleAnnotationComment)
    factoryOf(::CreateBibleAnnotationCommentReply)
    factoryOf(::DeleteBibleAnnotation)
    factoryOf(::DeleteBibleAnnotationComment)
    factoryOf(::DeleteBibleAnnotationCommentReply)
    factoryOf(::DeleteDailyWorshipUserSession)
    factoryOf(::DeletePrivatePrayer)
    factoryOf(::DeleteSharedPrayer)
    factoryOf(::FlagBibleAnnotationContent)
    factoryOf(::GetBibleAnnotationsById)
    factoryOf(::GetBibleBookMetadata)
    factoryOf(::GetBibleBooksMetadata)
    factoryOf(::GetBibleChapterMetadata)
    factoryOf(::GetBibleChapterWithVerseLevelMetadata)
    factoryOf(::GetBibleHubData)
    factoryOf(::GetChallengeProgressForOverlay)
    // The course use cases are scattered among others by the sort. Their position has no effect,
    // because Koin looks definitions up by type, not by order.
    factoryOf(::GetCourseDetails)
    factoryOf(::GetCoursesContent)
    factoryOf(::GetDailyWorshipUserSessionsForWeek)
    factoryOf(::GetDailyWorshipWidget)
    factoryOf(::GetEpisodeById)
    factoryOf(::GetEpisodesForCourse)
    factoryOf(::GetFeaturedCourses)
    factoryOf(::GetModularDailyWorship)
    factoryOf(::GetMyCourses)
    factoryOf(::GetOnboardingDailyWorship)
    factoryOf(::GetOnboardingSurvey)
    factoryOf(::GetPagedBibleAnnotationCommentReplies)
    factoryOf(::GetPagedBibleAnnotationComments)
    factoryOf(::GetPagedBibleAnnotations)
    factoryOf(::GetPagedCoursesUseCase)
    factoryOf(::GetPagedTopicTitles)
    factoryOf(::GetPrayerNotes)
    factoryOf(::GetPrayerTopics)
    factoryOf(::GetPrayers)
    // GetSeeAllCoursesArguments here and SaveSeeAllCoursesArguments below are separate factories,
    // so no instance is shared between them through Koin.
    factoryOf(::GetSeeAllCoursesArguments)
    factoryOf(::GetSharedPrayerDetails)
    factoryOf(::GetSharedPrayerResponses)
    factoryOf(::GetSharedPrayerUpdates)
    factoryOf(::GetSharedPrayerUsers)
    factoryOf(::LikeBibleHubContent)
    factoryOf(::PostPrayerNote)
    factoryOf(::PostSharedPrayer)
    factoryOf(::PostSharedPrayerResponse)
    factoryOf(::PostSharedPrayerUpdate)
    factoryOf(::PostSurveyQuestions)
    factoryOf(::ReceiveCandleUseCase)
    factoryOf(::RemoveLocallySavedArguments)
    factoryOf(::RemoveMyCourse)
    factoryOf(::RemoveUserFromSharedPrayer)
    factoryOf(::SaveCourseDetailsArguments)
    factoryOf(::SaveSeeAllCoursesArguments)
    factoryOf(::UnsubscribeFromSharedPrayer)
    factoryOf(::UpdateCourse)
    factoryOf(::UpdateDailyWorshipItemStatus)
    factoryOf(::UpdateEpisodeFavorite)
    factoryOf(::UpdateEpisodeListened)
    factoryOf(::UpdatePrayerNote)
    factoryOf(::UpdatePrivatePrayer)
    factoryOf(::UpdateSharedPrayer)
    factoryOf(::UploadBibleAnnotationImage)
    // coreUseCases reaches the container only through useCases in AppModules.kt, alongside
    // todayUseCases and accountUseCases.
    factoryOf(::WarmModularDailyWorshipCache)
}
