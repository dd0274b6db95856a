/*
 * Gives typed access to the views of the fragment_create_password layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id, binds
 * the nested toolbar through ToolbarSignUpBinding, and only then calls the private constructor. If
 * any child is missing, it throws a NullPointerException naming the first absent id, so every
 * field of a returned instance is set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.FormTextField;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FormTextField passwordInput;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * This holds the binding of an included layout rather than a single view, so the toolbar's inner
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarSignUpBinding toolbarContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCreatePasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonContinue, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull FormTextField passwordInput,
      @NonNull ConstraintLayout rootContainer, @NonNull ScrollView scrollView,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarSignUpBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.passwordInput = passwordInput;
    this.rootContainer = rootContainer;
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
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters; attaching is
    // done separately below. Passing true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the field names, and id always holds the id being
    // tried, so a break leaves the failing id for the message below. findChildViewById searches
    // only the descendants of rootView. It casts its result to the declared type, so a view with
    // the right id but the wrong class throws ClassCastException.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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

      id = R.id.password_input;
      FormTextField passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root is cast because findChildViewById never matches rootView itself. A root that is
      // not a ScrollView throws ClassCastException here, but only after the five earlier lookups
      // succeed.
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
      // Any lookups inside the included toolbar happen here, after all of this layout's other
      // children were found.
      ToolbarSignUpBinding binding_toolbarContainer = ToolbarSignUpBinding.bind(toolbarContainer);

      return new FragmentCreatePasswordBinding((ScrollView) rootView, buttonContinue, guidelineEnd,
          guidelineStart, passwordInput, rootContainer, scrollView, subtitle, title,
          binding_toolbarContainer);
    }
    // Example: if guideline_start is the first absent view, id still holds R.id.guideline_start,
    // and the message ends with its full resource name in the form package:id/guideline_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
