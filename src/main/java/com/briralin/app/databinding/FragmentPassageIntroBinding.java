/*
 * Gives typed access to the passage intro layout. Its ConstraintLayout root holds a ScrollView, a
 * LinearLayout, an inner ConstraintLayout, two guidelines, a button and three text views. Every
 * path to an instance runs through bind, which finds all nine children by id before calling the
 * private constructor, so each public field is non-null once a binding exists. A layout that lacks
 * any of these ids makes bind throw rather than return a partial binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentPassageIntroBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and all the public fields are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentSv;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button instructionBtn;

  @NonNull
  public final TextView passageBibleContextTv;

  @NonNull
  public final TextView passageDescriptionTv;

  @NonNull
  public final TextView passageTitleTv;

  @NonNull
  public final ScrollView scrollView;

  private FragmentPassageIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentSv, @NonNull ConstraintLayout contentWrapper,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button instructionBtn, @NonNull TextView passageBibleContextTv,
      @NonNull TextView passageDescriptionTv, @NonNull TextView passageTitleTv,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.contentSv = contentSv;
    this.contentWrapper = contentWrapper;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.instructionBtn = instructionBtn;
    this.passageBibleContextTv = passageBibleContextTv;
    this.passageDescriptionTv = passageDescriptionTv;
    this.passageTitleTv = passageTitleTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassageIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller places it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassageIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added after inflation when
    // attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_passage_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassageIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, so a break leaves id pointing at the first child not found,
    // and children checked later are never looked up.
    missingId: {
      id = R.id.contentSv;
      // findChildViewById searches the views beneath rootView, not rootView itself. If the id
      // belongs to a view of another class, this assignment throws ClassCastException before the
      // null check.
      LinearLayout contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.contentWrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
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

      id = R.id.instructionBtn;
      Button instructionBtn = ViewBindings.findChildViewById(rootView, id);
      if (instructionBtn == null) {
        break missingId;
      }

      id = R.id.passageBibleContextTv;
      TextView passageBibleContextTv = ViewBindings.findChildViewById(rootView, id);
      if (passageBibleContextTv == null) {
        break missingId;
      }

      id = R.id.passageDescriptionTv;
      TextView passageDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (passageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.passageTitleTv;
      TextView passageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (passageTitleTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentPassageIntroBinding((ConstraintLayout) rootView, contentSv,
          contentWrapper, guidelineEnd, guidelineStart, instructionBtn, passageBibleContextTv,
          passageDescriptionTv, passageTitleTv, scrollView);
    }
    // Example: if only scrollView is missing, the eight earlier lookups pass, id is
    // R.id.scrollView, and the message ends with <package>:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
