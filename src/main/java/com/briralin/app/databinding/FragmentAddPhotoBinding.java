/*
 * Gives typed, non-null references to the views of the fragment_add_photo layout, so they don't
 * have to be looked up again. Both inflate overloads lead into bind, and bind can also be called
 * directly on a view tree inflated elsewhere. bind finds each required child by id in a fixed
 * order and wraps the nested toolbar view in its own ToolbarSignUpBinding. It throws
 * NullPointerException naming the first id it cannot find. The root must be a ScrollView, because
 * bind casts it both for rootView and for scrollView.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;

/**
 * An instance exists only after every required view has been found, so each public field can be
 * read without a null check.
 */
public final class FragmentAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IndeterminateProgressButton finishBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FrameLayout profilePictureFrame;

  @NonNull
  public final ImageView profilePictureIv;

  @NonNull
  public final TextView profilePictureTv;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of from
   * a child lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Wraps the view with id toolbarContainer, so the toolbar's own children are reached through
   * this binding rather than directly.
   */
  @NonNull
  public final ToolbarSignUpBinding toolbarContainer;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps every field
   * non-null.
   */
  private FragmentAddPhotoBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull IndeterminateProgressButton finishBtn,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull FrameLayout profilePictureFrame,
      @NonNull ImageView profilePictureIv, @NonNull TextView profilePictureTv,
      @NonNull ScrollView scrollView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarSignUpBinding toolbarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.finishBtn = finishBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.profilePictureFrame = profilePictureFrame;
    this.profilePictureIv = profilePictureIv;
    this.profilePictureTv = profilePictureTv;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params for the inflated root, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by addView afterwards. The parent is still passed
    // so LayoutInflater can build layout params for the root. When attachToParent is true, parent
    // must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure, so their order decides which id the error names. If
      // both container and title are missing, the exception names container.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      IndeterminateProgressButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.profilePictureFrame;
      FrameLayout profilePictureFrame = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureFrame == null) {
        break missingId;
      }

      id = R.id.profilePictureIv;
      ImageView profilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      id = R.id.profilePictureTv;
      TextView profilePictureTv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureTv == null) {
        break missingId;
      }

      // No lookup is needed because the scroll view is the root itself. A root of any other type
      // makes this cast throw ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The binding object, not the raw view, is what goes into the constructor.
      ToolbarSignUpBinding binding_toolbarContainer = ToolbarSignUpBinding.bind(toolbarContainer);

      return new FragmentAddPhotoBinding((ScrollView) rootView, container, finishBtn, guidelineEnd,
          guidelineMiddle, guidelineStart, profilePictureFrame, profilePictureIv, profilePictureTv,
          scrollView, subtitle, title, binding_toolbarContainer);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
