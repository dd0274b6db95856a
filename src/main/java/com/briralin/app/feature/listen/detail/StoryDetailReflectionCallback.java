/*
 * Captures a target and a Parcelable so that a later no-argument call can run one of three static
 * story detail methods with both, returning that method's result.
 */
package com.briralin.app.feature.listen.detail;

import android.os.Parcelable;

import com.briralin.model.dailyworship.Reflection;
import com.briralin.model.listen.StoryDetail;

import kotlin.jvm.functions.Function0;

// Dispatches to a story detail callback taking a parcelable argument, chosen by selector.
public final class StoryDetailReflectionCallback implements Function0 {
   public final int selector;
   /**
    * A StoryDetailFragment for selectors 0 and 1, and a StoryDetailViewModel otherwise.
    */
   public final Object target;
   /**
    * Typed as Parcelable so it can hold either a Reflection or a StoryDetail. The case's cast
    * throws ClassCastException if it holds a different type.
    */
   public final Parcelable argument;

   public StoryDetailReflectionCallback(Object target, Parcelable argument, int selector) {
      this.selector = selector;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // 0 navigates to a video reflection and 1 to an audio reflection. Any other selector stores
      // the loaded story in the view model.
      return switch (this.selector) {
         case 0 -> StoryDetailFragment.navigateVideoReflectionAction((StoryDetailFragment)this.target, (Reflection)this.argument);
         case 1 -> StoryDetailFragment.navigateAudioReflectionAction((StoryDetailFragment)this.target, (Reflection)this.argument);
         default -> StoryDetailViewModel$getArguments$1.storeLoadedStory((StoryDetailViewModel)this.target, (StoryDetail)this.argument);
      };
   }
}
