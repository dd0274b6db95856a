/*
 * Wires the data layer into Koin through one composite module and the modules it includes:
 * Retrofit service proxies, local sources and remote sources. Every definition here is a single,
 * so each type is built once, when it is first requested, and that instance goes to all later
 * requests; none is built at startup. Service definitions call getter functions that resolve a
 * Retrofit from the Koin scope. Source definitions use constructor references, and Koin resolves
 * their parameters from whatever modules are loaded.
 */
package com.briralin.data.di

import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.data.datasource.ai_companion.CompanionRemoteSource
import com.briralin.data.datasource.arguments.AuthArgumentsLocalSource
import com.briralin.data.datasource.arguments.BibleArgumentsLocalSource
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.data.datasource.arguments.ReflectionArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.data.datasource.bible.AlgoliaBibleSearchRemoteSource
import com.briralin.data.datasource.bible.BibleLocalSource
import com.briralin.data.datasource.bible.BibleSearchRemoteSource
import com.briralin.data.datasource.bible_hub.BibleHubRemoteSource
import com.briralin.data.datasource.dailyworship.DailyWorshipLocalSource
import com.briralin.data.datasource.dailyworship.DailyWorshipRemoteSource
import com.briralin.data.datasource.dailyworship.goal.DailyWorshipGoalRemoteSource
import com.briralin.data.datasource.device.DeviceRemoteSource
import com.briralin.data.datasource.evangelism.EvangelismLocalSource
import com.briralin.data.datasource.evangelism.EvangelismRemoteSource
import com.briralin.data.datasource.family_plan.FamilyPlanRemoteSource
import com.briralin.data.datasource.favorites.FavoritesRemoteSource
import com.briralin.data.datasource.feed.FeedRemoteSource
import com.briralin.data.datasource.hybrid.HybridRemoteSource
import com.briralin.data.datasource.journal.JournalLocalSource
import com.briralin.data.datasource.journal.JournalSearchRemoteSource
import com.briralin.data.datasource.listen.CourseLocalSource
import com.briralin.data.datasource.listen.DownloadedStoriesLocalSource
import com.briralin.data.datasource.listen.ListenContentRemoteSource
import com.briralin.data.datasource.listen.ListenMindLocalSource
import com.briralin.data.datasource.listen.MusicContentRemoteSource
import com.briralin.data.datasource.listen.MusicLocalSource
import com.briralin.data.datasource.notification.NotificationLocalSource
import com.briralin.data.datasource.notification.NotificationRemoteSource
import com.briralin.data.datasource.paywall.PromoCodesLocalSource
import com.briralin.data.datasource.paywall.PromoCodesRemoteSource
import com.briralin.data.datasource.paywall.SubscriptionsRemoteSource
import com.briralin.data.datasource.pif.PifRemoteSource
import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.data.datasource.survey.SurveyRemoteSource
import com.briralin.data.datasource.user.UserLocalSource
import com.briralin.data.datasource.user.UserRemoteSource
import com.briralin.data.datasource.user.UserStatsLocalSource
import com.briralin.data.service.ai_companion.CompanionService
import com.briralin.data.service.bible.BibleService
import com.briralin.data.service.bible_hub.BibleHubService
import com.briralin.data.service.candle.CandleService
import com.briralin.data.service.challenges.ChallengesService
import com.briralin.data.service.dailyworship.DailyWorshipGoalService
import com.briralin.data.service.device.DeviceService
import com.briralin.data.service.evangelism.EvangelismService
import com.briralin.data.service.family_plan.FamilyPlanService
import com.briralin.data.service.favorites.FavoritesService
import com.briralin.data.service.feed.FeedService
import com.briralin.data.service.file_upload.FileUploadService
import com.briralin.data.service.hybrid.HybridService
import com.briralin.data.service.listen.ListenContentService
import com.briralin.data.service.listen.MusicContentService
import com.briralin.data.service.notes.NotesService
import com.briralin.data.service.notification.NotificationsService
import com.briralin.data.service.paywall.PromoCodesService
import com.briralin.data.service.paywall.SubscriptionsService
import com.briralin.data.service.pif.PifService
import com.briralin.data.service.prayers.PrayersService
import com.briralin.data.service.reminder.ReminderService
import com.briralin.data.service.screenspriority.ScreensPriorityService
import com.briralin.data.service.settings.SettingsService
import com.briralin.data.service.survey.SurveyService
import com.briralin.data.service.user.UserService
import com.briralin.data.service.usercontacts.UserContactsService
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Everything the data layer provides: the network stack, one Retrofit proxy per service, and the
 * local and remote data sources. The Room database and its DAOs are in the database module. Built
 * anew on every read, like the other composite modules; the included modules are shared.
 */
