/*
 * One OnClickListener class serves eight click handlers on TrackDetailFragment. The int given to
 * the constructor selects the static handler, which receives the stored fragment and the clicked
 * view; nothing is returned or cached.
 */
package com.briralin.app.feature.music.track.detail;

import android.view.View;

public final class TrackDetailClickListener implements android.view.View.OnClickListener {
    public final int caseId;
    /**
     * A strong reference, so the fragment stays reachable for as long as this listener is.
     */
    public final TrackDetailFragment fragment;

    public TrackDetailClickListener(TrackDetailFragment trackDetailFragment, int i) {
        this.caseId = i;
        this.fragment = trackDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Even cases 0, 2, 4 and 6 route to onCreateView handlers and odd cases 1, 3 and 5 to
        // setupListeners handlers. caseId 7, or any value beyond the listed ones such as 9, runs
        // onCreateView$lambda$8$lambda$26$lambda$24.
        switch (this.caseId) {
            case 0:
                TrackDetailFragment.onCreateView$lambda$8$lambda$21(this.fragment, view);
                return;
            case 1:
                TrackDetailFragment.setupListeners$lambda$11$lambda$10(this.fragment, view);
                return;
            case 2:
                TrackDetailFragment.onCreateView$lambda$8$lambda$19$lambda$18(this.fragment, view);
                return;
            case 3:
                TrackDetailFragment.setupListeners$lambda$11$lambda$9(this.fragment, view);
                return;
            case 4:
                TrackDetailFragment.onCreateView$lambda$8$lambda$17(this.fragment, view);
                return;
            case 5:
                TrackDetailFragment.setupListeners$lambda$11$lambda$8(this.fragment, view);
                return;
            case 6:
                TrackDetailFragment.onCreateView$lambda$8$lambda$26$lambda$25(this.fragment, view);
                return;
            default:
                TrackDetailFragment.onCreateView$lambda$8$lambda$26$lambda$24(this.fragment, view);
                return;
        }
    }
}
