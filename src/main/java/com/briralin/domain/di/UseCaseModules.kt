/*
 * Registers the domain layer's use cases with the Koin dependency container. Some groups are built
 * as top-level `module {}` values. Others are private functions that add definitions to a `Module`
 * passed in. `useCaseModule` combines them: it includes the values and calls each function on
 * itself. Every definition except `EvangelismShareEventBus` is a factory, so each injection builds
 * a new object and resolves its constructor dependencies by type at that moment. Nothing is
 * resolved while modules are built, so registration order is free. A dependency type that no
 * loaded module defines only fails when a use case needing it is first requested.
 */
package com.briralin.domain.di

import com.briralin.domain.usecase.gamification.challenge.GetChallengeProgress
import com.briralin.domain.usecase.challenges.GetMyJourneyChallengesUseCase
import com.briralin.domain.usecase.prayers.GetSelectedPrayerNotes
import com.briralin.domain.usecase.prayers.privateprayers.PostPrivatePrayer
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.listen.ListenContentRepository
import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.domain.repo.paywall.PaywallRepository
import com.briralin.domain.usecase.ai_companion.CreateConversation
import com.briralin.domain.usecase.ai_companion.CreateMessages
import com.briralin.domain.usecase.ai_companion.GetLatestConversation
import com.briralin.domain.usecase.ai_companion.GetPagedConversations
import com.briralin.domain.usecase.ai_companion.GetPagedMessages
import com.briralin.domain.usecase.authentication.AuthenticationCodeUseCase
import com.briralin.domain.usecase.authentication.MigrateTokenUse
import com.briralin.domain.usecase.authentication.SignInUseCase
import com.briralin.domain.usecase.authentication.SignOutUseCase
import com.briralin.domain.usecase.authentication.SignUpUseCase
import com.briralin.domain.usecase.authentication.SocialAuthenticationUseCase
import com.briralin.domain.usecase.bible.BibleSearch
import com.briralin.domain.usecase.bible.GetBibleChapter
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.domain.usecase.bible.GetBibleTags
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.domain.usecase.bible.GetBibleVersionsUseCase
import com.briralin.domain.usecase.bible.GetVersesFromInterval
import com.briralin.domain.usecase.calendar.GetCalendarStartDate
import com.briralin.domain.usecase.dailyworship.CalculateWeekEndpoints
import com.briralin.domain.usecase.dailyworship.ClearCachedDailyWorshipInfo
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipTitle
import com.briralin.domain.usecase.dailyworship.GetDevotional
import com.briralin.domain.usecase.dailyworship.GetTreeLevels
import com.briralin.domain.usecase.evangelism.EvangelismShareEventBus
import com.briralin.domain.usecase.evangelism.GetEvangelismCenterData
import com.briralin.domain.usecase.evangelism.GetReferralInvitees
import com.briralin.domain.usecase.evangelism.GetReferralInviteesPreview
import com.briralin.domain.usecase.evangelism.GetReferralLeaderboard
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.family_plan.AddFamilyPlanMember
import com.briralin.domain.usecase.family_plan.GetFamilyPlanMember
import com.briralin.domain.usecase.family_plan.GetFamilyPlanMembersFlow
import com.briralin.domain.usecase.family_plan.RemoveFamilyPlanMember
import com.briralin.domain.usecase.family_plan.SetFamilyPlanMemberNotified
import com.briralin.domain.usecase.favorites.CreateFavorite
import com.briralin.domain.usecase.favorites.DeleteFavorite
import com.briralin.domain.usecase.favorites.GetDailyWorshipFavorites
import com.briralin.domain.usecase.favorites.GetFavorites
import com.briralin.domain.usecase.favorites.IsFavorite
import com.briralin.domain.usecase.feed.CacheFeedActivityCountPollingRequestHandleId
import com.briralin.domain.usecase.feed.GetPagedFeedActivityItems
import com.briralin.domain.usecase.feed.GetPagedFeedItems
import com.briralin.domain.usecase.feed.UpdateFeedActivityCount
import com.briralin.domain.usecase.file_download.WriteBitmapToFile
import com.briralin.domain.usecase.file_upload.UploadAudio
import com.briralin.domain.usecase.file_upload.UploadImage
import com.briralin.domain.usecase.file_upload.UploadVideo
import com.briralin.domain.usecase.gamification.GetUserStatsForInfiniteLevel
import com.briralin.domain.usecase.hybrid.GetHybridRandomSubscriber
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipScreens
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipSummary
import com.briralin.domain.usecase.hybrid.GetHybridWaitlistCount
import com.briralin.domain.usecase.hybrid.JoinHybridWaitlist
import com.briralin.domain.usecase.hybrid.SetHybridSponsorshipScreens
import com.briralin.domain.usecase.hybrid.SubmitHybridGratitudeMessage
import com.briralin.domain.usecase.journal.GetHighlightsForBibleVersion
import com.briralin.domain.usecase.journal.GetJournalUseCase
import com.briralin.domain.usecase.journal.GetNotesForBibleVersion
import com.briralin.domain.usecase.journal.GetQuotesForBibleVersion
import com.briralin.domain.usecase.journal.GetTextNotesForChapter
import com.briralin.domain.usecase.journal.JournalDateHelper
import com.briralin.domain.usecase.journal.JournalSearch
import com.briralin.domain.usecase.listen.mind.DeleteDownloadedStoryById
import com.briralin.domain.usecase.listen.mind.GetAllMindTags
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailById
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailsListByTag
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryListByTag
import com.briralin.domain.usecase.listen.mind.GetDownloadsPosition
import com.briralin.domain.usecase.listen.mind.GetListenContentByTag
import com.briralin.domain.usecase.listen.mind.GetMindTagsByStoryCategory
import com.briralin.domain.usecase.listen.mind.GetPagedStories
import com.briralin.domain.usecase.listen.mind.GetSeeAllStoriesArguments
import com.briralin.domain.usecase.listen.mind.GetStoryDetails
import com.briralin.domain.usecase.listen.mind.GetStoryDetailsListByIds
import com.briralin.domain.usecase.listen.mind.GetStoryRecommendations
import com.briralin.domain.usecase.listen.mind.SaveStoryDetails
import com.briralin.domain.usecase.listen.mind.SetFavoriteStory
import com.briralin.domain.usecase.listen.mind.SetMindTagSelected
import com.briralin.domain.usecase.listen.mind.SetStoryDetailArguments
import com.briralin.domain.usecase.listen.mind.SyncDownloadedStories
import com.briralin.domain.usecase.listen.mind.UpdateStoryListened
import com.briralin.domain.usecase.listen.mind.UpdateStoryRating
import com.briralin.domain.usecase.listen.music.GetMusicContent
import com.briralin.domain.usecase.listen.music.GetPagedPlaylistsFlow
import com.briralin.domain.usecase.listen.music.GetPlaylistById
import com.briralin.domain.usecase.listen.music.GetTrackById
import com.briralin.domain.usecase.listen.music.GetTracksForPlaylist
import com.briralin.domain.usecase.listen.music.SetFavoriteTrack
import com.briralin.domain.usecase.listen.music.SetListenedTrack
import com.briralin.domain.usecase.listen.music.SetPublicPlaylist
import com.briralin.domain.usecase.notes.AddFavorite
import com.briralin.domain.usecase.notes.AddFavoriteQuote
import com.briralin.domain.usecase.notes.AddSharedNote
import com.briralin.domain.usecase.notes.AddSharedQuote
import com.briralin.domain.usecase.notes.AddTextNote
import com.briralin.domain.usecase.notes.DeleteNote
import com.briralin.domain.usecase.notes.GetNotesCount
import com.briralin.domain.usecase.notes.UpdateNoteFavorite
import com.briralin.domain.usecase.notes.UpdateNoteText
import com.briralin.domain.usecase.notification.CancelNotificationUseCase
import com.briralin.domain.usecase.notification.CreateNotificationChannel
import com.briralin.domain.usecase.notification.ForwardNotification
import com.briralin.domain.usecase.notification.GetNotificationCountUseCase
import com.briralin.domain.usecase.notification.GetNotificationDisplayFromDto
import com.briralin.domain.usecase.notification.GetNotificationDisplayFromMessage
import com.briralin.domain.usecase.notification.GetNotificationFlow
import com.briralin.domain.usecase.notification.IdentifyUserForNotification
import com.briralin.domain.usecase.notification.RemoveFellowshipNotifications
import com.briralin.domain.usecase.notification.RemoveNotificationList
import com.briralin.domain.usecase.notification.RemovePrayerNotification
import com.briralin.domain.usecase.notification.ShowAndForwardNotification
import com.briralin.domain.usecase.notification.ShowNotification
import com.briralin.domain.usecase.paywall.GetAppliedPromoCodeFlow
import com.briralin.domain.usecase.paywall.GetPromoCode
import com.briralin.domain.usecase.paywall.NormalizePromoCodeForEnvironment
import com.briralin.domain.usecase.paywall.PendingPurchaseUpgradeState
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.domain.usecase.paywall.ValidatePurchase
import com.briralin.domain.usecase.profile.AddPhoneNumberUseCase
import com.briralin.domain.usecase.profile.CreateInviteLink
import com.briralin.domain.usecase.profile.DeleteAccount
import com.briralin.domain.usecase.profile.GetLocalUserStats
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.domain.usecase.profile.SetNotificationsSettings
import com.briralin.domain.usecase.profile.UpdateProfileUseCase
import com.briralin.domain.usecase.referral.StartReferral
import com.briralin.domain.usecase.reminder.AddReminder
import com.briralin.domain.usecase.reminder.DeleteReminder
import com.briralin.domain.usecase.reminder.GetReminders
import com.briralin.domain.usecase.reminder.GetRemindersWithContents
import com.briralin.domain.usecase.reminder.UpdateIsActiveForReminder
import com.briralin.domain.usecase.reminder.UpdateReminder
import com.briralin.domain.usecase.screenspriority.GetIntroScreenPriority
import com.briralin.domain.usecase.settings.GetAdminSettingsUseCase
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.onOptions
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module


