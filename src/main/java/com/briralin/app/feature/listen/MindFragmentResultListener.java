/*
 * Receives a fragment result with its request key and Bundle, and forwards both, together with the
 * stored MindFragment, to one of three static result handlers.
 */
package com.briralin.app.feature.listen;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

// Dispatches a fragment result to one of the MindFragment handlers, chosen by selector.
public final class MindFragmentResultListener implements FragmentResultListener {
   public final int selector;
   public final MindFragment fragment;

   public MindFragmentResultListener(MindFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentResult(String p1, Bundle p2) {
      // 0 handles unlock content and 1 refreshes downloads. Every other value, including values
      // above 2 or below 0, handles the unlocked story id. The key and bundle are passed on
      // unchanged.
      switch (this.selector) {
         case 0:
            MindFragment.onUnlockContentResult(this.fragment, p1, p2);
            break;
         case 1:
            MindFragment.onRefreshDownloadsResult(this.fragment, p1, p2);
            break;
         default:
            MindFragment.onUnlockedStoryIdResult(this.fragment, p1, p2);
      }
   }
}
