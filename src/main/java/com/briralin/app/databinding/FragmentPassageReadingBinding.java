/*
 * Holds typed references to the views of the passage-reading screen's layout so callers need no
 * lookups of their own. Either inflate overload creates the layout and hands its root to bind.
 * bind resolves each required view by id in a fixed order and passes them all to the private
 * constructor, and it can also be called on a root that is already inflated. Three included
 * sub-layouts are wrapped in their own binding classes instead of being exposed as plain views.
 * Once built, the object is immutable, and its fields refer to the same view tree the root belongs
 * to.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.multiprogressbar.MultiProgressBar;
import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;
import com.briralin.app.views.highlightedbg.HighlightedBgTextView;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentPassageReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBelowPassageContainerView;

  @NonNull
  public final View bibleHubActivityBadge;

  @NonNull
  public final TextView bibleVersionTv;

  @NonNull
  public final ImageButton buttonBibleHub;

  @NonNull
  public final ImageButton buttonChangeFontSizeIb;

  @NonNull
  public final ImageButton buttonCloseIb;

  @NonNull
  public final ImageButton buttonHighlightIb;

  @NonNull
  public final ImageButton buttonInfoIb;

  @NonNull
  public final ImageButton buttonShareIb;

  @NonNull
  public final ImageButton buttonTakeNotesIb;

  @NonNull
  public final Button completePassageBtn;

  @NonNull
  public final HighlightedBgTextView currentVerseTv;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group dailyWorshipButtonsGroup;

  @NonNull
  public final Guideline guidelineMiddle;

  /**
   * Binding for an included sub-layout; the views inside that layout are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final PartTutorialPassageTapLeftBinding leftTutorialContainer;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout passageContainerCl;

  @NonNull
  public final View passageContainerView;

  @NonNull
  public final FragmentPassageIntroBinding passageIntroView;

  @NonNull
  public final PartTutorialPassageTapRightBinding rightTutorialContainer;

  @NonNull
  public final SpinKitView shareButtonLoadingIndicator;

  @NonNull
  public final Barrier verseBottomBarrier;

  @NonNull
  public final ScrollView verseSv;

  @NonNull
  public final TextView versesIntervalTv;

  @NonNull
  public final MultiProgressBar versesProgressMpb;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what lets
   * every argument be non-null.
   */
  private FragmentPassageReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowPassageContainerView, @NonNull View bibleHubActivityBadge,
      @NonNull TextView bibleVersionTv, @NonNull ImageButton buttonBibleHub,
      @NonNull ImageButton buttonChangeFontSizeIb, @NonNull ImageButton buttonCloseIb,
      @NonNull ImageButton buttonHighlightIb, @NonNull ImageButton buttonInfoIb,
      @NonNull ImageButton buttonShareIb, @NonNull ImageButton buttonTakeNotesIb,
      @NonNull Button completePassageBtn, @NonNull HighlightedBgTextView currentVerseTv,
      @NonNull Group dailyWorshipButtonsGroup, @NonNull Guideline guidelineMiddle,
      @NonNull PartTutorialPassageTapLeftBinding leftTutorialContainer,
      @NonNull LottieLoaderView loadingIndicator, @NonNull ConstraintLayout passageContainerCl,
      @NonNull View passageContainerView, @NonNull FragmentPassageIntroBinding passageIntroView,
      @NonNull PartTutorialPassageTapRightBinding rightTutorialContainer,
      @NonNull SpinKitView shareButtonLoadingIndicator, @NonNull Barrier verseBottomBarrier,
      @NonNull ScrollView verseSv, @NonNull TextView versesIntervalTv,
      @NonNull MultiProgressBar versesProgressMpb) {
    this.rootView = rootView;
    this.barrierBelowPassageContainerView = barrierBelowPassageContainerView;
    this.bibleHubActivityBadge = bibleHubActivityBadge;
    this.bibleVersionTv = bibleVersionTv;
    this.buttonBibleHub = buttonBibleHub;
    this.buttonChangeFontSizeIb = buttonChangeFontSizeIb;
    this.buttonCloseIb = buttonCloseIb;
    this.buttonHighlightIb = buttonHighlightIb;
    this.buttonInfoIb = buttonInfoIb;
    this.buttonShareIb = buttonShareIb;
    this.buttonTakeNotesIb = buttonTakeNotesIb;
    this.completePassageBtn = completePassageBtn;
    this.currentVerseTv = currentVerseTv;
    this.dailyWorshipButtonsGroup = dailyWorshipButtonsGroup;
    this.guidelineMiddle = guidelineMiddle;
    this.leftTutorialContainer = leftTutorialContainer;
    this.loadingIndicator = loadingIndicator;
    this.passageContainerCl = passageContainerCl;
    this.passageContainerView = passageContainerView;
    this.passageIntroView = passageIntroView;
    this.rightTutorialContainer = rightTutorialContainer;
    this.shareButtonLoadingIndicator = shareButtonLoadingIndicator;
    this.verseBottomBarrier = verseBottomBarrier;
    this.verseSv = verseSv;
    this.versesIntervalTv = versesIntervalTv;
    this.versesProgressMpb = versesProgressMpb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassageReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout width, height and margin attributes are dropped until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassageReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, because an attached inflate
    // returns the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_passage_reading, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassageReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break leaves this block and falls through to the throw below, so the return inside is
    // reached only when all lookups succeed. The first failed lookup decides the message: if both
    // buttonInfoIb and verseSv are absent, the error names buttonInfoIb because it is checked
    // earlier.
    missingId: {
      id = R.id.barrierBelowPassageContainerView;
      // findChildViewById searches only the descendants of rootView, never the root itself, and
      // returns null when none has the id. Assigning the result to a typed variable casts it, so a
      // view of another class under this id fails with ClassCastException.
      Barrier barrierBelowPassageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowPassageContainerView == null) {
        break missingId;
      }

      id = R.id.bibleHubActivityBadge;
      View bibleHubActivityBadge = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubActivityBadge == null) {
        break missingId;
      }

      id = R.id.bibleVersionTv;
      TextView bibleVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (bibleVersionTv == null) {
        break missingId;
      }

      id = R.id.buttonBibleHub;
      ImageButton buttonBibleHub = ViewBindings.findChildViewById(rootView, id);
      if (buttonBibleHub == null) {
        break missingId;
      }

      id = R.id.buttonChangeFontSizeIb;
      ImageButton buttonChangeFontSizeIb = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeFontSizeIb == null) {
        break missingId;
      }

      id = R.id.buttonCloseIb;
      ImageButton buttonCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseIb == null) {
        break missingId;
      }

      id = R.id.buttonHighlightIb;
      ImageButton buttonHighlightIb = ViewBindings.findChildViewById(rootView, id);
      if (buttonHighlightIb == null) {
        break missingId;
      }

      id = R.id.buttonInfoIb;
      ImageButton buttonInfoIb = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoIb == null) {
        break missingId;
      }

      id = R.id.buttonShareIb;
      ImageButton buttonShareIb = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareIb == null) {
        break missingId;
      }

      id = R.id.buttonTakeNotesIb;
      ImageButton buttonTakeNotesIb = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeNotesIb == null) {
        break missingId;
      }

      id = R.id.completePassageBtn;
      Button completePassageBtn = ViewBindings.findChildViewById(rootView, id);
      if (completePassageBtn == null) {
        break missingId;
      }

      id = R.id.currentVerseTv;
      HighlightedBgTextView currentVerseTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVerseTv == null) {
        break missingId;
      }

      id = R.id.dailyWorshipButtonsGroup;
      Group dailyWorshipButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipButtonsGroup == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.leftTutorialContainer;
      // Looked up as a plain View; only the include's root is checked here, and the views inside
      // it are left to the sub-binding's own bind.
      View leftTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftTutorialContainer == null) {
        break missingId;
      }
      PartTutorialPassageTapLeftBinding binding_leftTutorialContainer = PartTutorialPassageTapLeftBinding.bind(leftTutorialContainer);

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The child search above can never match the root, so the root view is cast directly
      // instead; if the layout's root is not a ConstraintLayout, this throws ClassCastException.
      ConstraintLayout passageContainerCl = (ConstraintLayout) rootView;

      id = R.id.passageContainerView;
      View passageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (passageContainerView == null) {
        break missingId;
      }

      id = R.id.passageIntroView;
      View passageIntroView = ViewBindings.findChildViewById(rootView, id);
      if (passageIntroView == null) {
        break missingId;
      }
      // Same pattern as the left tutorial container: the found view becomes the root of a nested
      // binding.
      FragmentPassageIntroBinding binding_passageIntroView = FragmentPassageIntroBinding.bind(passageIntroView);

      id = R.id.rightTutorialContainer;
      View rightTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTutorialContainer == null) {
        break missingId;
      }
      PartTutorialPassageTapRightBinding binding_rightTutorialContainer = PartTutorialPassageTapRightBinding.bind(rightTutorialContainer);

      id = R.id.shareButtonLoadingIndicator;
      SpinKitView shareButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.verseBottomBarrier;
      Barrier verseBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verseBottomBarrier == null) {
        break missingId;
      }

      id = R.id.verseSv;
      ScrollView verseSv = ViewBindings.findChildViewById(rootView, id);
      if (verseSv == null) {
        break missingId;
      }

      id = R.id.versesIntervalTv;
      TextView versesIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (versesIntervalTv == null) {
        break missingId;
      }

      id = R.id.versesProgressMpb;
      MultiProgressBar versesProgressMpb = ViewBindings.findChildViewById(rootView, id);
      if (versesProgressMpb == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and passageContainerCl are the
      // same instance.
      return new FragmentPassageReadingBinding((ConstraintLayout) rootView,
          barrierBelowPassageContainerView, bibleHubActivityBadge, bibleVersionTv, buttonBibleHub,
          buttonChangeFontSizeIb, buttonCloseIb, buttonHighlightIb, buttonInfoIb, buttonShareIb,
          buttonTakeNotesIb, completePassageBtn, currentVerseTv, dailyWorshipButtonsGroup,
          guidelineMiddle, binding_leftTutorialContainer, loadingIndicator, passageContainerCl,
          passageContainerView, binding_passageIntroView, binding_rightTutorialContainer,
          shareButtonLoadingIndicator, verseBottomBarrier, verseSv, versesIntervalTv,
          versesProgressMpb);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