/**
 * The explicit `public` changes nothing, since top-level declarations are public by default; each
 * file use case here takes a single dependency resolved by type.
 */
public val fileModule = module {
    // A factory runs its lambda on every resolution, so two screens injecting `UploadImage` get
    // two separate instances. The bare `get()` takes its target type from `UploadImage`'s
    // constructor parameter.
    factory { UploadImage(get()) }

    factory { UploadAudio(get()) }

    factory { UploadVideo(get()) }

    factory { WriteBitmapToFile(get()) }
}

/**
 * The explicit `Module` type matches what `module {}` already returns, so it has no effect on how
 * these feed use cases are resolved.
 */
val feedUseCaseModule: Module = module {
    factory { GetPagedFeedItems(get()) }

    factory { GetPagedFeedActivityItems(get()) }

    factory { UpdateFeedActivityCount(get()) }

    // Like the other feed use cases this is a factory, so a value stored in a field of one
    // instance is not seen by a later resolution; anything cached must live in its dependency.
    factory { CacheFeedActivityCountPollingRequestHandleId(get()) }
}

val gamificationUseCaseModule = module {
    // Four `get()` calls fill the four constructor parameters, each typed by inference from the
    // constructor. Adding or removing a parameter of `GetUserStatsForInfiniteLevel` needs a
    // matching change here, unlike the `factoryOf` entries that follow.
    factory { GetUserStatsForInfiniteLevel(get(), get(), get(), get()) }
    // The level progress and My Journey providers read the challenges through these.
    factoryOf(::GetChallengeProgress)
    // `factoryOf` takes the constructor reference and resolves every parameter with `get()`, so a
    // new constructor dependency only has to be defined in some loaded module.
    factoryOf(::GetMyJourneyChallengesUseCase)
}

