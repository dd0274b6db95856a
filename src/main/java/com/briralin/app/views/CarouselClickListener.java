/*
 * Binds a click to scrolling the prayer-notes carousel. Variant 0 calls onScrollUpClick and any
 * other value calls onScrollDownClick, each with the carousel and the clicked view.
 */
package com.briralin.app.views;

import android.view.View;

public final class CarouselClickListener implements View.OnClickListener {
    public final int variant;
    public final PrayerNotesCarouselView carousel;

    public CarouselClickListener(PrayerNotesCarouselView prayerNotesCarouselView, int variant) {
        this.variant = variant;
        this.carousel = prayerNotesCarouselView;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PrayerNotesCarouselView.onScrollUpClick(this.carousel, view);
                return;
            default:
                PrayerNotesCarouselView.onScrollDownClick(this.carousel, view);
        }
    }
}
