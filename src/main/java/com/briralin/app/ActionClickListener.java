/*
 * Routes a click to one of seven handlers, chosen by the kind fixed at construction, so a single
 * listener class serves several unrelated screens. The constructor captures up to three values,
 * and onClick casts them to the types the chosen handler expects and passes the clicked view last.
 * The casts depend on kind, so whoever builds the listener must pass target, data and extra in the
 * order and types of that case, or the click throws ClassCastException.
 */
package com.briralin.app;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.briralin.app.databinding.FragmentPassageListenBinding;
import com.briralin.app.databinding.ItemDailyWorshipCarouselSingleBinding;
import com.briralin.app.feature.dailyworship.habit_helpers.PassageListeningHelpersKt;
import com.briralin.app.feature.home.TextSizeSeekBar;
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem;
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCarouselEpisodeItemsViewHolder;
import com.briralin.app.feature.profile.settings.override_feature_flags.OverrideFeatureFlagViewHolder;
import com.briralin.core.experiment.feature_flags.OverrideFeatureFlag;
import com.briralin.core_ui.device_images.PhotoPickerService;
import com.briralin.domain_groups.model.space.Space;
import com.briralin.domain_groups.model.story.Story;
import com.briralin.groups.ui.spaces.SpacesFragment;
import com.briralin.groups.ui.stories.viewer.StoryViewerFragment;
import com.briralin.util.notification.NotificationDisplayData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Values 0 through 5 select their own case; any other value, negative ones included, falls to
   * the story popup handler in the default branch.
   */
  public final int kind;
  public final Object target;
  public final Object data;
  public final Object extra;

  public ActionClickListener(Object target, Object data, int kind, Object extra) {
    this.kind = kind;
    this.target = target;
    this.data = data;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: BriralinActivity.onNotificationBannerAction((BriralinActivity) this.target, (NotificationDisplayData) this.data, (Snackbar) this.extra, view); return;
      case 1: PassageListeningHelpersKt.showTextSizeDisplay((TextSizeSeekBar) this.target, (FragmentPassageListenBinding) this.data, (Function0) this.extra, view); return;
      case 2: DailyWorshipCarouselEpisodeItemsViewHolder.onPopUpMenuIconClicked((DailyWorshipCarouselEpisodeItemsViewHolder) this.target, (ItemDailyWorshipCarouselSingleBinding) this.data, (DailyWorshipListItem.EpisodeItem) this.extra, view); return;
      case 3: OverrideFeatureFlagViewHolder.onSwitchClicked((OverrideFeatureFlagViewHolder) this.target, (OverrideFeatureFlag) this.data, (SwitchMaterial) this.extra, view); return;
      case 4: PhotoPickerService.onTakePhotoClick((PhotoPickerService) this.target, (Fragment) this.data, (BottomSheetDialog) this.extra, view); return;
      case 5: SpacesFragment.confirmDeleteSpaceFromMenu((SpacesFragment) this.target, (Space) this.data, (PopupWindow) this.extra, view); return;
      // The argument order differs here: target is the PopupWindow and data is the fragment, while
      // in case 5 the window arrives as extra and the fragment as target.
      default: StoryViewerFragment.onStoryPopupActionClick((PopupWindow) this.target, (StoryViewerFragment) this.data, (Story) this.extra, view); return;
    }
  }
}
