/*
 * Sends each click, with the clicked view, to one of two static handlers for the
 * StoryDetailFragment held since construction.
 */
package com.briralin.app.feature.listen.detail;

import android.view.View;

// Forwards clicks to the StoryDetailFragment handler chosen by selector.
public final class StoryDetailClickListener implements View.OnClickListener {
   public final int selector;
   public final StoryDetailFragment fragment;

   public StoryDetailClickListener(StoryDetailFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // 0 handles the unlock click, and every other selector handles the back click.
      switch (this.selector) {
         case 0:
            StoryDetailFragment$initActionObservers$1.onUnlockClick(this.fragment, view);
            break;
         default:
            StoryDetailFragment.handleBackClick(this.fragment, view);
      }
   }
}
