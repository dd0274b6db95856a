/*
 * Lets one class serve as five initializers for a StoryDownloadManager: the fixed case number
 * picks which static creator gets the bound manager, and invoke returns what that creator builds.
 */
package com.briralin.app.feature.listen.download;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to one of {@link StoryDownloadManager}'s initializers, chosen by
 * {@code caseIndex}.
 */
public final class DownloadManagerFunction implements Function0 {

    public final int caseIndex;
    public final StoryDownloadManager manager;

    public DownloadManagerFunction(StoryDownloadManager manager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 match exactly; 4 and any other value, such as 7 or -1, reach the tracker
        // creator.
        switch (caseIndex) {
            case 0:
                return StoryDownloadManager.createDatabaseProvider(manager);
            case 1:
                return StoryDownloadManager.createDownloadDirectory(manager);
            case 2:
                return StoryDownloadManager.createDownloadCache(manager);
            case 3:
                return StoryDownloadManager.createDownloadManager(manager);
            default:
                return StoryDownloadManager.createDownloadTracker(manager);
        }
    }
}
