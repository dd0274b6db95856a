/*
 * Serves daily worship data by combining a remote source, a local cache, the current language,
 * today's local date and Bible verse lookup. Most reads build a request key and return the local
 * source's value for that key when it is present. Otherwise they fetch remotely, map the result to
 * a domain model and cache it under the same key. Card items whose habit is a Passage get their
 * verses filled in from the Bible repository before they are returned. Session create, update and
 * delete go to the remote source, then clear cached user session responses so later session reads
 * fetch again.
 */
package com.briralin.domain.repo.dailyworship

import com.briralin.data.datasource.dailyworship.DailyWorshipLocalSource
import com.briralin.data.datasource.dailyworship.DailyWorshipRemoteSource
import com.briralin.data.datasource.dailyworship.DeleteDailyWorshipUserSessionRequestKey
import com.briralin.data.datasource.dailyworship.GetDailyWorshipInfoRequestKey
import com.briralin.data.datasource.dailyworship.GetDailyWorshipTreeStatsRequestKey
import com.briralin.data.datasource.dailyworship.GetDailyWorshipUserSessionsRequestKey
import com.briralin.data.datasource.dailyworship.GetDailyWorshipUserStatsRequestKey
import com.briralin.data.datasource.dailyworship.GetDailyWorshipWidgetRequestKey
import com.briralin.data.datasource.dailyworship.GetDevotionalRequestKey
import com.briralin.data.datasource.dailyworship.GetOnboardingDailyWorshipRequestKey
import com.briralin.data.datasource.dailyworship.GetTreeLevelsRequestKey
import com.briralin.data.datasource.dailyworship.GetUnlockDailyWorshipTitleRequestKey
import com.briralin.data.datasource.dailyworship.UpdateUserSessionRequestKey
import com.briralin.data.model.CreateOrGetResult
import com.briralin.data.service.dailyworship.dto.CreateDailyWorshipUserSessionRequestBody
import com.briralin.data.service.dailyworship.dto.UpdateDailyWorshipUserSessionRequestBody
import com.briralin.domain.mapper.dailyworship.toCardDailyWorshipItems
import com.briralin.domain.mapper.dailyworship.toDailyWorshipInfo
import com.briralin.domain.mapper.dailyworship.toDailyWorshipUserSession
import com.briralin.domain.mapper.dailyworship.toDailyWorshipUserSessionHabitStatusDtos
import com.briralin.domain.mapper.dailyworship.toDevotional
import com.briralin.domain.mapper.dailyworship.toModel
import com.briralin.domain.mapper.dailyworship.toTreeLevels
import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.model.dailyworship.DailyWorshipPassageName
import com.briralin.model.dailyworship.DailyWorshipWidget
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.RewardTransactionType
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import com.briralin.model.modularized_daily_worship.DailyWorshipUserStats
import com.briralin.model.modularized_daily_worship.TreeLevels
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi

/**
 * The constructor is internal, so only code in the same module can build it. Moshi is handed to
 * the mappers for info and card items, and the storage manager only receives tree stats.
 */
