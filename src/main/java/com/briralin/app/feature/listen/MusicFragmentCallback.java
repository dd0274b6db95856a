/*
 * Forwards one untyped value, cast as the chosen handler expects, to one of three static
 * MusicFragment handlers with the stored fragment, and returns the handler's result.
 */
package com.briralin.app.feature.listen;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Dispatches to one of the MusicFragment callbacks, chosen by selector.
public final class MusicFragmentCallback implements Function1 {
   public final int selector;
   public final MusicFragment fragment;

   public MusicFragmentCallback(MusicFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      // 0 takes a Function0, 1 takes a ListenUiState, and any other selector takes a Triple
      // carrying loading state.
      return switch (this.selector) {
         case 0 -> MusicFragment.onNavigateAway(this.fragment, (Function0)p1);
         case 1 -> MusicFragment.onUiStateChanged(this.fragment, (ListenUiState)p1);
         default -> MusicFragment.onLoadingStateChanged(this.fragment, (Triple)p1);
      };
   }
}
