/*
 * Accepts one untyped value and forwards it to one of six static MindFragment state handlers along
 * with the stored fragment. The value is first cast to the type the chosen handler needs, and the
 * handler's result is returned.
 */
package com.briralin.app.feature.listen;

import com.zhuinden.tupleskt.Tuple4;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Dispatches to one of the MindFragment state callbacks, chosen by selector.
public final class MindFragmentStateCallback implements Function1 {
   public final int selector;
   public final MindFragment fragment;

   public MindFragmentStateCallback(MindFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      // Cases 0, 2 and 4 expect a Boolean, case 1 a Tuple4 of combined listen state, case 3 a
      // Function0, and every other selector a List of tags. An argument of any other type makes
      // the cast throw ClassCastException.
      return switch (this.selector) {
         case 0 -> MindFragment.onScrollToTopRequested(this.fragment, (Boolean)p1);
         case 1 -> MindFragment.onListenStateCombined(this.fragment, (Tuple4)p1);
         case 2 -> MindFragment.onDownloadsRefreshRequested(this.fragment, (Boolean)p1);
         case 3 -> MindFragment.onNavigationActionLogged(this.fragment, (Function0)p1);
         case 4 -> MindFragment.onErrorChanged(this.fragment, (Boolean)p1);
         default -> MindFragment.onTagsChanged(this.fragment, (List)p1);
      };
   }
}
