/*
 * Wraps a single session id, and data class equality compares only that id.
 */
package com.briralin.data.datasource.dailyworship

data class DeleteDailyWorshipUserSessionRequestKey(val userSessionId: String)
