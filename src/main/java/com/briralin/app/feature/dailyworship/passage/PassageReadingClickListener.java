/*
 * Routes taps on the passage reading screen's buttons (back, share, font size, note, next and
 * Bible Hub) to static PassageReadingFragment handlers, passing the clicked view along.
 */
package com.briralin.app.feature.dailyworship.passage;

import android.view.View;

public final class PassageReadingClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int variant;
    public final PassageReadingFragment fragment;

    public PassageReadingClickListener(PassageReadingFragment passageReadingFragment, int i) {
        this.variant = i;
        this.fragment = passageReadingFragment;
    }

    @Override
    public final void onClick(View view) {
        // 5 and any value outside 0 to 4 run the Bible Hub handler.
        switch (this.variant) {
            case 0:
                PassageReadingFragment.onBackClicked(this.fragment, view);
                return;
            case 1:
                PassageReadingFragment.onShareClicked(this.fragment, view);
                return;
            case 2:
                PassageReadingFragment.onFontSizeClicked(this.fragment, view);
                return;
            case 3:
                PassageReadingFragment.onNoteClicked(this.fragment, view);
                return;
            case 4:
                PassageReadingFragment.onNextClicked(this.fragment, view);
                return;
            default:
                PassageReadingFragment.onBibleHubClicked(this.fragment, view);
                return;
        }
    }
}
