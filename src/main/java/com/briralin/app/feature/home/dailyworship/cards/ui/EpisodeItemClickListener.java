/*
 * Handles clicks tied to an episode item's popup menu. Each instance keeps the popup window, the
 * carousel view holder and the episode item, and passes all three plus the clicked view to one of
 * two bindPopupMenu helpers.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final DailyWorshipCarouselEpisodeItemsViewHolder holder;
    public final DailyWorshipListItem.EpisodeItem item;
    /**
     * All three captured values are set once in the constructor and reused on every click, so one
     * listener serves a single popup and a single item.
     */
    public final PopupWindow window;

    public EpisodeItemClickListener(PopupWindow popupWindow, DailyWorshipCarouselEpisodeItemsViewHolder dailyWorshipCarouselEpisodeItemsViewHolder, DailyWorshipListItem.EpisodeItem episodeItem, int i) {
        this.lambdaId = i;
        this.window = popupWindow;
        this.holder = dailyWorshipCarouselEpisodeItemsViewHolder;
        this.item = episodeItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.lambdaId;
        DailyWorshipCarouselEpisodeItemsViewHolder dailyWorshipCarouselEpisodeItemsViewHolder = this.holder;
        DailyWorshipListItem.EpisodeItem episodeItem = this.item;
        PopupWindow popupWindow = this.window;
        // Id 0 calls bindPopupMenu$lambda$8$lambda$7, and any other id calls
        // bindPopupMenu$lambda$8$lambda$6. Both take their arguments in the same order.
        switch (i) {
            case 0:
                DailyWorshipCarouselEpisodeItemsViewHolder.bindPopupMenu$lambda$8$lambda$7(popupWindow, dailyWorshipCarouselEpisodeItemsViewHolder, episodeItem, view);
                return;
            default:
                DailyWorshipCarouselEpisodeItemsViewHolder.bindPopupMenu$lambda$8$lambda$6(popupWindow, dailyWorshipCarouselEpisodeItemsViewHolder, episodeItem, view);
                return;
        }
    }
}