/**
 * The private prayer screen (PrivatePrayingViewModel) reads the chosen notes and posts the prayer
 * through these.
 */
val prayersUseCaseModule = module {
    // Order inside a module does not matter, because definitions are only looked up when
    // requested. The two prayer use cases are separate factories and share no instance with each
    // other.
    factoryOf(::GetSelectedPrayerNotes)
    factoryOf(::PostPrivatePrayer)
}

// Registers the journal use cases as Koin factories.
private fun journalUseCaseModule(module: Module) {
    // Helpers
    module.factory { JournalDateHelper() }

    // Highlight use cases
    module.factoryOf(::GetHighlightsForBibleVersion)  // needs JournalRepository

    // Quote use cases
    module.factoryOf(::GetQuotesForBibleVersion)  // needs JournalRepository

    // Note use cases
    module.factoryOf(::GetNotesForBibleVersion)  // needs JournalRepository
    module.factoryOf(::GetTextNotesForChapter)  // needs JournalRepository

    // Main Journal use case
    module.factoryOf(::GetJournalUseCase)

    // Search use case (uses JournalSearchRepository, not JournalRepository)
    module.factoryOf(::JournalSearch)
}

// Registers the hybrid and family plan use cases as Koin factories.
private fun hybridUseCaseModule(module: Module) {
    // Waitlist use cases
    module.factoryOf(::JoinHybridWaitlist) // needs HybridRepository
    module.factoryOf(::GetHybridWaitlistCount) // needs HybridRepository

    // Subscriber use cases
    module.factoryOf(::GetHybridRandomSubscriber) // needs HybridRepository

    // Gratitude use cases
    module.factoryOf(::SubmitHybridGratitudeMessage) // needs HybridRepository

    // Family plan use cases
    module.factoryOf(::GetFamilyPlanMembersFlow) // needs FamilyPlanRepository
    // The five family plan factories each resolve `FamilyPlanRepository` on their own. Whether
    // they see the same repository object depends on whether that repository is defined as a
    // single or a factory.
    module.factoryOf(::AddFamilyPlanMember) // needs FamilyPlanRepository
    module.factoryOf(::RemoveFamilyPlanMember) // needs FamilyPlanRepository
    module.factoryOf(::SetFamilyPlanMemberNotified) // needs FamilyPlanRepository
    module.factoryOf(::GetFamilyPlanMember) // needs FamilyPlanRepository

    // Sponsorship use cases
    module.factoryOf(::GetHybridSponsorshipSummary) // needs HybridRepository
    module.factoryOf(::GetHybridSponsorshipScreens) // needs HybridRepository
    module.factoryOf(::SetHybridSponsorshipScreens) // needs HybridRepository
}

