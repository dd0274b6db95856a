/*
 * Lazily produces one of seventeen flow objects from InternalStorageManager, chosen by the index
 * given at construction. Each invoke delegates to a static factory on the manager, so whether
 * repeated calls share one flow depends on that factory, not on this class. Indices 0 through 15
 * map one-to-one to named factories, and every other value falls to the default.
 */
package com.briralin.app.util.manager;

import kotlin.jvm.functions.Function0;

public final class StorageManagerAccessor implements Function0 {
    /**
     * Callers refer to flows only by this number. Reordering or inserting cases changes which flow
     * every existing caller receives.
     */
    public final int index;
    public final InternalStorageManager manager;

    public StorageManagerAccessor(InternalStorageManager manager, int index) {
        this.index = index;
        this.manager = manager;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                return InternalStorageManager.createDqAmbianceIndexFlow(this.manager);
            case 1:
                return InternalStorageManager.createHasUserSeenPassageReadBibleHubCoachMarkFlow(this.manager);
            case 2:
                return InternalStorageManager.createHasUserSeenPassageListenBibleHubCoachMarkFlow(this.manager);
            case 3:
                return InternalStorageManager.createHasUserSeenPrayerHabitListenCoachMarkFlow(this.manager);
            case 4:
                return InternalStorageManager.createHasUserSeenFeedTutorialsFlow(this.manager);
            case 5:
                return InternalStorageManager.createHasUserSeenBibleBookmarkCoachMarkFlow(this.manager);
            case 6:
                return InternalStorageManager.createHasUserSeenBibleBooksTutorialsFlow(this.manager);
            case 7:
                return InternalStorageManager.createHasUserSeenBibleReadingTutorialsFlow(this.manager);
            case 8:
                return InternalStorageManager.createShouldUserBeAbleToSeeSponsorshipEndedScreenFlow(this.manager);
            case 9:
                return InternalStorageManager.createSettingFlow(this.manager);
            case 10:
                return InternalStorageManager.createShouldUserBeAbleToSeeSponsorshipStartedScreenFlow(this.manager);
            case 11:
                return InternalStorageManager.createIsCommunityReactionsOnFlow(this.manager);
            case 12:
                return InternalStorageManager.createHasSeenUpgradeOfferPromptFlow(this.manager);
            case 13:
                return InternalStorageManager.createDefaultBibleVersionNameFlow(this.manager);
            case 14:
                return InternalStorageManager.createHasEvangelismCenterNotificationFlow(this.manager);
            case 15:
                return InternalStorageManager.createHasUserSeenBibleFeatureSinceBibleHubLaunchFlow(this.manager);
            // Reached for index 16 and for any value outside 0 to 15, including negatives. A wrong
            // index never throws here; it yields the announcement-dialog flow instead.
            default:
                return InternalStorageManager.createHasUserSeenBibleHubAnnouncementDialogFlow(this.manager);
        }
    }
}
