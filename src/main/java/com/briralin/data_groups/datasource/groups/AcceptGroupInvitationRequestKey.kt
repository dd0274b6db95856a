/*
 * Pairs a member id with an invitation-accept body; equality also depends on the body's equals.
 */
package com.briralin.data_groups.datasource.groups

import com.briralin.data_groups.service.groups.dto.AcceptGroupInvitationRequestBody

data class AcceptGroupInvitationRequestKey(
    val memberId: String,
    val requestBody: AcceptGroupInvitationRequestBody,
)
