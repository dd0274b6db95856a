/*
 * Sends clicks on header views to one DailyWorshipHeaderViewHolder, passing the clicked view
 * along. Id 0 calls the explore handler, and any other id calls the my-courses handler.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import android.view.View;

public final class DailyWorshipHeaderClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final DailyWorshipHeaderViewHolder holder;

    public DailyWorshipHeaderClickListener(DailyWorshipHeaderViewHolder dailyWorshipHeaderViewHolder, int i) {
        this.lambdaId = i;
        this.holder = dailyWorshipHeaderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An id outside 0 and 1 is not rejected. It behaves like 1 and runs
        // onMyCoursesClick$lambda$1.
        switch (this.lambdaId) {
            case 0:
                DailyWorshipHeaderViewHolder.onExploreClick$lambda$0(this.holder, view);
                return;
            default:
                DailyWorshipHeaderViewHolder.onMyCoursesClick$lambda$1(this.holder, view);
                return;
        }
    }
}
