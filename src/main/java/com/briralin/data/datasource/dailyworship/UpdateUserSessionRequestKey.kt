/*
 * Request key pairing a user session id with an UpdateDailyWorshipUserSessionRequestBody;
 * data-class equality also compares that body.
 */
package com.briralin.data.datasource.dailyworship

import com.briralin.data.service.dailyworship.dto.UpdateDailyWorshipUserSessionRequestBody

data class UpdateUserSessionRequestKey(
    val userSessionId: String,
    val requestBody: UpdateDailyWorshipUserSessionRequestBody,
)
