/*
 * Holds lifetime and this-month entry lists plus a nullable current-user entry.
 */
package com.briralin.domain.model.evangelism

data class EvangelismLeaderboardData(
    val lifetime: List<EvangelismLeaderboardEntry>,
    val thisMonth: List<EvangelismLeaderboardEntry>,
    val currentUser: EvangelismLeaderboardEntry?,
)