class DailyWorshipRepository internal constructor(
    private val dailyWorshipRemoteSource: DailyWorshipRemoteSource,
    private val dailyWorshipLocalSource: DailyWorshipLocalSource,
    private val languageService: LanguageService,
    private val internalStorageManager: StorageManager,
    private val dateTimeService: DateTimeService,
    private val bibleRepository: BibleRepository,
    private val moshi: Moshi,
) {

    /**
     * Read on every call and placed in request keys, so cached entries for one language are never
     * returned for another.
     */
    private fun getLanguageCode(): String =
        languageService.getCurrentLanguage()
    /**
     * Formats the current moment as a four-digit year, month and day joined by dashes. Keys that
     * carry it only match cached entries from the same local day.
     */
    private fun getLocalDate(): String =
        dateTimeService.getDateFormatted(dateTimeService.now(), "yyyy-MM-dd")

    /**
     * Looks up the verses from verseStart to verseEnd of the passage's book in the passage's Bible
     * version; it suspends until the lookup returns.
     */
    private suspend fun getPassageVerses(passage: Passage) = bibleRepository.getVersesFromInterval(
        bibleVersionName = passage.bibleVersion,
        bookId = passage.book,
        verseStart = passage.verseStart,
        verseEnd = passage.verseEnd
    )

    /**
     * The key is the date plus the current language. Verses are filled in before caching, so a
     * cache hit already has them and is returned without another verse lookup.
     */
    suspend fun getDailyWorshipInfo(date: String): DailyWorshipInfo {
        val requestKey = GetDailyWorshipInfoRequestKey(
            dailyWorshipDate = date,
            languageCode = getLanguageCode()
        )

        return dailyWorshipLocalSource.getDailyWorshipInfo(
            requestKey = requestKey
        ) ?: dailyWorshipRemoteSource
            .getDailyWorshipInfo(requestKey)
            .toDailyWorshipInfo(moshi)
            .getWithNormalizedPassage()
            .also { info ->
                dailyWorshipLocalSource.cacheDailyWorshipInfo(
                    requestKey = requestKey,
                    dailyWorshipInfo = info
                )
            }
    }

    /**
     * Never cached: each call fetches remotely, and verses are then loaded one Passage at a time,
     * because map runs its suspending lambda sequentially. Items with any other habit are returned
     * unchanged.
     */
    suspend fun getOnboardingDailyWorship(): List<CardDailyWorshipItem> {
        val requestKey = GetOnboardingDailyWorshipRequestKey(
            languageCode = getLanguageCode(),
        )

        return dailyWorshipRemoteSource
            .getOnboardingDailyWorship(requestKey)
            .dailyWorshipInfo
            .toCardDailyWorshipItems(moshi)
            .map { item ->
                val habit = item.habit
                // Only the verses field is replaced, and the rest of the passage and item comes
                // from the copied originals.
                if (habit is Passage) {
                    item.copy(
                        habit = habit.copy(
                            verses = getPassageVerses(habit)
                        )
                    )
                } else {
                    item
                }
            }
    }

    /**
     * Only items that are CardDailyWorshipItem with a Passage habit are rebuilt. Every other item
     * type or habit passes through as it is, and the item order is kept.
     */
    private suspend fun DailyWorshipInfo.getWithNormalizedPassage() =
        this.copy(
            items = this.items.map { item ->
                if (item is CardDailyWorshipItem) {
                    val habit = item.habit
                    if (habit is Passage) {
                        item.copy(
                            habit = habit.copy(
                                verses = getPassageVerses(habit)
                            )
                        )
                    } else {
                        item
                    }
                } else {
                    item
                }
            }
        )

    /**
     * Remote only, with nothing read from or written to the cache.
     */
    suspend fun getUnlockDailyWorshipTitle(date: String): DailyWorshipPassageName {
        val requestKey = GetUnlockDailyWorshipTitleRequestKey(
            dailyWorshipDate = date,
            languageCode = getLanguageCode()
        )

        return dailyWorshipRemoteSource
            .getUnlockDailyWorshipTitle(requestKey)
            .toModel()
    }

    /**
     * Uses the languageCode argument instead of the current language, so callers choose the
     * language, and the cache is keyed by date and that code.
     */
    suspend fun getDailyWorshipWidget(
        date: String,
        languageCode: String,
    ): DailyWorshipWidget {
        val requestKey = GetDailyWorshipWidgetRequestKey(
            date = date,
            languageCode = languageCode
        )

        return dailyWorshipLocalSource.getDailyWorshipWidget(
            requestKey = requestKey,
        ) ?: dailyWorshipRemoteSource
            .getDailyWorshipWidget(
                key = requestKey
            ).toModel()
            .also { widget ->
                dailyWorshipLocalSource.cacheDailyWorshipWidget(
                    requestKey = requestKey,
                    widget = widget
                )
            }
    }

    suspend fun getDailyWorshipTreeStats(
        dailyWorshipDate: String
    ): DailyWorshipTreeStats? {
        // The key also holds the local date and asks for stats without all stats included, so a
        // cached entry only serves that day and that variant.
        val requestKey = GetDailyWorshipTreeStatsRequestKey(
            dailyWorshipDate = dailyWorshipDate,
            localDate = getLocalDate(),
            isIncludeAllStats = false
        )

        // A failure in the cache read, the remote fetch or the mapping makes this return null
        // instead of throwing. saveTreeStats runs in onSuccess, outside the catch, so its own
        // exceptions still propagate. It also runs when the value came from the cache.
        return runCatching {
            dailyWorshipLocalSource.getDailyWorshipTreeStats(requestKey)
                ?: dailyWorshipRemoteSource
                    .getDailyWorshipTreeStats(requestKey)
                    .dailyWorshipTreeStatsDto
                    .toModel()
                    .also { treeStats ->
                        dailyWorshipLocalSource.cacheDailyWorshipTreeStats(
                            requestKey = requestKey,
                            treeStats = treeStats
                        )
                    }
        }.onSuccess { treeStats ->
            internalStorageManager.saveTreeStats(treeStats)
        }.getOrNull()
    }

    suspend fun getDailyWorshipUserStats(
        startDate: String,
        endDate: String
    ): DailyWorshipUserStats {
        // Keyed by the range and today's local date, so cached stats for the same range are not
        // reused on a later day.
        val requestKey = GetDailyWorshipUserStatsRequestKey(
            startDate = startDate,
            endDate = endDate,
            localDate = getLocalDate()
        )

        return dailyWorshipLocalSource.getDailyWorshipUserStats(
            requestKey
        ) ?: dailyWorshipRemoteSource.getDailyWorshipUserStats(
            requestKey
        ).toModel()
            .also { model ->
                dailyWorshipLocalSource.cacheDailyWorshipUserStats(
                    requestKey = requestKey,
                    userStats = model
                )
            }
    }

    /**
     * Always asks the remote source to create a session. It is not cached, and both outcomes carry
     * the same response type, unwrapped to one session model.
     */
    suspend fun getOrCreateDailyWorshipUserSession(
        date: String
    ): DailyWorshipUserSession {
        val localizationLanguageCode = languageService.getCurrentLanguage()
        val getOrCreateUserSessionBody = CreateDailyWorshipUserSessionRequestBody(
            date = date,
            languageCode = localizationLanguageCode
        )

        return when (
            val response = dailyWorshipRemoteSource
                .createDailyWorshipUserSession(getOrCreateUserSessionBody)
        ) {
            is CreateOrGetResult.Created -> {
                // A new session changes what the session queries return, so cached session
                // responses are dropped; the AlreadyExists path leaves the cache as it is.
                dailyWorshipLocalSource.clearCachedUserSessionResponses()
                response.data
            }
            is CreateOrGetResult.AlreadyExists -> response.data
        }.dailyWorshipUserSession.toDailyWorshipUserSession()
    }

    suspend fun updateDailyWorshipUserSession(
        userSessionId: String,
        habitStatuses: List<DailyWorshipUserSession.HabitStatus>,
        optionalHabitStatuses: List<DailyWorshipUserSession.HabitStatus>,
    ): DailyWorshipUserSessionAndRewardTransactionType {
        // Both status lists become DTOs, and today's local date is sent with them.
        val updateUserSessionRequestKey = UpdateUserSessionRequestKey(
            userSessionId = userSessionId,
            requestBody = UpdateDailyWorshipUserSessionRequestBody(
                habitStatuses = habitStatuses.toDailyWorshipUserSessionHabitStatusDtos(),
                optionalHabitStatuses = optionalHabitStatuses.toDailyWorshipUserSessionHabitStatusDtos(),
                localDate = getLocalDate()
            )
        )

        return dailyWorshipRemoteSource
            .updateDailyWorshipUserSession(
                key = updateUserSessionRequestKey,
            ).also {
                // Runs only after the remote update returns. If the update throws, the cache keeps
                // its old session responses.
                dailyWorshipLocalSource.clearCachedUserSessionResponses()
            }.let { response ->
                DailyWorshipUserSessionAndRewardTransactionType(
                    session = response.dailyWorshipUserSession.toDailyWorshipUserSession(),
                    transactionType = RewardTransactionType
                        .from(response.tokenTransaction),
                )
            }
    }

    /**
     * The key holds only the start and end dates, with no language or local date. A cached list
     * stays valid until one of the session writes clears it.
     */
    suspend fun getDailyWorshipUserSessions(
        startDate: String,
        endDate: String
    ): List<DailyWorshipUserSession> {
        return GetDailyWorshipUserSessionsRequestKey(
            startDate = startDate,
            endDate = endDate,
        ).let { requestKey ->
            dailyWorshipLocalSource.getDailyWorshipUserSessions(
                requestKey = requestKey
            ) ?: dailyWorshipRemoteSource
                .getDailyWorshipUserSessions(requestKey)
                .dailyWorshipUserSessions
                .map { it.toDailyWorshipUserSession() }
                .also { data ->
                    dailyWorshipLocalSource.cacheDailyWorshipUserSessions(
                        requestKey = requestKey,
                        userSessions = data
                    )
                }
        }
    }

    suspend fun deleteDailyWorshipUserSession(
        userSessionId: String,
    ) {
        // apply makes the key this, so it is passed as the remote key. The cache is cleared only
        // if the remote delete does not throw.
        DeleteDailyWorshipUserSessionRequestKey(
            userSessionId
        ).apply {
            dailyWorshipRemoteSource.deleteDailyWorshipUserSession(
                key = this
            )

            dailyWorshipLocalSource.clearCachedUserSessionResponses()
        }
    }

    /**
     * Only cached info is removed. The next getDailyWorshipInfo for any date fetches remotely and
     * fills in the verses again.
     */
    suspend fun clearCachedDailyWorshipInfo() {
        dailyWorshipLocalSource.clearCachedDailyWorshipInfo()
    }

    /**
     * Fetched remotely on every call, with the id as the only key field.
     */
    suspend fun getDevotional(
        id: String,
    ): Devotional {
        val requestKey = GetDevotionalRequestKey(
            devotionalId = id,
        )

        return dailyWorshipRemoteSource.getDevotional(
            key = requestKey,
        ).toDevotional()
    }

    /**
     * Uses one shared key with no parameters and does not cache here, so every call reaches the
     * remote source.
     */
    suspend fun getTreeLevels(): TreeLevels =
        dailyWorshipRemoteSource
            .getTreeLevels(
                key = GetTreeLevelsRequestKey,
            ).toTreeLevels()
}
