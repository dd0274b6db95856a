/*
 * Fetches and changes daily worship data over the network by forwarding each suspend call to
 * DailyWorshipService, handing Dispatchers.IO and the call to withContextAndException. Every
 * method except the delete runs its service call through its own RequestJoiner, keyed by the
 * caller's request key, or by the request body for session creation. Each joiner serves one
 * request kind, so keys of different kinds never meet in one joiner. Joiners are built lazily by
 * companion factories on first use and belong to this instance. Callers build the matching key
 * object, call the method, and get back the service's DTO, or a CreateOrGetResult for creation.
 */
package com.briralin.data.datasource.dailyworship

import com.briralin.data.model.CreateOrGetResult
import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.dailyworship.DailyWorshipService
import com.briralin.data.service.dailyworship.dto.CreateDailyWorshipUserSessionRequestBody
import com.briralin.data.service.dailyworship.dto.DailyWorshipInfoWrapperV3Dto
import com.briralin.data.service.dailyworship.dto.DailyWorshipTreeStatsWrapperDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipUserSessionWrapperDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipUserSessionsWrapperDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipUserStatsV3Dto
import com.briralin.data.service.dailyworship.dto.DailyWorshipWidgetDto
import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto
import com.briralin.data.service.dailyworship.dto.OnboardingDailyWorshipWrapperDto
import com.briralin.data.service.dailyworship.dto.TreeLevelsDto
import com.briralin.data.service.dailyworship.dto.UnlockDailyWorshipTitleV3Dto
import com.briralin.data.util.toCreateOrGetResult
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

/**
 * Holds one joiner per request kind. dailyWorshipService is internal, so code in the same module
 * can also call the service directly, and such calls go through none of the joiners below.
 */
