/*
 * Returns the repository's paged flow of referral invitees directly without suspending, which
 * leaves collection and paging to the caller.
 */
package com.briralin.domain.usecase.evangelism

import androidx.paging.PagingData
import com.briralin.domain.model.evangelism.EvangelismInvitee
import com.briralin.domain.repo.evangelism.EvangelismRepository
import kotlinx.coroutines.flow.Flow

class GetReferralInvitees(private val evangelismRepository: EvangelismRepository) {
    operator fun invoke(): Flow<PagingData<EvangelismInvitee>> = evangelismRepository.getReferralInvitees()
}
