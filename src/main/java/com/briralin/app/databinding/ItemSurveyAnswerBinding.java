/*
 * Binds the item_survey_answer layout into a caller-supplied parent and exposes its question
 * TextView. The layout has no root of its own here: inflate adds its views directly into parent
 * and binds parent itself, so getRoot returns that parent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemSurveyAnswerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView questionTv;

  private ItemSurveyAnswerBinding(@NonNull View rootView, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the parameter when a caller passes null despite the
    // non-null contract.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so questionTv becomes a descendant of parent
    // and bind(parent) can find it.
    inflater.inflate(R.layout.item_survey_answer, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSurveyAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.questionTv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ItemSurveyAnswerBinding(rootView, questionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