// Registers the listen/mind use cases as factories in the root scope.
private fun listenUseCaseModuleLambda83(module: Module): Unit {
	// Each definition is a lambda with `Scope` as receiver and the call-time `ParametersHolder` as
	// argument. `get(Class, null, null)` resolves by class with no qualifier and no parameters,
	// the same lookup a plain `get()` does.
	val deleteDownloadedStoryByIdDefinition: Scope.(ParametersHolder) -> DeleteDownloadedStoryById = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		DeleteDownloadedStoryById(repository)
	}
	// The null qualifier keys the definition by the `DeleteDownloadedStoryById` type alone, and
	// `onOptions(null)` applies no extra options such as secondary type bindings.
	module.factory(null, deleteDownloadedStoryByIdDefinition).onOptions(null)
	val getAllMindTagsDefinition: Scope.(ParametersHolder) -> GetAllMindTags = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetAllMindTags(repository)
	}
	// The same three-step pattern repeats for every listen use case: build a lambda, pass it to
	// `module.factory`, then apply no options.
	module.factory(null, getAllMindTagsDefinition).onOptions(null)
	val getDownloadedStoryDetailByIdDefinition: Scope.(ParametersHolder) -> GetDownloadedStoryDetailById = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetDownloadedStoryDetailById(repository)
	}
	module.factory(null, getDownloadedStoryDetailByIdDefinition).onOptions(null)
	val getDownloadedStoryDetailsListByTagDefinition: Scope.(ParametersHolder) -> GetDownloadedStoryDetailsListByTag = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetDownloadedStoryDetailsListByTag(repository)
	}
	module.factory(null, getDownloadedStoryDetailsListByTagDefinition).onOptions(null)
	// This one depends on another use case rather than on the repository. Since
	// `GetDownloadedStoryDetailsListByTag` is also a factory, each resolution here first builds a
	// fresh instance of it, which in turn resolves `ListenContentRepository`.
	val getDownloadedStoryListByTagDefinition: Scope.(ParametersHolder) -> GetDownloadedStoryListByTag = {
		val detailsListByTag: GetDownloadedStoryDetailsListByTag = get(GetDownloadedStoryDetailsListByTag::class, null, null)
		GetDownloadedStoryListByTag(detailsListByTag)
	}
	module.factory(null, getDownloadedStoryListByTagDefinition).onOptions(null)
	val getDownloadsPositionDefinition: Scope.(ParametersHolder) -> GetDownloadsPosition = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetDownloadsPosition(repository)
	}
	module.factory(null, getDownloadsPositionDefinition).onOptions(null)
	// One of the two listen use cases needing a second dependency. `WithContextAndException` must
	// be defined in a loaded module, or resolving `GetListenContentByTag` fails at that moment.
	val getListenContentByTagDefinition: Scope.(ParametersHolder) -> GetListenContentByTag = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		val withContextAndException: WithContextAndException = get(WithContextAndException::class, null, null)
		GetListenContentByTag(repository, withContextAndException)
	}
	module.factory(null, getListenContentByTagDefinition).onOptions(null)
	val getMindTagsByStoryCategoryDefinition: Scope.(ParametersHolder) -> GetMindTagsByStoryCategory = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetMindTagsByStoryCategory(repository)
	}
	module.factory(null, getMindTagsByStoryCategoryDefinition).onOptions(null)
	// `GetPagedStories` gets only the repository, so any paging state it keeps belongs to the
	// instance made for that injection.
	val getPagedStoriesDefinition: Scope.(ParametersHolder) -> GetPagedStories = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetPagedStories(repository)
	}
	module.factory(null, getPagedStoriesDefinition).onOptions(null)
	val getSeeAllStoriesArgumentsDefinition: Scope.(ParametersHolder) -> GetSeeAllStoriesArguments = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetSeeAllStoriesArguments(repository)
	}
	module.factory(null, getSeeAllStoriesArgumentsDefinition).onOptions(null)
	val getStoryDetailsDefinition: Scope.(ParametersHolder) -> GetStoryDetails = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetStoryDetails(repository)
	}
	module.factory(null, getStoryDetailsDefinition).onOptions(null)
	val getStoryDetailsListByIdsDefinition: Scope.(ParametersHolder) -> GetStoryDetailsListByIds = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetStoryDetailsListByIds(repository)
	}
	module.factory(null, getStoryDetailsListByIdsDefinition).onOptions(null)
	val getStoryRecommendationsDefinition: Scope.(ParametersHolder) -> GetStoryRecommendations = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetStoryRecommendations(repository)
	}
	module.factory(null, getStoryRecommendationsDefinition).onOptions(null)
	val saveStoryDetailsDefinition: Scope.(ParametersHolder) -> SaveStoryDetails = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SaveStoryDetails(repository)
	}
	module.factory(null, saveStoryDetailsDefinition).onOptions(null)
	val setFavoriteStoryDefinition: Scope.(ParametersHolder) -> SetFavoriteStory = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SetFavoriteStory(repository)
	}
	module.factory(null, setFavoriteStoryDefinition).onOptions(null)
	// `SetMindTagSelected` also receives `ListenAnalyticsInteractor`, resolved by class the same
	// way. Its definition must be loaded next to this module, or selecting a tag cannot be wired.
	val setMindTagSelectedDefinition: Scope.(ParametersHolder) -> SetMindTagSelected = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		val analyticsInteractor: ListenAnalyticsInteractor = get(ListenAnalyticsInteractor::class, null,
		    null)
		SetMindTagSelected(repository, analyticsInteractor)
	}
	module.factory(null, setMindTagSelectedDefinition).onOptions(null)
	val setStoryDetailArgumentsDefinition: Scope.(ParametersHolder) -> SetStoryDetailArguments = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SetStoryDetailArguments(repository)
	}
	module.factory(null, setStoryDetailArgumentsDefinition).onOptions(null)
	val syncDownloadedStoriesDefinition: Scope.(ParametersHolder) -> SyncDownloadedStories = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SyncDownloadedStories(repository)
	}
	module.factory(null, syncDownloadedStoriesDefinition).onOptions(null)
	val updateStoryListenedDefinition: Scope.(ParametersHolder) -> UpdateStoryListened = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		UpdateStoryListened(repository)
	}
	module.factory(null, updateStoryListenedDefinition).onOptions(null)
	val updateStoryRatingDefinition: Scope.(ParametersHolder) -> UpdateStoryRating = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		UpdateStoryRating(repository)
	}
	// A new listen use case needs both a definition lambda and a `module.factory` call. A lambda
	// that is never passed to `module.factory` registers nothing.
	module.factory(null, updateStoryRatingDefinition).onOptions(null)
}