val dataModule: Module
    get() = module {
        // Nothing is defined here directly; loading dataModule loads the four listed modules, and
        // because serviceModule, localSourceModule and remoteSourceModule are vals, every read of
        // dataModule points at the same module objects.
        includes(
            networkModule,
            serviceModule,
            localSourceModule,
            remoteSourceModule,
        )
    }

/**
 * One proxy per service, created on first request from the single Retrofit instance of the
 * network module. DailyWorshipService is defined beside the search client, in the app's
 * searchModule.
 */
val serviceModule: Module = module {
    // single caches the proxy for the life of the Koin application; the lambda's it is the
    // parameter holder, which is passed on to the getter.
    single { getCompanionService(it) }
    single { getBibleService(it) }
    single { getBibleHubService(it) }
    single { getCandleService(it) }
    single { getChallengesService(it) }
    single { getDailyWorshipGoalService(it) }
    single { getDeviceService(it) }
    single { getEvangelismService(it) }
    single { getFamilyPlanService(it) }
    single { getFavoritesService(it) }
    single { getFeedService(it) }
    // Adding a service takes both a getter below and a single line here; Koin calls a getter only
    // through such a line.
    single { getFileUploadService(it) }
    single { getHybridService(it) }
    single { getListenContentService(it) }
    single { getMusicContentService(it) }
    single { getNotesService(it) }
    single { getNotificationsService(it) }
    single { getPromoCodesService(it) }
    single { getSubscriptionsService(it) }
    single { getPifService(it) }
    single { getPrayersService(it) }
    single { getReminderService(it) }
    single { getScreensPriorityService(it) }
    single { getSettingsService(it) }
    single { getSurveyService(it) }
    single { getUserService(it) }
    // A type that has no definition in any loaded module makes Koin throw when it is first
    // requested, not when the modules are loaded.
    single { getUserContactsService(it) }
}

/**
 * Local sources keep caches and stored arguments, so each is shared. LocalSourceCacheManager is the
 * one registry that the caches sign up with, so one call clears them all.
 */
val localSourceModule: Module = module {
    // singleOf takes a constructor reference and has Koin resolve each constructor parameter with
    // get, so every dependency of these classes needs its own definition in a loaded module.
    singleOf(::LocalSourceCacheManager)
    // Each source is bound only as its concrete class, with no interface binding, so it must be
    // requested by that class.
    singleOf(::AuthArgumentsLocalSource)
    singleOf(::BibleArgumentsLocalSource)
    singleOf(::DailyWorshipArgumentsLocalSource)
    singleOf(::ListenArgumentsLocalSource)
    singleOf(::NotesArgumentsLocalSource)
    singleOf(::PrayersArgumentsLocalSource)
    singleOf(::ProfileArgumentsLocalSource)
    singleOf(::ReflectionArgumentsLocalSource)
    // The order of these lines does not set the order in which sources are built; Koin builds each
    // one when it is first requested, after its own dependencies.
    singleOf(::SplashArgumentsLocalSource)
    singleOf(::TodayArgumentsLocalSource)
    singleOf(::BibleLocalSource)
    singleOf(::DailyWorshipLocalSource)
    singleOf(::EvangelismLocalSource)
    singleOf(::JournalLocalSource)
    singleOf(::CourseLocalSource)
    singleOf(::DownloadedStoriesLocalSource)
    singleOf(::ListenMindLocalSource)
    singleOf(::MusicLocalSource)
    singleOf(::NotificationLocalSource)
    singleOf(::PromoCodesLocalSource)
    singleOf(::UserLocalSource)
    // The local and remote sources of one feature are separate singletons in separate modules, so
    // a class that needs both must take both in its constructor.
    singleOf(::UserStatsLocalSource)
}

/**
 * Remote sources hold the joiners that merge identical requests in flight, so each is shared.
 */
val remoteSourceModule: Module = module {
    // Remote sources are registered the same way as local ones; any that takes a service proxy
    // resolves it from serviceModule when the source is first built, which builds that proxy first
    // if it does not exist yet.
    singleOf(::CompanionRemoteSource)
    // The two Bible search sources on these two lines are distinct classes, each with its own
    // single, so both can be live at once.
    singleOf(::AlgoliaBibleSearchRemoteSource)
    singleOf(::BibleSearchRemoteSource)
    singleOf(::BibleHubRemoteSource)
    singleOf(::DailyWorshipRemoteSource)
    singleOf(::DailyWorshipGoalRemoteSource)
    singleOf(::DeviceRemoteSource)
    singleOf(::EvangelismRemoteSource)
    singleOf(::FamilyPlanRemoteSource)
    singleOf(::FavoritesRemoteSource)
    singleOf(::FeedRemoteSource)
    singleOf(::HybridRemoteSource)
    singleOf(::JournalSearchRemoteSource)
    singleOf(::ListenContentRemoteSource)
    singleOf(::MusicContentRemoteSource)
    singleOf(::NotificationRemoteSource)
    singleOf(::PromoCodesRemoteSource)
    singleOf(::SubscriptionsRemoteSource)
    singleOf(::PifRemoteSource)
    singleOf(::PrayersRemoteSource)
    singleOf(::SurveyRemoteSource)
    // Being singletons, these sources keep any in-memory state until the Koin application is
    // stopped.
    singleOf(::UserRemoteSource)
}

