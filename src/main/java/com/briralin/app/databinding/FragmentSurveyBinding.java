/*
 * Binds the survey screen layout, whose root is a ScrollView, to typed references for its answers
 * container, guidelines, inner ConstraintLayout, title texts and an included toolbar. The inflate
 * overloads create the layout and pass the root to bind. bind looks up each required child in a
 * fixed order, reuses the root as the scroll view, and wraps the toolbar include in its own nested
 * binding. Any missing required view ends binding with an exception naming that view, so a
 * returned instance never has a null field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout answersContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * This is a nested binding for the included toolbar layout rather than a plain view; the
   * toolbar's child views are reached through it.
   */
  @NonNull
  public final ToolbarSignUpBinding toolbarContainer;

  private FragmentSurveyBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout answersContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarSignUpBinding toolbarContainer) {
    this.rootView = rootView;
    this.answersContainer = answersContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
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
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters and leaves attachment to
    // the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup first stores its ID in id, so a null result leaves id naming the
    // missing view. Lookups run in declaration order, so if both subtitle and title were absent,
    // only subtitle would be reported.
    missingId: {
      id = R.id.answersContainer;
      LinearLayout answersContainer = ViewBindings.findChildViewById(rootView, id);
      if (answersContainer == null) {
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

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than looked up. scrollView and
      // getRoot() return the same object, and a root of any other type fails here with
      // ClassCastException.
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
      // Only the include's root is checked here. Its inner views are resolved by
      // ToolbarSignUpBinding.bind, which runs only after every other required view has been found.
      ToolbarSignUpBinding binding_toolbarContainer = ToolbarSignUpBinding.bind(toolbarContainer);

      return new FragmentSurveyBinding((ScrollView) rootView, answersContainer, guidelineEnd,
          guidelineStart, rootContainer, scrollView, subtitle, title, binding_toolbarContainer);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the error
    // shows which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
