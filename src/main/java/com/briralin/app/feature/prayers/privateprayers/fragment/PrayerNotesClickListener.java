/*
 * Handles clicks for two different screens in one class: the index decides whether the held
 * Fragment is a PrayerNotesFragment or a PrayerTopicTitlesBottomSheetDialog.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PrayerNotesClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment fragment;

    public PrayerNotesClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens at click time, so a fragment of the wrong kind fails only when clicked.
        switch (this.caseIndex) {
            case 0:
                PrayerNotesFragment.onAddNoteClick((PrayerNotesFragment) this.fragment, view);
                return;
            default:
                PrayerTopicTitlesBottomSheetDialog.onCloseClick((PrayerTopicTitlesBottomSheetDialog) this.fragment, view);
                return;
        }
    }
}
