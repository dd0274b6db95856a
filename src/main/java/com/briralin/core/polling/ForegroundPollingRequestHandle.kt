/*
 * Pairs a string id with a Job, and each companion factory supplies a new parentless Job.
 */
package com.briralin.core.polling

import java.util.UUID
import kotlinx.coroutines.Job

data class ForegroundPollingRequestHandle internal constructor(
    val id: String,
    val job: Job
) {
    companion object {
        private fun createWithId(id: String) =
            ForegroundPollingRequestHandle(id, Job())

        /**
         * Keeps the id but makes a new Job, so the result is not equal to its source.
         */
        fun copy(id: String) =
            createWithId(id)

        fun create() =
            createWithId(UUID.randomUUID().toString())
    }
}
