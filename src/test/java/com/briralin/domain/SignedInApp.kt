package com.briralin.domain

import android.content.Context
import com.briralin.backend.BackendStandIn
import com.briralin.data.di.createService
import com.briralin.data.di.dataModule
import com.briralin.data.di.provideMoshi
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.data.service.dailyworship.DailyWorshipService
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.data_groups.di.dataGroupsModule
import com.briralin.data_groups.di.moshiOverride
import com.briralin.domain.di.domainModule
import com.briralin.domain.mapper.toUser
import com.briralin.domain_groups.di.domainGroupsModule
import com.briralin.model.user.User
import com.briralin.util.ResourceProvider
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A user signed up on the backend stand-in, with the session token the server gave them. */
class StandInAccount(
    val nickname: String,
    today: LocalDate = LocalDate.now(),
    email: String = "${nickname.lowercase()}@example.org",
) {
    val baseUrl = BackendStandIn.start()
    private val signUp = runBlocking {
        retrofit(OkHttpClient(), provideMoshi()).create(UserService::class.java).registerUser(
            CreateUserDto(email = email, password = PASSWORD, nickname = nickname, localDate = today.toString())
        )
    }
    val user: User = signUp.user.toUser()

    /** Sends the session token with each request, as the app's SessionInterceptor does. */
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${signUp.authToken}").build())
    }.build()

    fun retrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /** A Retrofit service of this user on another phone: the server sees them, not the app. */
    fun <S> service(type: Class<S>): S = retrofit(client, moshiOverride()).create(type)

    companion object {
        const val PASSWORD = "psalm23"
    }
}

/**
 * The app of one signed-in user: the app's own Koin modules (data, domain and the groups' data
 * and domain modules) against the backend stand-in. What the app's other modules would give is
 * supplied here: the Retrofit carrying the session, the encrypted preferences (kept in a map), the
 * language and the Android context, and in appModules what a test needs of the app's modules
 * (com/briralin/app/di is not built yet). The modules keep their single instances in the module
 * objects, so one app runs at a time and close() stops it.
 */
class SignedInApp(val account: StandInAccount, vararg appModules: Module) {
    val user: User get() = account.user

    /** What the app keeps in its preferences, by StorageManager property name. */
    val preferences = mutableMapOf<String, Any?>()

    val koin: Koin

    init {
        val storage = standIn(StorageManager::class.java) { name, args ->
            when {
                name == "getUser" || name == "getUserOrNull" -> account.user
                name.startsWith("set") && args?.size == 1 -> { preferences[name.removePrefix("set")] = args[0]; Unit }
                name.startsWith("get") -> preferences[name.removePrefix("get")]
                name.startsWith("is") -> preferences[name.removePrefix("is")]
                else -> NO_ANSWER
            }
        }
        val language = standIn(LanguageService::class.java) { name, _ ->
            when (name) {
                "getCurrentLanguage", "currentLanguageValue" -> "en"
                "getCurrentLocale", "getCurrentLocaleWithRegion", "currentLocaleValue", "currentLocaleWithRegionValue" -> Locale.US
                "isEnglishLanguage" -> true
                else -> NO_ANSWER
            }
        }
        // Started as the app starts it, so the KoinComponents (the paging sources) find it too.
        koin = startKoin {
            allowOverride(true)
            modules(
                dataModule, domainModule, dataGroupsModule, domainGroupsModule, *appModules,
                module {
                    single<Context> { RuntimeEnvironment.getApplication() }
                    single { storage }
                    single { language }
                    single { UserAccessor(get()) }
                    single { DateTimeService(get()) }
                    // The Moshi of the last module that gives one, as the app's Retrofit gets it.
                    single<Retrofit> { account.retrofit(account.client, get()) }
                    single { createService(get(), DailyWorshipService::class.java) }
                    single<ResourceProvider> { object : ResourceProvider { override fun getString(id: Int) = "string $id" } }
                    single<UnrecognizedErrorResponseFormatExceptionCreator> {
                        object : UnrecognizedErrorResponseFormatExceptionCreator {
                            override fun create(responseCode: Int) = UnrecognizedErrorResponseFormatException("status $responseCode")
                        }
                    }
                },
            )
        }.koin
    }

    inline fun <reified T : Any> get(): T = koin.get()

    fun close() = stopKoin()

    companion object {
        private val NO_ANSWER = Any()

        /**
         * An interface answered by the given function; what it leaves unanswered gets the
         * return type's empty value (false, 0, an empty collection or null).
         */
        fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                answer(method.name, args).takeIf { it !== NO_ANSWER } ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Float.TYPE -> 0f
                    java.lang.Double.TYPE -> 0.0
                    Map::class.java -> emptyMap<Any, Any>()
                    List::class.java -> emptyList<Any>()
                    Set::class.java -> emptySet<Any>()
                    else -> null
                }
            })
    }
}
