/*
 * Three possible outcomes of checking an invitation; only MemberInGroup carries data, namely a
 * SmallGroup.
 */
package com.briralin.domain_groups.model.invite

import com.briralin.domain_groups.model.group.SmallGroup

sealed interface InvitationValidationResult {
	object InvitationValid : InvitationValidationResult
	object InvitationExpired : InvitationValidationResult
	data class MemberInGroup(val smallGroup: SmallGroup) : InvitationValidationResult
}
