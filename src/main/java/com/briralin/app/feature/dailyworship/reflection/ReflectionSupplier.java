/*
 * Adapts twelve no-argument BaseReflectionFragment actions to Kotlin's Function0 type, from player
 * events to share, download, favorite and paywall requests. A code fixed at construction chooses
 * the action, and its result is returned unchanged.
 */
package com.briralin.app.feature.dailyworship.reflection;

import kotlin.jvm.functions.Function0;

public final class ReflectionSupplier implements Function0 {
    public final int classId;
    /**
     * Every code calls a static handler on this one fragment. Unlike ReflectionScreenSupplier, no
     * cast is needed, so no code can fail on a type mismatch.
     */
    public final BaseReflectionFragment fragment;

    public ReflectionSupplier(BaseReflectionFragment baseReflectionFragment, int i) {
        this.classId = i;
        this.fragment = baseReflectionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 10 map one-to-one onto the named handlers, and 11 and any other value run
        // onFinishRequested.
        switch (this.classId) {
            case 0:
                return BaseReflectionFragment.onPlayerReady(this.fragment);
            case 1:
                return BaseReflectionFragment.onPlaybackEnded(this.fragment);
            case 2:
                return BaseReflectionFragment.onShowVolumePicker(this.fragment);
            case 3:
                return BaseReflectionFragment.onShowSleepTimer(this.fragment);
            case 4:
                return BaseReflectionFragment.onShareRequested(this.fragment);
            case 5:
                return BaseReflectionFragment.onDownloadRequested(this.fragment);
            case 6:
                return BaseReflectionFragment.onDeleteDownloadRequested(this.fragment);
            case 7:
                return BaseReflectionFragment.onRetryRequested(this.fragment);
            case 8:
                return BaseReflectionFragment.onCloseRequested(this.fragment);
            case 9:
                return BaseReflectionFragment.onFavoriteRequested(this.fragment);
            case 10:
                return BaseReflectionFragment.onPaywallRequested(this.fragment);
            default:
                return BaseReflectionFragment.onFinishRequested(this.fragment);
        }
    }
}
