package com.briralin.domain.di

import com.briralin.domain.usecase.feed.CacheFeedActivityCountPollingRequestHandleId
import com.briralin.domain.usecase.feed.GetPagedFeedActivityItems
import com.briralin.domain.usecase.feed.GetPagedFeedItems
import com.briralin.domain.usecase.feed.UpdateFeedActivityCount
import com.briralin.domain.usecase.file_download.WriteBitmapToFile
import com.briralin.domain.usecase.file_upload.UploadAudio
import com.briralin.domain.usecase.file_upload.UploadImage
import com.briralin.domain.usecase.gamification.GetUserStatsForInfiniteLevel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each factory builds a new use case on every injection, so no instance is shared between callers.
 * Each get() is resolved by type only when that use case is requested, so a missing binding fails
 * then, not when the module loads.
 */
val authenticationUseCaseModule = module {
    factory { SignUpWithEmailAndPassword(get()) }
    factory { SignUpUser(get()) }
    factory { SignInWithEmailAndPassword(get()) }
    factory { SignInAsGuest(get()) }
    factory { SignInWithGoogle(get()) }
    factory { GetFirebaseAuthUser(get()) }
    factory { SendPasswordResetEmail(get()) }
    factory { SignOut(get()) }
    factory { DeleteUser(get()) }
    factory { UpdateAnalyticsUserData(get()) }
    factory { SendEmailVerification(get()) }
}
public val settingsUseCaseModule = module {
    factory { UpdateNotificationTitleAndBodyVariant(get()) }
    factory { GenerateReadRate(get()) }
    factory { ChangeLanguage(get(), get()) }
    factory { ChangeCurrency(get(), get()) }
    factory { UpdateTWRTestVariants(get()) }
    factory { FetchTWRTestVariants(get()) }
    factory { GetAppLanguage(get(), get()) }
    factory { GetAppCurrency(get()) }
    factory { GetAppCurrencyFlow(get()) }
    factory { GetStandardPaywallABTestResponseSync(get()) }
}

val favoritesModule = module {
    factory { GetFavoritedVerses(get()) }
    factory { GetPagedFavoritedVerses(get()) }
    factory { FavoriteVerse(get()) }
    factory { UnFavoriteVerse(get()) }
    factory { ToggleFavoriteVerse(get()) }
    factory { FetchRemoteFavorites(get()) }
}
public val fileModule = module {
    factory { UploadImage(get()) }

    factory { UploadAudio(get()) }

    factory { WriteBitmapToFile(get()) }
}

val bibleHubUseCaseModule = module {
    factory { GetPassageCommentariesWorker(get()) }
}
val feedUseCaseModule: Module = module {
    factory { GetPagedFeedItems(get()) }

    factory { GetPagedFeedActivityItems(get()) }

    factory { UpdateFeedActivityCount(get()) }

    factory { CacheFeedActivityCountPollingRequestHandleId(get()) }
}

val gamificationUseCaseModule = module {
    // Koin matches the four get() calls by parameter type, so any two parameters of the same type
    // receive the same binding unless a qualifier is added.
    factory { GetUserStatsForInfiniteLevel(get(), get(), get(), get()) }
}
