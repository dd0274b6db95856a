package com.briralin.app.feature.offline

/**
 * Chooses which texts and controls the offline view shows.
 */
public enum class OfflineEmptyStateSource {
    MIND,
    MUSIC,
    COURSES,
    TODAY_PRAYERS_JOURNAL,
}
