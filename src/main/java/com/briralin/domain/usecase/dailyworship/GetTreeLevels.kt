/*
 * Returns the tree levels straight from the daily worship repository, with no change and no thread
 * switch.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.modularized_daily_worship.TreeLevels

class GetTreeLevels(private val repository: DailyWorshipRepository) {
    suspend operator fun invoke(): TreeLevels {
        return repository.getTreeLevels()
    }
}
