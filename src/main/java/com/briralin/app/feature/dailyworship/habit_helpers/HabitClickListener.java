/*
 * Implements View.OnClickListener on behalf of helpers across several screens. Each instance
 * stores a no-argument action and a variant. On a click it passes both the clicked view and that
 * action to the helper the variant selects, so each helper decides how and whether to run the
 * action.
 */
package com.briralin.app.feature.dailyworship.habit_helpers;

import android.view.View;

import com.briralin.app.feature.dailyworship.reflection.AmbianceViewHolder;
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerView;
import com.briralin.app.feature.prayers.privateprayers.viewholder.NestedPrayerNoteViewHolder;
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerNotesSeeAllViewHolder;
import com.briralin.core_ui.common_ui.BriralinToolbar;

import kotlin.jvm.functions.Function0;

public final class HabitClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int variant;
    /**
     * Handed together with the clicked view to whichever helper the variant picks. This class
     * itself only passes it on and does not call it.
     */
    public final Function0 action;

    public HabitClickListener(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0 to 12 are listed. 13 and every unlisted value go to
        // BriralinToolbar.onSecondaryActionClick, so an unlisted variant still yields a listener,
        // bound to that toolbar handler, instead of throwing.
        switch (this.variant) {
            case 0:
                // Variants 0 to 6 route to the daily-worship listening and reading helpers, 7 to
                // 10 to view holders and the minimised player view, and 11 to 13 to the toolbar.
                DevotionalListeningHelpersKt.onPlayButtonClick(view, this.action);
                return;
            case 1:
                DevotionalListeningHelpersKt.onSpeedButtonClick(view, this.action);
                return;
            case 2:
                DevotionalReadingHelpersKt.onListenButtonClick(view, this.action);
                return;
            case 3:
                PassageListeningHelpersKt.onPlayButtonClick(view, this.action);
                return;
            case 4:
                PassageListeningHelpersKt.onSpeedButtonClick(view, this.action);
                return;
            case 5:
                PassageListeningHelpersKt.onReadButtonClick(view, this.action);
                return;
            case 6:
                PassageReadingHelpersKt.onListenButtonClick(view, this.action);
                return;
            case 7:
                AmbianceViewHolder.onItemClick(view, this.action);
                return;
            case 8:
                MinimisedPlayerView.onPlayerClick(view, this.action);
                return;
            case 9:
                NestedPrayerNoteViewHolder.onItemClick(view, this.action);
                return;
            case 10:
                PrayerNotesSeeAllViewHolder.onSeeAllClick(view, this.action);
                return;
            case 11:
                BriralinToolbar.onNavigationClick(view, this.action);
                return;
            case 12:
                BriralinToolbar.onActionClick(view, this.action);
                return;
            default:
                BriralinToolbar.onSecondaryActionClick(view, this.action);
                return;
        }
    }
}