internal class DailyWorshipRemoteSource(
    internal val dailyWorshipService: DailyWorshipService,
    private val withContextAndException: WithContextAndException,
) {

    /**
     * Built lazily, so a joiner is constructed only when its request kind is first used. Every
     * joiner field below follows this pattern and is created by the companion factory of the same
     * name.
     */
    private val updateDailyWorshipUserSessionJoiner: RequestJoiner<UpdateUserSessionRequestKey,
            DailyWorshipUserSessionWrapperDto> by lazy {
        newUpdateDailyWorshipUserSessionJoiner()
    }
    private val getDailyWorshipInfoJoiner: RequestJoiner<GetDailyWorshipInfoRequestKey,
            DailyWorshipInfoWrapperV3Dto> by lazy {
        newDailyWorshipInfoJoiner()
    }

    private val getDailyWorshipUserSessionsJoiner: RequestJoiner<
            GetDailyWorshipUserSessionsRequestKey,
            DailyWorshipUserSessionsWrapperDto> by lazy {
        newDailyWorshipUserSessionsJoiner()
    }

    private val getDailyWorshipTreeStatsJoiner: RequestJoiner<
            GetDailyWorshipTreeStatsRequestKey,
            DailyWorshipTreeStatsWrapperDto> by lazy {
        newDailyWorshipTreeStatsJoiner()
    }

    private val getDailyWorshipUserStatsJoiner: RequestJoiner<
            GetDailyWorshipUserStatsRequestKey,
            DailyWorshipUserStatsV3Dto> by lazy {
        newDailyWorshipUserStatsJoiner()
    }

    private val getUnlockDailyWorshipTitleJoiner: RequestJoiner<
            GetUnlockDailyWorshipTitleRequestKey,
            UnlockDailyWorshipTitleV3Dto> by lazy {
        newUnlockDailyWorshipTitleJoiner()
    }

    private val getDevotionalJoiner: RequestJoiner<
            GetDevotionalRequestKey,
            DevotionalV3Dto> by lazy {
        newDevotionalJoiner()
    }

    private val getTreeLevelsJoiner: RequestJoiner<
            GetTreeLevelsRequestKey,
            TreeLevelsDto> by lazy {
        newTreeLevelsJoiner()
    }

    private val getDailyWorshipWidgetJoiner: RequestJoiner<
            GetDailyWorshipWidgetRequestKey,
            DailyWorshipWidgetDto> by lazy {
        newDailyWorshipWidgetJoiner()
    }

    private val getOnboardingDailyWorshipJoiner: RequestJoiner<
            GetOnboardingDailyWorshipRequestKey,
            OnboardingDailyWorshipWrapperDto> by lazy {
        newOnboardingDailyWorshipJoiner()
    }

    /**
     * Keyed by the request body itself rather than by a separate key class, so the body doubles as
     * the joiner key. The value type is the converted CreateOrGetResult, not the raw service
     * response.
     */
    private val createDailyWorshipUserSessionJoiner: RequestJoiner<
            CreateDailyWorshipUserSessionRequestBody,
            CreateOrGetResult<DailyWorshipUserSessionWrapperDto>> by lazy {
        newCreateDailyWorshipUserSessionJoiner()
    }

    suspend fun getDailyWorshipUserStats(
        key: GetDailyWorshipUserStatsRequestKey,
    ) = withContextAndException(Dispatchers.IO) {
        // The block handed to doRequest is the service call. The key's date fields are forwarded
        // positionally as startDate, endDate, localDate, so reordering the key's fields does not
        // change the call, but reordering these arguments does.
        getDailyWorshipUserStatsJoiner.doRequest(key) {
            dailyWorshipService.getUserStats(
                key.startDate,
                key.endDate,
                key.localDate,
            )
        }
    }

    /**
     * This is the one method with no joiner, so every delete reaches the service on its own. The
     * Unit return type is declared explicitly, so callers get no value back.
     */
    suspend fun deleteDailyWorshipUserSession(key: DeleteDailyWorshipUserSessionRequestKey): Unit =
        withContextAndException(Dispatchers.IO) {
            dailyWorshipService.deleteDailyWorshipUserSession(key.userSessionId)
        }

    suspend fun updateDailyWorshipUserSession(key: UpdateUserSessionRequestKey) =
        withContextAndException(Dispatchers.IO) {
            // The key carries both the session id and the request body. Both are forwarded, the id
            // first, matching the service method's parameter order.
            updateDailyWorshipUserSessionJoiner.doRequest(key) {
                dailyWorshipService.updateDailyWorshipUserSession(
                    key.userSessionId,
                    key.requestBody
                )
            }
        }

    suspend fun getDailyWorshipInfo(
        key: GetDailyWorshipInfoRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        // The date is passed before the language code. getUnlockDailyWorshipTitle uses the same
        // two key fields in the same order, but its calls go through a separate joiner.
        getDailyWorshipInfoJoiner.doRequest(key) {
            dailyWorshipService.getDailyWorshipInfo(
                key.dailyWorshipDate,
                key.languageCode,
            )
        }
    }

    suspend fun getDailyWorshipUserSessions(
        key: GetDailyWorshipUserSessionsRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getDailyWorshipUserSessionsJoiner.doRequest(key) {
            // Only the start and end dates are forwarded. The key is still what the joiner
            // receives.
            dailyWorshipService.getDailyWorshipUserSessions(key.startDate, key.endDate)
        }
    }

    suspend fun getDailyWorshipTreeStats(
        key: GetDailyWorshipTreeStatsRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getDailyWorshipTreeStatsJoiner.doRequest(key) {
            // isIncludeAllStats is the third argument. It is passed through unchanged, so any two
            // keys that differ in it are still distinct key values.
            dailyWorshipService.getDailyWorshipTreeStats(
                key.dailyWorshipDate,
                key.localDate,
                key.isIncludeAllStats,
            )
        }
    }

    suspend fun getUnlockDailyWorshipTitle(
        key: GetUnlockDailyWorshipTitleRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getUnlockDailyWorshipTitleJoiner.doRequest(key) {
            dailyWorshipService.getUnlockDailyWorshipTitle(key.dailyWorshipDate, key.languageCode)
        }
    }

    suspend fun getDevotional(
        key: GetDevotionalRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        // The service call takes no arguments, so nothing in the key is read here. The key is
        // passed only to the joiner.
        getDevotionalJoiner.doRequest(key) {
            dailyWorshipService.getDevotional()
        }
    }

    suspend fun getTreeLevels(
        key: GetTreeLevelsRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        // The service call takes no arguments, as with getDevotional. The key is used only as the
        // joiner key.
        getTreeLevelsJoiner.doRequest(key) {
            dailyWorshipService.getTreeLevels()
        }
    }

    suspend fun getDailyWorshipWidget(
        key: GetDailyWorshipWidgetRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getDailyWorshipWidgetJoiner.doRequest(key) {
            // This key exposes its date as date, not dailyWorshipDate as in the other date-based
            // keys. The date is forwarded before the language code.
            dailyWorshipService.getDailyWorshipWidget(key.date, key.languageCode)
        }
    }

    suspend fun getOnboardingDailyWorship(
        key: GetOnboardingDailyWorshipRequestKey
    ) = withContextAndException(Dispatchers.IO) {
        getOnboardingDailyWorshipJoiner.doRequest(key) {
            // Only the language code is forwarded.
            dailyWorshipService.getOnboardingDailyWorship(key.languageCode)
        }
    }

    suspend fun createDailyWorshipUserSession(body: CreateDailyWorshipUserSessionRequestBody) =
        withContextAndException(Dispatchers.IO) {
            createDailyWorshipUserSessionJoiner.doRequest(body) {
                // toCreateOrGetResult runs inside the joiner block. The joiner therefore stores
                // and returns the converted result, not the raw service response.
                dailyWorshipService.createDailyWorshipUserSession(body).toCreateOrGetResult()
            }
        }

    /**
     * These factories only construct empty joiners with their type arguments and keep no state
     * themselves. Each DailyWorshipRemoteSource instance therefore gets its own set of joiners
     * through its lazy fields.
     */
    companion object {
        private fun newUpdateDailyWorshipUserSessionJoiner() =
            RequestJoiner<UpdateUserSessionRequestKey,
                    DailyWorshipUserSessionWrapperDto>()

        private fun newDailyWorshipInfoJoiner() =
            RequestJoiner<GetDailyWorshipInfoRequestKey,
                    DailyWorshipInfoWrapperV3Dto>()

        private fun newDailyWorshipUserSessionsJoiner() =
            RequestJoiner<GetDailyWorshipUserSessionsRequestKey,
                    DailyWorshipUserSessionsWrapperDto>()

        private fun newDailyWorshipTreeStatsJoiner() =
            RequestJoiner<GetDailyWorshipTreeStatsRequestKey,
                    DailyWorshipTreeStatsWrapperDto>()

        private fun newDailyWorshipUserStatsJoiner() =
            RequestJoiner<GetDailyWorshipUserStatsRequestKey,
                    DailyWorshipUserStatsV3Dto>()

        private fun newUnlockDailyWorshipTitleJoiner() =
            RequestJoiner<GetUnlockDailyWorshipTitleRequestKey,
                    UnlockDailyWorshipTitleV3Dto>()

        private fun newDevotionalJoiner() =
            RequestJoiner<GetDevotionalRequestKey,
                    DevotionalV3Dto>()

        private fun newTreeLevelsJoiner() =
            RequestJoiner<GetTreeLevelsRequestKey,
                    TreeLevelsDto>()

        private fun newDailyWorshipWidgetJoiner() =
            RequestJoiner<GetDailyWorshipWidgetRequestKey,
                    DailyWorshipWidgetDto>()

        private fun newOnboardingDailyWorshipJoiner() =
            RequestJoiner<GetOnboardingDailyWorshipRequestKey,
                    OnboardingDailyWorshipWrapperDto>()

        /**
         * The type arguments must match the createDailyWorshipUserSessionJoiner field exactly: the
         * request body as key and CreateOrGetResult as value.
         */
        private fun newCreateDailyWorshipUserSessionJoiner() =
            RequestJoiner<CreateDailyWorshipUserSessionRequestBody,
                    CreateOrGetResult<DailyWorshipUserSessionWrapperDto>>()
    }
}
