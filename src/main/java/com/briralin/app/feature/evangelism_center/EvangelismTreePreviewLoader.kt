/*
 * Callable wrapper that fetches a preview of referral invitees by delegating to the view model.
 */
package com.briralin.app.feature.evangelism_center

import com.briralin.domain.model.evangelism.InviteesPreview

internal class EvangelismTreePreviewLoader(
    private val model: EvangelismCenterViewModel,
) {
    suspend operator fun invoke(): InviteesPreview =
        model.getReferralInviteesPreview()
}
