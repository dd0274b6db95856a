/*
 * Wraps a no-argument call to one of three static ListenContainerFragment methods on the stored
 * fragment and returns that method's result, so the selector fixed at construction decides which
 * behavior the wrapper stands for.
 */
package com.briralin.app.feature.listen;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the ListenContainerFragment callbacks, chosen by selector.
public final class ListenContainerCallback implements Function0 {
   public final int selector;
   public final ListenContainerFragment fragment;

   public ListenContainerCallback(ListenContainerFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // 0 handles the favorites click, 1 returns the tabs list width, and any other selector
      // handles the branch content.
      return switch (this.selector) {
         case 0 -> ListenContainerFragment.handleFavoritesClick(this.fragment);
         case 1 -> ListenContainerFragment.getTabsRvWidth(this.fragment);
         default -> ListenContainerFragment.handleBranchContent(this.fragment);
      };
   }
}