/**
 * A public entry that forwards to the private registration function, so a `Module` built elsewhere
 * can receive the authentication factories through this name.
 */
fun authenticationUseCaseModule(module: Module): Unit = authenticationUseCaseModuleLambda15(module = module)

// --- LISTEN ---
val musicUseCaseModule = module {
    // Music Content
    factory { GetMusicContent(get()) }

    // Playlist & Track
    factory { GetPagedPlaylistsFlow(get()) }
    // Each playlist and track use case takes one constructor dependency; which type that is is
    // decided by its constructor, since `get()` infers it.
    factory { GetPlaylistById(get()) }
    factory { GetTrackById(get()) }
    factory { GetTracksForPlaylist(get()) }
    factory { SetFavoriteTrack(get()) }
    factory { SetListenedTrack(get()) }
    factory { SetPublicPlaylist(get()) }

}

// --- NOTES ---
val noteUseCaseModule = module {
    // This `AddFavorite` comes from the notes package and is a different type from
    // `CreateFavorite` in `favoritesModuleLambda`. The two definitions are keyed by different
    // classes and do not collide.
    factory { GetNotesCount(get()) }
    factory { UpdateNoteFavorite(get()) }
    factory { UpdateNoteText(get()) }
    factory { AddFavorite(get()) }
    factory { AddFavoriteQuote(get()) }
    factory { AddTextNote(get()) }
    factory { AddSharedQuote(get()) }
    factory { AddSharedNote(get()) }
    factory { DeleteNote(get()) }
}

