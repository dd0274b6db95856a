/*
 * Bundles a member id with a read-status request body so that both travel as one key.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.UpdateActivitySummaryItemReadStatusRequestBody

/**
 * Data class equality compares memberId, and compares requestBody through its own equals.
 */
data class UpdateActivitySummaryItemReadStatusRequestKey(
    val memberId:String,
    val requestBody:UpdateActivitySummaryItemReadStatusRequestBody
)
