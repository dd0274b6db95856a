/*
 * Builds the Koin module that wires up networking: a Moshi instance with date, calendar-day and
 * null-handling adapters plus type-keyed polymorphic factories, an OkHttp client carrying the
 * session interceptor, and a Retrofit instance built from both against the configured base URL.
 * Moshi, the client and Retrofit are singletons created on first resolution. SessionInterceptor
 * and WithContextAndExceptionImpl are factories, so each resolution gets a new instance.
 * createService then turns the shared Retrofit into API service implementations.
 */
package com.briralin.data.di

import com.briralin.data.network.WithContextAndException
import com.briralin.data.network.WithContextAndExceptionImpl
import com.briralin.data.network.adapters.CalendarDayJsonAdapter
import com.briralin.data.network.adapters.OffsetDateTimeJsonAdapter
import com.briralin.data.network.adapters.OffsetDateTimeMultipleFormatJsonAdapter
import com.briralin.data.network.adapters.SerializeNulls
import com.briralin.data.network.interceptor.SessionInterceptor
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.accessor.BuildConfigAccessor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Dependencies passed through get() are looked up in the Koin graph when each definition is first
 * resolved. The Retrofit single therefore pulls in the client and Moshi singles declared here.
 */
val networkModule = module {
    single {
        provideMoshi()
    }
    single {
        provideDefaultOkHttpClient(
            buildConfigAccessor = get(),
            sessionInterceptor = get()
        )
    }
    single {
        provideRetrofit(
            client = get(),
            moshi = get(),
            buildConfigAccessor = get()
        )
    }
    // A new SessionInterceptor is built on every resolution. The singleton client, however, keeps
    // only the one it received when it was first created.
    factory {
        SessionInterceptor(
            internalStorageManager = get(),
            buildVersionAccessor = get(),
            internetConnectionDetectionController = get(),
            buildConfigAccessor = get(),
            languageService = get(),
            missingSessionHelper = get(),
            appVersionDetectionController = get(),
            dateTimeService = get(),
            keysProvider = get()
        )
    }
    // Registered as the implementation, also resolvable through its interface
    factory {
        WithContextAndExceptionImpl(
            moshi = get(),
            unrecognizedErrorCreator = get(),
            resourceProvider = get()
        )
    } bind WithContextAndException::class
}

/**
 * Retrofit builds a runtime proxy that implements the given interface from its annotations.
 * Passing a class that is not an interface makes Retrofit throw IllegalArgumentException.
 */
fun <S> createService(retrofit: Retrofit, serviceClass: Class<S>): S {
    return retrofit.create(serviceClass)
}

/**
 * Each polymorphic factory reads the JSON "type" field to choose a concrete class for its base
 * type. The same label can therefore map differently: {"type":"track"} becomes TrackHabit when
 * read as Habit and TrackType when read as UnlockContentType. An unregistered label fails parsing,
 * because no default value is set. Moshi consults adapters in the order they are added.
 */
fun provideMoshi(): Moshi {
    return Moshi.Builder()
        .add(OffsetDateTimeJsonAdapter())
        .add(OffsetDateTimeMultipleFormatJsonAdapter())
        .add(SerializeNulls.jsonAdapterFactory)
        .add(PolymorphicJsonAdapterFactory
            .of(UnlockContentType::class.java, "type")
            .withSubtype(UnlockContentType.DailyWorshipType::class.java, "dailyWorship")
            .withSubtype(UnlockContentType.StoryType::class.java, "story")
            .withSubtype(UnlockContentType.StoryDetailsType::class.java, "storyDetails")
            .withSubtype(UnlockContentType.TrackType::class.java, "track")
            .withSubtype(UnlockContentType.EpisodeType::class.java, "episode")
            .withSubtype(UnlockContentType.PrayerHabitType::class.java, "prayerHabit"))
        .add(CalendarDayJsonAdapter())
        .add(PolymorphicJsonAdapterFactory
            .of(DailyWorshipItem::class.java, "type")
            .withSubtype(CardDailyWorshipItem::class.java, "card"))
        .add(PolymorphicJsonAdapterFactory
            .of(Habit::class.java, "type")
            .withSubtype(DailyQuote::class.java, "dailyQuote")
            .withSubtype(Passage::class.java, "passage")
            .withSubtype(Devotional::class.java, "devotional")
            .withSubtype(Reflection::class.java, "reflection")
            .withSubtype(TrackHabit::class.java, "track")
            .withSubtype(EpisodeHabit::class.java, "courses")
            .withSubtype(PrayerHabit::class.java, "prayerHabit"))
        .build()
}

private fun provideDefaultOkHttpClient(
    buildConfigAccessor: BuildConfigAccessor,
    sessionInterceptor: SessionInterceptor,
): OkHttpClient {
    val builder = OkHttpClient.Builder()

    // Body-level logging prints full headers and bodies, so it is enabled only in debug builds.
    if (buildConfigAccessor.isDebug) {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
    }

    // Application interceptors run in the order they are added. The logging interceptor, added
    // first, records the request before SessionInterceptor changes it. The timeouts are one minute
    // to connect, 30 seconds between reads and 15 seconds between writes.
    return builder
        .addInterceptor(sessionInterceptor)
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()
}

/**
 * Responses are decoded with the shared Moshi, so polymorphic types resolve the same way
 * everywhere. Retrofit rejects a base URL whose path does not end in "/".
 */
private fun provideRetrofit(
    client: OkHttpClient,
    moshi: Moshi,
    buildConfigAccessor: BuildConfigAccessor,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(buildConfigAccessor.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(client)
        .build()
}
