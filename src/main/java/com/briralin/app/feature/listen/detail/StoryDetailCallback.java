/*
 * Turns a stored target and a fixed selector into a no-argument callback. The callback runs one of
 * eight static story detail methods and returns its result.
 */
package com.briralin.app.feature.listen.detail;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the story detail callbacks, chosen by selector.
public final class StoryDetailCallback implements Function0 {
   public final int selector;
   /**
    * Declared as Object because it holds a StoryDetailFragment for selectors 0 to 6 and a
    * StoryDetailViewModel for every other selector. A mismatch throws ClassCastException at the
    * cast.
    */
   public final Object target;

   public StoryDetailCallback(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // 0, 4 and 5 handle download completion, error and finishing. 1 to 3 resolve the user id,
      // the download id and the activity NavController. 6 navigates up and releases.
      return switch (this.selector) {
         case 0 -> StoryDetailFragment.handleDownloadCompleted((StoryDetailFragment)this.target);
         case 1 -> StoryDetailFragment.resolveUserId((StoryDetailFragment)this.target);
         case 2 -> StoryDetailFragment.resolveDownloadId((StoryDetailFragment)this.target);
         case 3 -> StoryDetailFragment.resolveActivityNavController((StoryDetailFragment)this.target);
         case 4 -> StoryDetailFragment.handleDownloadError((StoryDetailFragment)this.target);
         case 5 -> StoryDetailFragment.handleDownloadFinished((StoryDetailFragment)this.target);
         case 6 -> StoryDetailFragment.handleNavigateUpAndRelease((StoryDetailFragment)this.target);
         // Any selector outside 0 to 6 marks the view model's arguments as failed.
         default -> StoryDetailViewModel$getArguments$1.markArgumentsError((StoryDetailViewModel)this.target);
      };
   }
}
