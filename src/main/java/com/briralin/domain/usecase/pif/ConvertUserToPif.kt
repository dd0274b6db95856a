/*
 * Converts one user by wrapping its id in a single-item list for the repository's list-based
 * convert call.
 */
package com.briralin.domain.usecase.pif

import com.briralin.domain.model.pif.PifConvertResponse
import com.briralin.domain.repo.pif.PifRepository

class ConvertUserToPif(
    private val pifRepository: PifRepository
) {
    suspend operator fun invoke(userId: String): PifConvertResponse{
        val userIds = listOf(userId)
        return pifRepository.convert(userIds)
    }
}
