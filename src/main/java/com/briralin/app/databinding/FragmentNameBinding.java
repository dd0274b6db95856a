/*
 * Holds typed references to the views of the fragment_name layout, whose root is a ScrollView.
 * Both inflate overloads build the tree and hand its root to bind. bind looks up eight child views
 * by id, takes scrollView from the root itself, and wraps the toolbar container in a
 * ToolbarSignUpBinding before calling the private constructor. The first id not found ends bind
 * with a NullPointerException naming it.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;

public final class FragmentNameBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; the same object as the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IndeterminateProgressButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Found under R.id.name_input; buttonContinue, guidelineEnd and guidelineStart also use ids
   * spelled differently from their fields.
   */
  @NonNull
  public final FormTextField nameInput;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the nested binding built from the view under R.id.toolbarContainer, so the toolbar's
   * children are reached through this field and not through a raw view.
   */
  @NonNull
  public final ToolbarSignUpBinding toolbarContainer;

  /**
   * Arguments are matched by position, so the call in bind must keep this order.
   */
  private FragmentNameBinding(@NonNull ScrollView rootView,
      @NonNull IndeterminateProgressButton buttonContinue, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull FormTextField nameInput,
      @NonNull ConstraintLayout rootContainer, @NonNull ScrollView scrollView,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarSignUpBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nameInput = nameInput;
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
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_name, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that was not
      // found.
      id = R.id.button_continue;
      IndeterminateProgressButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.name_input;
      FormTextField nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is cast here instead. Throws
      // ClassCastException if the layout's root is not a ScrollView.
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
      // Reached only once the container view exists; only the nested binding is kept, not the raw
      // view.
      ToolbarSignUpBinding binding_toolbarContainer = ToolbarSignUpBinding.bind(toolbarContainer);

      // rootView and scrollView receive the same object.
      return new FragmentNameBinding((ScrollView) rootView, buttonContinue, guidelineEnd,
          guidelineStart, nameInput, rootContainer, scrollView, subtitle, title,
          binding_toolbarContainer);
    }
    // The leftover id is turned into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
