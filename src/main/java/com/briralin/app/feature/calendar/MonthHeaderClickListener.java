/*
 * Routes clicks on a month header's buttons to a MonthHeaderContainer, one listener instance per
 * button, with the kind fixed at construction telling next from previous.
 */
package com.briralin.app.feature.calendar;

import android.view.View;

public final class MonthHeaderClickListener implements View.OnClickListener {
    public final MonthHeaderContainer container;
    // Selects which header button handler onClick() runs.
    public final int kind;

    public MonthHeaderClickListener(MonthHeaderContainer monthHeaderContainer, int i) {
        this.kind = i;
        this.container = monthHeaderContainer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MonthHeaderContainer.onNextButtonClick(this.container, view);
                return;
            // Any kind other than 0 counts as the previous button; the clicked view is passed
            // through unchanged.
            default:
                MonthHeaderContainer.onPreviousButtonClick(this.container, view);
                return;
        }
    }
}
