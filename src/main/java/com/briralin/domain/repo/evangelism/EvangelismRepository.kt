/*
 * Assembles evangelism screen data from remote and local sources: center data in the current
 * language, invitees as a paged flow or a first-page preview, a leaderboard served from the local
 * cache when one is present, and share recording passed straight through. Remote responses are
 * turned into domain models by mapper extensions, except the share response, which is returned as
 * its transfer object.
 */
package com.briralin.domain.repo.evangelism

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.briralin.data.datasource.evangelism.EvangelismLocalSource
import com.briralin.data.datasource.evangelism.EvangelismRemoteSource
import com.briralin.data.datasource.user.UserRemoteSource
import com.briralin.data.service.evangelism.dto.EvangelismShareResponseDto
import com.briralin.domain.mapper.evangelism.toEvangelismCenterData
import com.briralin.domain.mapper.evangelism.toEvangelismLeaderboardData
import com.briralin.domain.mapper.evangelism.toInviteesPreview
import com.briralin.domain.model.evangelism.EvangelismCenterData
import com.briralin.domain.model.evangelism.EvangelismInvitee
import com.briralin.domain.model.evangelism.EvangelismLeaderboardData
import com.briralin.domain.model.evangelism.InviteesPreview
import com.briralin.domain.repo.evangelism.paging.ReferralInviteesPagingSource
import com.briralin.util.service.LanguageService

import kotlinx.coroutines.flow.Flow

class EvangelismRepository(
    private val evangelismRemoteSource: EvangelismRemoteSource,
    private val userRemoteSource: UserRemoteSource,
    private val evangelismLocalSource: EvangelismLocalSource,
    private val languageService: LanguageService
) {
    suspend fun getEvangelismCenterData(): EvangelismCenterData =
        evangelismRemoteSource.getEvangelismCenter(languageService.getCurrentLanguage())
            .toEvangelismCenterData()

    /**
     * The factory builds a new paging source each time the pager needs one, so a refresh starts
     * from a fresh source; the first load and later pages each ask for 50 items, with no
     * placeholders for rows not yet loaded.
     */
    fun getReferralInvitees(): Flow<PagingData<EvangelismInvitee>> = Pager(
        config = PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50),
        pagingSourceFactory = {
            ReferralInviteesPagingSource(userRemoteSource)
        }
    ).flow

    suspend fun getReferralInviteesPreview(): InviteesPreview {
        // Fetches page 1 with 50 entries, the same size the pager uses for its first load.
        val response = userRemoteSource.getReferralInvitees(1, 50)
        return response.toInviteesPreview()
    }

    suspend fun getReferralLeaderboard(): EvangelismLeaderboardData {
        // Any cached value is returned without a remote call; only a miss fetches the leaderboard
        // and stores it.
        val cached = evangelismLocalSource.getReferralLeaderboard()
        if (cached != null) return cached.toEvangelismLeaderboardData()

        val leaderboard = userRemoteSource.getReferralLeaderboard()
        evangelismLocalSource.cacheReferralLeaderboard(leaderboard)
        return leaderboard.toEvangelismLeaderboardData()
    }

    suspend fun recordShare(itemId: String): EvangelismShareResponseDto =
        evangelismRemoteSource.recordShare(itemId)
}
