/*
 * Captures a MindFragment and a string key so that a later no-argument call can run one of two
 * navigation handlers with that key.
 */
package com.briralin.app.feature.listen;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the MindFragment navigation callbacks, chosen by selector.
public final class MindFragmentStringCallback implements Function0 {
   public final int selector;
   public final MindFragment fragment;
   /**
    * Fixed at construction and passed unchanged on every invoke.
    */
   public final String key;

   public MindFragmentStringCallback(MindFragment fragment, String key, int selector) {
      this.selector = selector;
      this.fragment = fragment;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      // 0 requests story detail navigation, and any other selector requests the see-all
      // navigation.
      return switch (this.selector) {
         case 0 -> MindFragment.onStoryDetailNavigationRequested(this.fragment, this.key);
         default -> MindFragment.onSeeAllNavigationRequested(this.fragment, this.key);
      };
   }
}
