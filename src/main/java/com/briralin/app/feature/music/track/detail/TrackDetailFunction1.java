/*
 * Implements Function1 for nine TrackDetailFragment callbacks, each receiving the stored fragment
 * and the argument cast to the type it expects. Case 0 goes to the
 * TrackDetailFragment$onServiceConnected$1 class and the rest to setupListeners methods, and the
 * chosen method's result is returned as is.
 */
package com.briralin.app.feature.music.track.detail;

public final class TrackDetailFunction1 implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final TrackDetailFragment fragment;

    public TrackDetailFunction1(TrackDetailFragment trackDetailFragment, int i) {
        this.caseId = i;
        this.fragment = trackDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument types by case: 0 takes a MusicServiceState; 1, 3, 5, 6 and every unlisted value
        // take a Boolean; 2 a List; 4 a MusicPlayerNavigationButtonsState; 7 a Track. A mismatched
        // type throws ClassCastException, and in case 2 the List is cast as a raw type, so its
        // elements are not checked here.
        switch (this.caseId) {
            case 0:
                return TrackDetailFragment$onServiceConnected$1.onServiceConnected$lambda$1(this.fragment, (com.briralin.app.feature.music.track.MusicServiceState) obj);
            case 1:
                return TrackDetailFragment.setupListeners$lambda$13(this.fragment, (Boolean) obj);
            case 2:
                return TrackDetailFragment.setupListeners$lambda$24(this.fragment, (java.util.List) obj);
            case 3:
                return TrackDetailFragment.setupListeners$lambda$17(this.fragment, (Boolean) obj);
            case 4:
                return TrackDetailFragment.setupListeners$lambda$21(this.fragment, (MusicPlayerNavigationButtonsState) obj);
            case 5:
                return TrackDetailFragment.setupListeners$lambda$15(this.fragment, (Boolean) obj);
            case 6:
                return TrackDetailFragment.setupListeners$lambda$4(this.fragment, (Boolean) obj);
            case 7:
                return TrackDetailFragment.setupListeners$lambda$18(this.fragment, (com.briralin.model.listen.Track) obj);
            default:
                return TrackDetailFragment.setupListeners$lambda$14(this.fragment, (Boolean) obj);
        }
    }
}
