/*
 * Decides how an invitation to a small group is treated: already a member, valid invitation, or
 * expired. It looks up the member group first and fetches the small group only when no member
 * group with a smallGroup is found. Lookups failing with an ApiErrorException coded "NotFound"
 * count as absent, while other errors propagate out of invoke.
 */
package com.briralin.domain_groups.usecase.invite

import com.briralin.data.network.WithContextAndException
import com.briralin.data.network.dto.ApiErrorException
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.invite.InvitationValidationResult
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.group.GetSmallGroup
import kotlinx.coroutines.Dispatchers

class ValidateGroupMemberInvite(
    private val getSmallGroup: GetSmallGroup,
    private val getMemberGroup: GetMemberGroup,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(smallGroupId: String, invitationCode: String): InvitationValidationResult {
        return withContextAndException(Dispatchers.IO) {
            val memberGroup = getMemberGroup(smallGroupId)
            val memberSmallGroup = memberGroup?.smallGroup
            // A member group whose smallGroup is null is treated like no membership and falls
            // through to the invitation check.
            if (memberSmallGroup != null) {
                InvitationValidationResult.MemberInGroup(
                    smallGroup = memberSmallGroup
                )
            } else {
                val smallGroup = getSmallGroup(smallGroupId)
                // If the group is missing, smallGroup?.invitationCode is null, so no code can
                // match; a mismatch and an absent group both yield InvitationExpired.
                val isInvitationValid = invitationCode == smallGroup?.invitationCode
                if (isInvitationValid) {
                    InvitationValidationResult.InvitationValid
                } else {
                    InvitationValidationResult.InvitationExpired
                }
            }
        }
    }

    // A missing membership yields null; other API errors are rethrown
    private suspend fun getMemberGroup(smallGroupId: String): MemberGroup? {
        return try {
            // The explicit .invoke targets the injected use case; a plain call here would resolve
            // to this private function itself.
            getMemberGroup.invoke(smallGroupId)
        } catch (exception: ApiErrorException) {
            // Only the exact code "NotFound" maps to null; every other ApiErrorException escapes
            // to invoke's caller.
            if (exception.code == "NotFound") {
                null
            } else {
                throw exception
            }
        }
    }

    // A missing group yields null; other API errors are rethrown
    private suspend fun getSmallGroup(smallGroupId: String): SmallGroup? {
        return try {
            getSmallGroup.invoke(smallGroupId)
        } catch (exception: ApiErrorException) {
            if (exception.code == "NotFound") {
                null
            } else {
                throw exception
            }
        }
    }
}