/**
 * The `Function2<Scope, ParametersHolder, T>` lambdas are the same function type as
 * `Scope.(ParametersHolder) -> T`, so they go to `module.factory` directly. `scope.get<T>()`
 * resolves by reified type with no qualifier.
 */
private fun configureNotificationUseCases(module: Module) {
    val cancelDefinition: Function2<Scope, ParametersHolder, CancelNotificationUseCase> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        CancelNotificationUseCase(notificationsRepository)
    }
    // The named `definition` argument leaves the qualifier at its default, so the factory is keyed
    // by `CancelNotificationUseCase` alone.
    module.factory(definition = cancelDefinition).onOptions(null)

    val createChannelDefinition: Function2<Scope, ParametersHolder, CreateNotificationChannel> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        CreateNotificationChannel(notificationsRepository)
    }
    module.factory(definition = createChannelDefinition).onOptions(null)

    val forwardDefinition: Function2<Scope, ParametersHolder, ForwardNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        ForwardNotification(notificationsRepository)
    }
    module.factory(definition = forwardDefinition).onOptions(null)

    // The count use case and the three `Remove*` use cases also take `WithContextAndException`.
    // Cancel, create channel, forward, flow, identify and show need only
    // `NotificationsRepository`.
    val countDefinition: Function2<Scope, ParametersHolder, GetNotificationCountUseCase> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        GetNotificationCountUseCase(notificationsRepository, withContextAndException)
    }
    module.factory(definition = countDefinition).onOptions(null)

    // Dependencies are fetched in constructor order, `LanguageService` then
    // `NotificationsRepository`. If either is undefined, this use case and
    // `GetNotificationDisplayFromMessage`, which builds on it, both fail to resolve.
    val displayFromDtoDefinition: Function2<Scope, ParametersHolder, GetNotificationDisplayFromDto> = { scope, it ->
        val languageService = scope.get<LanguageService>()
        val notificationsRepository = scope.get<NotificationsRepository>()
        GetNotificationDisplayFromDto(languageService, notificationsRepository)
    }
    module.factory(definition = displayFromDtoDefinition).onOptions(null)

    // Resolving this builds a new `GetNotificationDisplayFromDto` through its factory, and with it
    // `LanguageService` and the repository, plus `Moshi`.
    val displayFromMessageDefinition: Function2<Scope, ParametersHolder, GetNotificationDisplayFromMessage> = { scope, it ->
        val getNotificationDisplayFromDto = scope.get<GetNotificationDisplayFromDto>()
        val moshi = scope.get<Moshi>()
        GetNotificationDisplayFromMessage(getNotificationDisplayFromDto, moshi)
    }
    module.factory(definition = displayFromMessageDefinition).onOptions(null)

    val flowDefinition: Function2<Scope, ParametersHolder, GetNotificationFlow> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        GetNotificationFlow(notificationsRepository)
    }
    module.factory(definition = flowDefinition).onOptions(null)

    val identifyDefinition: Function2<Scope, ParametersHolder, IdentifyUserForNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        IdentifyUserForNotification(notificationsRepository)
    }
    module.factory(definition = identifyDefinition).onOptions(null)

    val removeFellowshipDefinition: Function2<Scope, ParametersHolder, RemoveFellowshipNotifications> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        RemoveFellowshipNotifications(notificationsRepository, withContextAndException)
    }
    module.factory(definition = removeFellowshipDefinition).onOptions(null)

    val removeListDefinition: Function2<Scope, ParametersHolder, RemoveNotificationList> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        RemoveNotificationList(notificationsRepository, withContextAndException)
    }
    module.factory(definition = removeListDefinition).onOptions(null)

    val removePrayerDefinition: Function2<Scope, ParametersHolder, RemovePrayerNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        RemovePrayerNotification(notificationsRepository, withContextAndException)
    }
    module.factory(definition = removePrayerDefinition).onOptions(null)

    // `ShowNotification` is defined after this lambda, yet resolution works: the lambda runs only
    // when `ShowAndForwardNotification` is requested, after all definitions are registered. Each
    // request builds new `ShowNotification` and `ForwardNotification` instances.
    val showAndForwardDefinition: Function2<Scope, ParametersHolder, ShowAndForwardNotification> = { scope, it ->
        val showNotification = scope.get<ShowNotification>()
        val forwardNotification = scope.get<ForwardNotification>()
        ShowAndForwardNotification(showNotification, forwardNotification)
    }
    module.factory(definition = showAndForwardDefinition).onOptions(null)

    val showDefinition: Function2<Scope, ParametersHolder, ShowNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        ShowNotification(notificationsRepository)
    }
    module.factory(definition = showDefinition).onOptions(null)
}

