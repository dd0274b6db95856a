/*
 * Binds the fragment_story_detail layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up twenty-nine required descendant views
 * by id and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * Callers then reach each view through the public final fields and the root through getRoot. If
 * any id is absent, bind stops at that id and throws rather than returning a partial binding, so
 * every field of a built object is non-null.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.tags.TagsRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentStoryDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; it is the same object
   * that bind received, not a copy or a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final ImageView downloadProgressBarStopButton;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility set on it is applied to every view
   * it references, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group downloadProgressGroup;

  @NonNull
  public final ImageView downloadSuccess;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageButton favoriteButton;

  /**
   * Guidelines are invisible positioning helpers inside a ConstraintLayout; they are bound like
   * the other views, so a missing guideline also makes bind fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout iconsContainer;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final SpinKitView shareButtonLoadingIndicator;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TagsRecyclerView tagsRv;

  @NonNull
  public final TextView timeProgress;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It stores the references and
   * does no checks of its own, so the non-null guarantee on each field comes entirely from bind.
   */
  private FragmentStoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull ImageButton backBtn, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryNameTv, @NonNull NestedScrollView container,
      @NonNull TextView descriptionTv, @NonNull ImageButton downloadButton,
      @NonNull ConstraintLayout downloadContainer, @NonNull ProgressBar downloadProgressBar,
      @NonNull ImageView downloadProgressBarStopButton, @NonNull Group downloadProgressGroup,
      @NonNull ImageView downloadSuccess, @NonNull TextView durationTv,
      @NonNull ImageButton favoriteButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout iconsContainer,
      @NonNull CardView imageContainer, @NonNull ImageView imageIv, @NonNull View lineView,
      @NonNull LottieLoaderView loadingIndicator, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull ImageButton shareButton, @NonNull SpinKitView shareButtonLoadingIndicator,
      @NonNull Button startButton, @NonNull TagsRecyclerView tagsRv,
      @NonNull TextView timeProgress, @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.backBtn = backBtn;
    this.categoryIcon = categoryIcon;
    this.categoryNameTv = categoryNameTv;
    this.container = container;
    this.descriptionTv = descriptionTv;
    this.downloadButton = downloadButton;
    this.downloadContainer = downloadContainer;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressBarStopButton = downloadProgressBarStopButton;
    this.downloadProgressGroup = downloadProgressGroup;
    this.downloadSuccess = downloadSuccess;
    this.durationTv = durationTv;
    this.favoriteButton = favoriteButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconsContainer = iconsContainer;
    this.imageContainer = imageContainer;
    this.imageIv = imageIv;
    this.lineView = lineView;
    this.loadingIndicator = loadingIndicator;
    this.progressIndicator = progressIndicator;
    this.shareButton = shareButton;
    this.shareButtonLoadingIndicator = shareButtonLoadingIndicator;
    this.startButton = startButton;
    this.tagsRv = tagsRv;
    this.timeProgress = timeProgress;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false: LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind would then search the wrong view. A non-null
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_story_detail, parent, false);
    // Attaching happens only on request; addView is called on parent here, so attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code at the end; the only
    // other way out of the block is the return after the last lookup.
    missingId: {
      id = R.id.authorTv;
      // findChildViewById returns null instead of throwing when no view has the id; the result
      // type is taken from the local variable, so a view of another class fails here with a
      // ClassCastException rather than reaching the missing-id path.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing id is reported; a layout lacking
      // both backBtn and titleTv reports only backBtn.
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadContainer;
      ConstraintLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadProgressBarStopButton;
      ImageView downloadProgressBarStopButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBarStopButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressGroup;
      Group downloadProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressGroup == null) {
        break missingId;
      }

      id = R.id.downloadSuccess;
      ImageView downloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccess == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // The layout ids here are guideline_end and guideline_start, while the fields use the
      // camel-case names guidelineEnd and guidelineStart.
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

      id = R.id.iconsContainer;
      ConstraintLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButtonLoadingIndicator;
      SpinKitView shareButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tagsRv;
      TagsRecyclerView tagsRv = ViewBindings.findChildViewById(rootView, id);
      if (tagsRv == null) {
        break missingId;
      }

      id = R.id.timeProgress;
      TextView timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups; a root of another class
      // throws ClassCastException instead of the missing-id error.
      return new FragmentStoryDetailBinding((ConstraintLayout) rootView, authorTv, backBtn,
          categoryIcon, categoryNameTv, container, descriptionTv, downloadButton, downloadContainer,
          downloadProgressBar, downloadProgressBarStopButton, downloadProgressGroup, downloadSuccess,
          durationTv, favoriteButton, guidelineEnd, guidelineStart, iconsContainer, imageContainer,
          imageIv, lineView, loadingIndicator, progressIndicator, shareButton,
          shareButtonLoadingIndicator, startButton, tagsRv, timeProgress, titleTv, view);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // in the form package:id/entry, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails at bind time with this message, rather than later at
    // the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
