/*
 * Wraps the single user id in a one-element list and passes it to the repository's list-based
 * convert call, returning that response.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.model.hybrid.HybridConvertResponse
import com.briralin.domain.repo.hybrid.HybridRepository

class ConvertUserToHybrid(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(userId: String): HybridConvertResponse {
        val userIds = listOf(userId)
        return hybridRepository.convert(userIds)
    }
}
