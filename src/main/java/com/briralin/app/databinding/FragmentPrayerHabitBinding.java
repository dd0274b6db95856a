/*
 * Gives typed access to the views of the fragment_prayer_habit layout, which mixes platform
 * widgets, media3 and SpinKit views, ConstraintLayout helpers and custom views from the listen
 * detail feature and the shared UI module. inflate builds the hierarchy and passes its root to
 * bind, which resolves twenty required children by ID in a fixed order and throws naming the first
 * one missing. When all resolve, the private constructor stores them with the root in final
 * fields, and the instance keeps no other state.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;
import com.briralin.app.feature.listen.detail.CompletedExperienceView;
import com.briralin.app.feature.listen.detail.StoryRecommendationView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.textsequence.scrolling.ScrollingTextSequenceView;

public final class FragmentPrayerHabitBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it, and the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type under this ID.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Button completeBtn;

  /**
   * Custom view from the listen detail feature; like every typed field here, a view of another
   * class at this ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CompletedExperienceView completedExperienceView;

  @NonNull
  public final ImageButton favoriteIb;

  @NonNull
  public final ImageView gifIv;

  /**
   * guidelineEnd and guidelineStart come from the IDs guideline_end and guideline_start; the
   * underscores appear only in the resource names.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final ImageButton playbackSpeedIb;

  @NonNull
  public final TextView playbackSpeedTv;

  @NonNull
  public final PlayerControlView playerControlV;

  /**
   * ConstraintLayout Group: setting its visibility applies to the views it references, so callers
   * can toggle several controls through this one field.
   */
  @NonNull
  public final Group playerControlsGroup;

  @NonNull
  public final ScrollingTextSequenceView prayerHabitTextSequence;

  /**
   * Its type is Guideline, so code adjusting this offset works through Guideline or
   * ConstraintLayout parameters, not view margins.
   */
  @NonNull
  public final Guideline prayerHabitTextSequenceTopMargin;

  /**
   * Spinner from the SpinKit library, separate from the Lottie loadingIndicator.
   */
  @NonNull
  public final SpinKitView shareButtonLoadingIndicator;

  @NonNull
  public final ImageButton shareIb;

  @NonNull
  public final Group storyListeningActionGroup;

  @NonNull
  public final StoryRecommendationView storyRecommendationView;

  @NonNull
  public final ImageButton volumeControlIb;

  /**
   * Twenty-one parameters, several sharing a type such as ImageButton, Guideline and Group; bind
   * must pass arguments in exactly this order, since swapping two same-typed ones would still
   * compile but bind fields to the wrong views.
   */
  private FragmentPrayerHabitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull ImageButton closeIb, @NonNull Button completeBtn,
      @NonNull CompletedExperienceView completedExperienceView,
      @NonNull ImageButton favoriteIb, @NonNull ImageView gifIv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator,
      @NonNull ImageButton playbackSpeedIb, @NonNull TextView playbackSpeedTv,
      @NonNull PlayerControlView playerControlV, @NonNull Group playerControlsGroup,
      @NonNull ScrollingTextSequenceView prayerHabitTextSequence,
      @NonNull Guideline prayerHabitTextSequenceTopMargin,
      @NonNull SpinKitView shareButtonLoadingIndicator, @NonNull ImageButton shareIb,
      @NonNull Group storyListeningActionGroup,
      @NonNull StoryRecommendationView storyRecommendationView,
      @NonNull ImageButton volumeControlIb) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.closeIb = closeIb;
    this.completeBtn = completeBtn;
    this.completedExperienceView = completedExperienceView;
    this.favoriteIb = favoriteIb;
    this.gifIv = gifIv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.playbackSpeedIb = playbackSpeedIb;
    this.playbackSpeedTv = playbackSpeedTv;
    this.playerControlV = playerControlV;
    this.playerControlsGroup = playerControlsGroup;
    this.prayerHabitTextSequence = prayerHabitTextSequence;
    this.prayerHabitTextSequenceTopMargin = prayerHabitTextSequenceTopMargin;
    this.shareButtonLoadingIndicator = shareButtonLoadingIndicator;
    this.shareIb = shareIb;
    this.storyListeningActionGroup = storyListeningActionGroup;
    this.storyRecommendationView = storyRecommendationView;
    this.volumeControlIb = volumeControlIb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; with true, LayoutInflater would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_prayer_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerHabitBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      // A missing closeIb is reported only if clickableView was found, because lookups stop at the
      // first failure.
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.completedExperienceView;
      CompletedExperienceView completedExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (completedExperienceView == null) {
        break missingId;
      }

      id = R.id.favoriteIb;
      ImageButton favoriteIb = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIb == null) {
        break missingId;
      }

      id = R.id.gifIv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.playbackSpeedIb;
      ImageButton playbackSpeedIb = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedIb == null) {
        break missingId;
      }

      id = R.id.playbackSpeedTv;
      TextView playbackSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedTv == null) {
        break missingId;
      }

      id = R.id.playerControlV;
      PlayerControlView playerControlV = ViewBindings.findChildViewById(rootView, id);
      if (playerControlV == null) {
        break missingId;
      }

      id = R.id.playerControlsGroup;
      Group playerControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsGroup == null) {
        break missingId;
      }

      // Scrolling text view from the shared UI module's text sequence package; resolved like the
      // rest and stored without configuration.
      id = R.id.prayerHabitTextSequence;
      ScrollingTextSequenceView prayerHabitTextSequence = ViewBindings.findChildViewById(rootView, id);
      if (prayerHabitTextSequence == null) {
        break missingId;
      }

      id = R.id.prayerHabitTextSequenceTopMargin;
      Guideline prayerHabitTextSequenceTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (prayerHabitTextSequenceTopMargin == null) {
        break missingId;
      }

      id = R.id.shareButtonLoadingIndicator;
      SpinKitView shareButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.shareIb;
      ImageButton shareIb = ViewBindings.findChildViewById(rootView, id);
      if (shareIb == null) {
        break missingId;
      }

      id = R.id.storyListeningActionGroup;
      Group storyListeningActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (storyListeningActionGroup == null) {
        break missingId;
      }

      id = R.id.storyRecommendationView;
      StoryRecommendationView storyRecommendationView = ViewBindings.findChildViewById(rootView, id);
      if (storyRecommendationView == null) {
        break missingId;
      }

      id = R.id.volumeControlIb;
      ImageButton volumeControlIb = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlIb == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; the root is cast to
      // ConstraintLayout here, throwing ClassCastException if the layout root is another type.
      return new FragmentPrayerHabitBinding((ConstraintLayout) rootView, clickableView, closeIb,
          completeBtn, completedExperienceView, favoriteIb, gifIv, guidelineEnd, guidelineStart,
          loadingIndicator, playbackSpeedIb, playbackSpeedTv, playerControlV, playerControlsGroup,
          prayerHabitTextSequence, prayerHabitTextSequenceTopMargin, shareButtonLoadingIndicator,
          shareIb, storyListeningActionGroup, storyRecommendationView, volumeControlIb);
    }
    // Example: if the first eleven views resolve but playerControlV does not, id is
    // R.id.playerControlV and the message names it; views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
