/*
 * Binds a SavedStateHandle and a MindFragment to a one-argument callback. The callback forwards
 * both, plus the cast argument, to one of two static MindFragment handlers.
 */
package com.briralin.app.feature.listen;

import androidx.lifecycle.SavedStateHandle;

import com.briralin.model.listen.Story;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the MindFragment saved-state callbacks, chosen by selector.
public final class MindFragmentStoryCallback implements Function1 {
   public final int selector;
   /**
    * Kept alongside the fragment so that the same handle instance reaches the handler each time
    * the callback runs.
    */
   public final SavedStateHandle handle;
   public final MindFragment fragment;

   public MindFragmentStoryCallback(SavedStateHandle handle, MindFragment fragment, int selector) {
      this.selector = selector;
      this.handle = handle;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 expects a Story to navigate to, and any other selector expects a Boolean favorite
      // status.
      return switch (this.selector) {
         case 0 -> MindFragment.onNavigateToStoryRequested(this.handle, this.fragment, (Story)p1);
         default -> MindFragment.onFavoriteStatusChanged(this.handle, this.fragment, (Boolean)p1);
      };
   }
}
