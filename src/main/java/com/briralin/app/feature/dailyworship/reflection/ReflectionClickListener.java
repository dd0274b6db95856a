/*
 * Lets BaseReflectionFragment use one click listener class for nine buttons. A code fixed at
 * construction chooses the static handler, which receives the fragment and the clicked view.
 */
package com.briralin.app.feature.dailyworship.reflection;

import android.view.View;

public final class ReflectionClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseReflectionFragment fragment;

    public ReflectionClickListener(BaseReflectionFragment baseReflectionFragment, int i) {
        this.classId = i;
        this.fragment = baseReflectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 7 pick play, pause, rewind, forward, close, share, volume and download in
        // that order. Code 8 and any value outside 0 to 7 run onFavoriteClick, so a wrong code
        // turns into a favorite click instead of failing.
        switch (this.classId) {
            case 0:
                BaseReflectionFragment.onPlayClick(this.fragment, view);
                return;
            case 1:
                BaseReflectionFragment.onPauseClick(this.fragment, view);
                return;
            case 2:
                BaseReflectionFragment.onRewindClick(this.fragment, view);
                return;
            case 3:
                BaseReflectionFragment.onForwardClick(this.fragment, view);
                return;
            case 4:
                BaseReflectionFragment.onCloseClick(this.fragment, view);
                return;
            case 5:
                BaseReflectionFragment.onShareClick(this.fragment, view);
                return;
            case 6:
                BaseReflectionFragment.onVolumeClick(this.fragment, view);
                return;
            case 7:
                BaseReflectionFragment.onDownloadClick(this.fragment, view);
                return;
            default:
                BaseReflectionFragment.onFavoriteClick(this.fragment, view);
                return;
        }
    }
}
