/*
 * Serves as a no-argument Function0 for two fragment classes. The stored Fragment is cast to
 * TrackDetailFragment for cases 0 to 2, or to MediaPlayerHabitItemDetailFragment for any other
 * value, then handed to a static method whose result invoke() returns.
 */
package com.briralin.app.feature.music.track.detail;

public final class TrackDetailFragmentFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    /**
     * Typed as the common Fragment base so one field can hold either fragment class. The caller
     * must pair caseId with the right subclass, or the cast throws ClassCastException.
     */
    public final androidx.fragment.app.Fragment fragment;

    public TrackDetailFragmentFunction0(androidx.fragment.app.Fragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return TrackDetailFragment$onServiceConnected$1.onServiceConnected$lambda$0((TrackDetailFragment) this.fragment);
            case 1:
                return TrackDetailFragment.viewModel_delegate$lambda$1((TrackDetailFragment) this.fragment);
            case 2:
                return TrackDetailFragment.onBackPressed$lambda$26((TrackDetailFragment) this.fragment);
            default:
                return MediaPlayerHabitItemDetailFragment.provideVideoPlayerView_delegate$lambda$2$lambda$1((MediaPlayerHabitItemDetailFragment) this.fragment);
        }
    }
}