/**
 * Every paywall use case takes `PaywallRepository` except `NormalizePromoCodeForEnvironment`,
 * which takes `BuildConfigAccessor` instead.
 */
private fun configurePaywallUseCases(module: Module) {
    val validatePromoCodeDefinition: Function2<Scope, ParametersHolder, ValidatePromoCode> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        ValidatePromoCode(paywallRepository)
    }
    module.factory(definition = validatePromoCodeDefinition).onOptions(null)

    val getPromoCodeDefinition: Function2<Scope, ParametersHolder, GetPromoCode> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        GetPromoCode(paywallRepository)
    }
    module.factory(definition = getPromoCodeDefinition).onOptions(null)

    val validatePurchaseDefinition: Function2<Scope, ParametersHolder, ValidatePurchase> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        ValidatePurchase(paywallRepository)
    }
    module.factory(definition = validatePurchaseDefinition).onOptions(null)

    val appliedPromoCodeFlowDefinition: Function2<Scope, ParametersHolder, GetAppliedPromoCodeFlow> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        GetAppliedPromoCodeFlow(paywallRepository)
    }
    module.factory(definition = appliedPromoCodeFlowDefinition).onOptions(null)

    // `BuildConfigAccessor` must be resolvable here; a missing definition only surfaces when promo
    // code normalisation is first injected.
    val normalizePromoCodeDefinition: Function2<Scope, ParametersHolder, NormalizePromoCodeForEnvironment> = { scope, it ->
        val buildConfigAccessor = scope.get<BuildConfigAccessor>()
        NormalizePromoCodeForEnvironment(buildConfigAccessor)
    }
    module.factory(definition = normalizePromoCodeDefinition).onOptions(null)

    // As a factory, each resolution yields a new `PendingPurchaseUpgradeState`. A value held in
    // one instance is not seen by another, so state meant to outlive one injection would have to
    // sit in a dependency such as `PaywallRepository`.
    val pendingUpgradeDefinition: Function2<Scope, ParametersHolder, PendingPurchaseUpgradeState> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        PendingPurchaseUpgradeState(paywallRepository)
    }
    module.factory(definition = pendingUpgradeDefinition).onOptions(null)
}

/**
 * `StartReferral`'s constructor parameters are each resolved with `get()`, whatever their number.
 */
val referralUseCaseModule = module {
    factoryOf(::StartReferral)
}

/**
 * None of the reminder use cases is a single, so two screens injecting `GetReminders` hold
 * distinct objects; shared reminder data comes only from their dependencies.
 */
val reminderUseCaseModule = module {
    factoryOf(::AddReminder)
    factoryOf(::GetReminders)
    factoryOf(::GetRemindersWithContents)
    factoryOf(::UpdateIsActiveForReminder)
    factoryOf(::DeleteReminder)
    factoryOf(::UpdateReminder)
}

val screensPriorityUseCaseModule = module {
    factoryOf(::GetIntroScreenPriority)
}

val settingsUseCaseModule = module {
    factoryOf(::GetAdminSettingsUseCase)
}

/**
 * `GetCalendarStartDate` is from the calendar package but registered with the profile use cases.
 * If it moves, it should stay registered once in the loaded set, so one definition does not
 * override another.
 */
val profileUseCaseModule = module {
    factoryOf(::AddPhoneNumberUseCase)
    factoryOf(::CreateInviteLink)
    factoryOf(::GetLocalUserStats)
    factoryOf(::GetUserStatsUseCase)
    factoryOf(::GetUserUseCase)
    factoryOf(::SetNotificationsSettings)
    factoryOf(::UpdateProfileUseCase)
    factoryOf(::DeleteAccount)
    factoryOf(::GetCalendarStartDate)
}

// Each use case is a root-scope factory whose single repository dependency is resolved with get().
private fun bibleUseCaseModule(module: Module) {
    module.factoryOf(::BibleSearch)
    module.factoryOf(::GetBibleTags)
    module.factoryOf(::GetBibleChapter)
    module.factoryOf(::GetBibleVersionsUseCase)
    module.factoryOf(::GetBibleReferenceInfoForVerseId)
    module.factoryOf(::GetBibleVerse)
    module.factoryOf(::GetVersesFromInterval)
}

/**
 * Each `factoryOf` call resolves the whole constructor with `get()`. The conversation and message
 * use cases therefore only need their dependency types defined somewhere that is loaded.
 */
