/*
 * Converts daily worship user sessions and their habit statuses from DTOs into domain models,
 * turns habit statuses back into DTOs, and converts tree animation and level DTOs into models. The
 * DTO carries the habit type as a raw value: HabitType.from reads it on the way in and type.value
 * writes it on the way out. The private list helper lets the session mapper convert the required
 * and optional status lists the same way.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWorshipUserSessionDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipUserSessionHabitStatusDto
import com.briralin.data.service.dailyworship.dto.TreeAnimationsDto
import com.briralin.data.service.dailyworship.dto.TreeLevelsDto
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.HabitType
import com.briralin.model.modularized_daily_worship.TreeAnimations
import com.briralin.model.modularized_daily_worship.TreeLevels

/**
 * Both status lists of a session use this. The habit id and completion flag are copied, and only
 * the type is converted.
 */
private fun DailyWorshipUserSessionHabitStatusDto.toModel(): DailyWorshipUserSession.HabitStatus =
    DailyWorshipUserSession.HabitStatus(
        habitId = habitId,
        type = HabitType.from(type),
        isCompleted = isCompleted,
    )

private fun List<DailyWorshipUserSessionHabitStatusDto>.toModel(): List<DailyWorshipUserSession.HabitStatus> =
    this.map { it.toModel() }

/**
 * Renames id to userSessionId, dailySessionId to dailyWorshipInfoId and date to sessionDate. A
 * null isUnlocked becomes false and a null optionalHabitStatuses becomes an empty list, while
 * habitStatuses is mapped directly. For example, a DTO with both fields null yields a locked
 * session with no optional statuses.
 */
fun DailyWorshipUserSessionDto.toDailyWorshipUserSession(): DailyWorshipUserSession =
    DailyWorshipUserSession(
        userSessionId = this.id,
        userId = this.userId,
        dailyWorshipInfoId = this.dailySessionId,
        sessionDate = this.date,
        streak = this.streak,
        completionDate = this.completionDate,
        isUnlocked = this.isUnlocked ?: false,
        habitStatuses = this.habitStatuses.toModel(),
        optionalHabitStatuses = this.optionalHabitStatuses?.toModel() ?: emptyList(),
    )

// Mapping functions from model to DTO
fun DailyWorshipUserSession.HabitStatus.toDailyWorshipUserSessionHabitStatusDto(): DailyWorshipUserSessionHabitStatusDto =
    DailyWorshipUserSessionHabitStatusDto(
        habitId = habitId,
        type = type.value,
        isCompleted = isCompleted,
    )

/**
 * Keeps list order and size, producing one DTO per status.
 */
fun List<DailyWorshipUserSession.HabitStatus>.toDailyWorshipUserSessionHabitStatusDtos(): List<DailyWorshipUserSessionHabitStatusDto> =
    this.map { it.toDailyWorshipUserSessionHabitStatusDto() }

// Mapping functions for TreeAnimations and TreeLevels
fun TreeAnimationsDto.toTreeAnimations(): TreeAnimations =
    TreeAnimations(
        light = this.light,
        dark = this.dark,
    )

/**
 * Each of the ten levels, completedTree and one through nine, gets its light and dark animation
 * copied.
 */
fun TreeLevelsDto.toTreeLevels(): TreeLevels =
    TreeLevels(
        completedTree = this.completedTree.toTreeAnimations(),
        one = this.one.toTreeAnimations(),
        two = this.two.toTreeAnimations(),
        three = this.three.toTreeAnimations(),
        four = this.four.toTreeAnimations(),
        five = this.five.toTreeAnimations(),
        six = this.six.toTreeAnimations(),
        seven = this.seven.toTreeAnimations(),
        eight = this.eight.toTreeAnimations(),
        nine = this.nine.toTreeAnimations(),
    )
