/*
 * Maps daily worship goal DTOs into domain goals, one at a time or in bulk from their wrapper.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalDto
import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalWrapperDto
import com.briralin.domain.model.dailyworship.DailyWorshipGoal

/**
 * Every field is copied unchanged, with no conversion of the dates.
 */
fun DailyWorshipGoalDto.toModel() = DailyWorshipGoal(
    id = id,
    name = name,
    userId = userId,
    dailyWorshipTarget = dailyWorshipTarget,
    startDate = startDate,
    goalWindowInDays = goalWindowInDays,
    createdAt = createdAt
)

/**
 * Unwraps the goal list and maps each entry, keeping the wrapper's order.
 */
fun DailyWorshipGoalWrapperDto.toModel(): List<DailyWorshipGoal> =
    dailyWorshipGoals.map { it.toModel() }