/**
 * Each getter below resolves the Retrofit from the calling scope at the moment its single is first
 * built, then passes it with the interface class to createService; Koin caches the result, so this
 * runs once per service.
 */
fun Scope.getCompanionService(params: ParametersHolder): CompanionService =
    createService(get<Retrofit>(), CompanionService::class.java)

fun Scope.getBibleService(params: ParametersHolder): BibleService =
    createService(get<Retrofit>(), BibleService::class.java)

fun Scope.getBibleHubService(params: ParametersHolder): BibleHubService =
    createService(get<Retrofit>(), BibleHubService::class.java)

fun Scope.getCandleService(params: ParametersHolder): CandleService =
    createService(get<Retrofit>(), CandleService::class.java)

fun Scope.getChallengesService(params: ParametersHolder): ChallengesService =
    createService(get<Retrofit>(), ChallengesService::class.java)

fun Scope.getDailyWorshipGoalService(params: ParametersHolder): DailyWorshipGoalService =
    createService(get<Retrofit>(), DailyWorshipGoalService::class.java)

fun Scope.getDeviceService(params: ParametersHolder): DeviceService =
    createService(get<Retrofit>(), DeviceService::class.java)

fun Scope.getEvangelismService(params: ParametersHolder): EvangelismService =
    createService(get<Retrofit>(), EvangelismService::class.java)

fun Scope.getFamilyPlanService(params: ParametersHolder): FamilyPlanService =
    createService(get<Retrofit>(), FamilyPlanService::class.java)

fun Scope.getFavoritesService(params: ParametersHolder): FavoritesService =
    createService(get<Retrofit>(), FavoritesService::class.java)

fun Scope.getFeedService(params: ParametersHolder): FeedService =
    createService(get<Retrofit>(), FeedService::class.java)

/**
 * FileUploadService receives the same Retrofit instance as every other service here.
 */
fun Scope.getFileUploadService(params: ParametersHolder): FileUploadService =
    createService(get<Retrofit>(), FileUploadService::class.java)

fun Scope.getHybridService(params: ParametersHolder): HybridService =
    createService(get<Retrofit>(), HybridService::class.java)

fun Scope.getListenContentService(params: ParametersHolder): ListenContentService =
    createService(get<Retrofit>(), ListenContentService::class.java)

fun Scope.getMusicContentService(params: ParametersHolder): MusicContentService =
    createService(get<Retrofit>(), MusicContentService::class.java)

fun Scope.getNotesService(params: ParametersHolder): NotesService =
    createService(get<Retrofit>(), NotesService::class.java)

fun Scope.getNotificationsService(params: ParametersHolder): NotificationsService =
    createService(get<Retrofit>(), NotificationsService::class.java)

/**
 * The Scope receiver lets each getter call get directly, so a getter can run inside any definition
 * whose scope can reach a Retrofit.
 */
fun Scope.getPromoCodesService(params: ParametersHolder): PromoCodesService =
    createService(get<Retrofit>(), PromoCodesService::class.java)

fun Scope.getSubscriptionsService(params: ParametersHolder): SubscriptionsService =
    createService(get<Retrofit>(), SubscriptionsService::class.java)

fun Scope.getPifService(params: ParametersHolder): PifService =
    createService(get<Retrofit>(), PifService::class.java)

fun Scope.getPrayersService(params: ParametersHolder): PrayersService =
    createService(get<Retrofit>(), PrayersService::class.java)

fun Scope.getReminderService(params: ParametersHolder): ReminderService =
    createService(get<Retrofit>(), ReminderService::class.java)

fun Scope.getScreensPriorityService(params: ParametersHolder): ScreensPriorityService =
    createService(get<Retrofit>(), ScreensPriorityService::class.java)

fun Scope.getSettingsService(params: ParametersHolder): SettingsService =
    createService(get<Retrofit>(), SettingsService::class.java)

fun Scope.getSurveyService(params: ParametersHolder): SurveyService =
    createService(get<Retrofit>(), SurveyService::class.java)

fun Scope.getUserService(params: ParametersHolder): UserService =
    createService(get<Retrofit>(), UserService::class.java)

/**
 * Retrofit is requested without a qualifier, so an unqualified Retrofit definition must be loaded
 * for any of these getters to succeed.
 */
fun Scope.getUserContactsService(params: ParametersHolder): UserContactsService =
    createService(get<Retrofit>(), UserContactsService::class.java)
