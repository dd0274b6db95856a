package com.briralin.app.feature.bible_hub.annotations;

import kotlin.jvm.functions.Function0;

/**
 * Binds a BibleHubAnnotationsFragment to a no-argument Kotlin function, letting six callbacks
 * share one class. The id from the constructor selects the camera, gallery,
 * annotations-parameters, input-parameters, adapter or notification-permission helper. Only the
 * stored fragment is passed to it, and its result is returned unchanged.
 */
public final class AnnotationsFragmentAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationsFragment fragment;

    public AnnotationsFragmentAction(BibleHubAnnotationsFragment bibleHubAnnotationsFragment, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 are matched explicitly, so 5 and any out-of-range id run
        // createFeedNotificationPermissionHelper$lambda$0.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationsFragment.onCameraClick$lambda$19(this.fragment);
            case 1:
                return BibleHubAnnotationsFragment.onPhotoGalleryClick$lambda$18(this.fragment);
            case 2:
                return BibleHubAnnotationsFragment.createAnnotationsParameters$lambda$34$lambda$33(this.fragment);
            case 3:
                return BibleHubAnnotationsFragment.createInputParameters$lambda$9(this.fragment);
            case 4:
                return BibleHubAnnotationsFragment.createRecyclerAdapter$lambda$24$lambda$23(this.fragment);
            default:
                return BibleHubAnnotationsFragment.createFeedNotificationPermissionHelper$lambda$0(this.fragment);
        }
    }
}
