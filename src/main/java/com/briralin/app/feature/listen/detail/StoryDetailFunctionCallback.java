/*
 * Serves as the one-argument callback for much of the story detail screen. It stores a target and
 * a fixed selector, casts the argument to the type the chosen case needs, and calls a static
 * handler with the target. Selectors 0 to 25 treat the target as a StoryDetailFragment. Any other
 * selector treats the target as a Function1 and the argument as a ListenDisplayItem.
 */
package com.briralin.app.feature.listen.detail;

import android.view.View;

import androidx.media3.exoplayer.offline.Download;

import com.briralin.model.arguments.listen.StoryDetailArguments;
import com.briralin.model.dailyworship.Reflection;
import com.briralin.model.listen.ListenDisplayItem;
import com.briralin.model.listen.Story;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Dispatches to one of the story detail observers or click handlers, chosen by selector.
public final class StoryDetailFunctionCallback implements Function1 {
   public final int selector;
   /**
    * Either a StoryDetailFragment or, for the recommendation route, a Function1. Each case's cast
    * throws ClassCastException if the target is not the type that case expects.
    */
   public final Object target;

   public StoryDetailFunctionCallback(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p1) {
      // Click cases 0, 16, 18, 19 and 20 receive the clicked View. The remaining cases receive a
      // Long, String, Boolean, List, Download, Pair, Story, Reflection, StoryDetailArguments or
      // toolbar action.
      return switch (this.selector) {
         case 0 -> StoryDetailFragment$initActionObservers$1.onReflectionClick((StoryDetailFragment)this.target, (View)p1);
         // Case 1 expects a boxed Long. A null passes the cast unchanged and reaches the handler
         // as null.
         case 1 -> StoryDetailFragment.updateDuration((StoryDetailFragment)this.target, (Long)p1);
         case 2 -> StoryDetailFragment.updateCategoryIcon((StoryDetailFragment)this.target, (String)p1);
         case 3 -> StoryDetailFragment.handleToolbarAction((StoryDetailFragment)this.target, (StoryDetailViewModel.ToolbarAction)p1);
         case 4 -> StoryDetailFragment.onFavoriteChangedAction((StoryDetailFragment)this.target, (Boolean)p1);
         case 5 -> StoryDetailFragment.onNavigateUpRequested((StoryDetailFragment)this.target, (Boolean)p1);
         case 6 -> StoryDetailFragment.onNavigateBackWithStory((StoryDetailFragment)this.target, (Story)p1);
         case 7 -> StoryDetailFragment.submitTags((StoryDetailFragment)this.target, (List)p1);
         // Case 8 takes a Media3 offline Download.
         case 8 -> StoryDetailFragment.updateDownloadProgress((StoryDetailFragment)this.target, (Download)p1);
         case 9 -> StoryDetailFragment.updateIconsVisibility((StoryDetailFragment)this.target, (Boolean)p1);
         case 10 -> StoryDetailFragment.updateContentVisibility((StoryDetailFragment)this.target, (Boolean)p1);
         case 11 -> StoryDetailFragment.showErrorMessage((StoryDetailFragment)this.target, (Boolean)p1);
         case 12 -> StoryDetailFragment.showFavoriteError((StoryDetailFragment)this.target, (Boolean)p1);
         case 13 -> StoryDetailFragment.updateShareButton((StoryDetailFragment)this.target, (Boolean)p1);
         case 14 -> StoryDetailFragment.launchStateUpdate((StoryDetailFragment)this.target, (Boolean)p1);
         case 15 -> StoryDetailFragment.onFavoriteUpdatedAction((StoryDetailFragment)this.target, (Boolean)p1);
         case 16 -> StoryDetailFragment.handleDownloadProgressClick((StoryDetailFragment)this.target, (View)p1);
         // Case 17 receives StoryDetailArguments.
         case 17 -> StoryDetailFragment.onArgumentsLoaded((StoryDetailFragment)this.target, (StoryDetailArguments)p1);
         case 18 -> StoryDetailFragment.handleFavoriteClick((StoryDetailFragment)this.target, (View)p1);
         case 19 -> StoryDetailFragment.handleShareClick((StoryDetailFragment)this.target, (View)p1);
         case 20 -> StoryDetailFragment.handleDownloadClick((StoryDetailFragment)this.target, (View)p1);
         case 21 -> StoryDetailFragment.updateNarratorName((StoryDetailFragment)this.target, (String)p1);
         case 22 -> StoryDetailFragment.updateFavoriteIcon((StoryDetailFragment)this.target, (Boolean)p1);
         case 23 -> StoryDetailFragment.onReflectionChanged((StoryDetailFragment)this.target, (Reflection)p1);
         // Cases 24 and 25 each take a kotlin Pair, one for the time progress and one for the
         // story image.
         case 24 -> StoryDetailFragment.updateTimeProgress((StoryDetailFragment)this.target, (Pair)p1);
         case 25 -> StoryDetailFragment.updateStoryImage((StoryDetailFragment)this.target, (Pair)p1);
         // Every selector above 25 or below 0 lands here, where the target is passed as a
         // Function1 together with the ListenDisplayItem.
         default -> StoryRecommendationView.dispatchStoryClick((Function1)this.target, (ListenDisplayItem)p1);
      };
   }
}