private fun companionUseCaseModule(module: Module) {
    module.factoryOf(::GetPagedConversations)
    module.factoryOf(::GetLatestConversation)
    module.factoryOf(::CreateConversation)
    module.factoryOf(::CreateMessages)
    module.factoryOf(::GetPagedMessages)
}

/**
 * The `Module` parameter is named `` `this` `` and copied to a local so the calls read like a
 * `module {}` block. Both names refer to the same `Module` passed in.
 */
private fun evangelismUseCaseModuleLambda(`this`: Module): Unit {
   val `$this$module`: Module = `this`
   // The share event bus is shared by every consumer, so it is a singleton.
   `$this$module`.singleOf(::EvangelismShareEventBus)
   // The evangelism factories are rebuilt on every resolution. Any `EvangelismShareEventBus` they
   // receive is still the one singleton instance, so events posted through one reach the others.
   `$this$module`.factoryOf(::GetEvangelismCenterData)
   `$this$module`.factoryOf(::GetReferralInvitees)
   `$this$module`.factoryOf(::GetReferralInviteesPreview)
   `$this$module`.factoryOf(::GetReferralLeaderboard)
   `$this$module`.factoryOf(::PostRecordEvangelismShare)
   return Unit
}

/**
 * The daily worship use cases are factories; `get()` fills their constructor parameters at
 * injection time.
 */
private fun dailyWorshipModuleLambda(`this`: Module): Unit {
   val `$this$module`: Module = `this`
   `$this$module`.factoryOf(::CalculateWeekEndpoints)
   `$this$module`.factoryOf(::ClearCachedDailyWorshipInfo)
   `$this$module`.factoryOf(::GetDailyWorshipTitle)
   `$this$module`.factoryOf(::GetDevotional)
   `$this$module`.factoryOf(::GetTreeLevels)
   return Unit
}

/**
 * Each favorites use case is a fresh factory instance per injection, so a result cached inside one
 * `IsFavorite` object is not visible to another.
 */
private fun favoritesModuleLambda(`this`: Module): Unit {
   val `$this$module`: Module = `this`
   `$this$module`.factoryOf(::CreateFavorite)
   `$this$module`.factoryOf(::DeleteFavorite)
   `$this$module`.factoryOf(::IsFavorite)
   `$this$module`.factoryOf(::GetFavorites)
   `$this$module`.factoryOf(::GetDailyWorshipFavorites)
   return Unit
}

/**
 * Registers the authentication factories. The public `authenticationUseCaseModule` is the only
 * shown caller.
 */
private fun authenticationUseCaseModuleLambda15(module: Module) {
    module.factoryOf(::AuthenticationCodeUseCase)
    module.factoryOf(::MigrateTokenUse)
    module.factoryOf(::SignInUseCase)
    module.factoryOf(::SignOutUseCase)
    module.factoryOf(::SignUpUseCase)
    module.factoryOf(::SocialAuthenticationUseCase)
}

/**
 * Every use case definition of the domain layer, each once; domainModule includes it.
 */
val useCaseModule: Module = module {
    // `includes` records these modules, and loading `useCaseModule` loads them with it. Listing
    // them again where `useCaseModule` is loaded is therefore not needed.
    includes(
        fileModule,
        feedUseCaseModule,
        gamificationUseCaseModule,
        musicUseCaseModule,
        noteUseCaseModule,
        referralUseCaseModule,
        reminderUseCaseModule,
        screensPriorityUseCaseModule,
        settingsUseCaseModule,
        profileUseCaseModule,
        prayersUseCaseModule,
    )
    // From here on, the registration functions add definitions directly to `useCaseModule` rather
    // than as included modules. Their order is free because nothing is resolved while the module
    // is being built.
    authenticationUseCaseModule(this)
    bibleUseCaseModule(this)
    companionUseCaseModule(this)
    dailyWorshipModuleLambda(this)
    evangelismUseCaseModuleLambda(this)
    favoritesModuleLambda(this)
    hybridUseCaseModule(this)
    journalUseCaseModule(this)
    // The listen registrations define both `GetDownloadedStoryDetailsListByTag` and
    // `GetDownloadedStoryListByTag`, which resolves the former at injection time, so both must
    // stay in the loaded set together.
    listenUseCaseModuleLambda83(this)
    // Besides `NotificationsRepository`, the notification use cases need `LanguageService`,
    // `Moshi` and `WithContextAndException`, so their definitions must be loaded with this module.
    configureNotificationUseCases(this)
    // The paywall definitions additionally need `BuildConfigAccessor` and `PaywallRepository` to
    // be resolvable when they are first injected.
    configurePaywallUseCases(this)
}
