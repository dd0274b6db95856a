package com.briralin.app.feature.announcement

import com.briralin.core.experiment.feature_flags.AnnouncementScreenExperiment

class AnnouncementPresenter {
    /**
     * The first matching branch wins, so branch order sets priority. A disabled experiment yields
     * null, meaning no announcement.
     */
    fun getAnnouncementType(): AnnouncementType? = when {
            AnnouncementScreenExperiment.isFamilyPlanAnnouncementEnabled() -> FamilyPlanAnnouncementType()
            else -> null
        }

    /* Whether the given announcements should be shown for the user or not. */
    fun shouldShowAnnouncement(): Boolean {
        // A missing type counts as nothing to show.
        val type = getAnnouncementType() ?: return false
        return type.shouldShow()
    }
}
