/*
 * Suspending use case that returns the repository's evangelism center data unchanged, with no
 * logic of its own.
 */
package com.briralin.domain.usecase.evangelism

import com.briralin.domain.model.evangelism.EvangelismCenterData
import com.briralin.domain.repo.evangelism.EvangelismRepository

class GetEvangelismCenterData(private val evangelismRepository: EvangelismRepository) {
    suspend operator fun invoke(): EvangelismCenterData = evangelismRepository.getEvangelismCenterData()
}
