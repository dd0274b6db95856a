/*
 * Holds no state and passes each clicked view straight to
 * PrayerHabitFragment$changeLayoutBasedOnCompletionState$1.onClick.
 */
package com.briralin.app.feature.dailyworship.prayerhabit;

import android.view.View;

public final class ChangeLayoutClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrayerHabitFragment$changeLayoutBasedOnCompletionState$1.onClick(view);
    }
}
