/*
 * Suspending use case that returns the repository's invitee preview as is, with no mapping,
 * caching or error handling.
 */
package com.briralin.domain.usecase.evangelism

import com.briralin.domain.model.evangelism.InviteesPreview
import com.briralin.domain.repo.evangelism.EvangelismRepository

class GetReferralInviteesPreview(private val evangelismRepository: EvangelismRepository) {
    suspend operator fun invoke(): InviteesPreview = evangelismRepository.getReferralInviteesPreview()
}
