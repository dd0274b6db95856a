/*
 * Holds typed references to the views of the fragment_my_password layout, whose root is a
 * ScrollView. Both inflate overloads build the tree and pass its root to bind. bind looks up nine
 * child views by id, fills scrollView by casting the root itself, and calls the private
 * constructor. The first id not found ends bind with a NullPointerException naming it, so every
 * field of a returned binding is set and final.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.FormTextField;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;

public final class FragmentMyPasswordBinding implements ViewBinding {
  /**
   * Private; refers to the same object as the public scrollView field, since bind fills both from
   * the one root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.button_sign_in. Several fields differ in spelling from their ids
   * (guideline_end, guideline_start, password_input), so a search of the layout needs the id form.
   */
  @NonNull
  public final IndeterminateProgressButton buttonSignIn;

  @NonNull
  public final Button forgotPasswordButton;

  /**
   * Guidelines are views in ConstraintLayout, and bind requires them just like the visible views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FormTextField passwordInput;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Filled by casting the root that bind receives, not by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * A plain appcompat Toolbar, unlike the nested binding that FragmentNameBinding keeps for its
   * toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched by position; the call in bind must keep this order, and swapping
   * subtitle and title would still compile.
   */
  private FragmentMyPasswordBinding(@NonNull ScrollView rootView,
      @NonNull IndeterminateProgressButton buttonSignIn, @NonNull Button forgotPasswordButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull FormTextField passwordInput, @NonNull ConstraintLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.forgotPasswordButton = forgotPasswordButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.passwordInput = passwordInput;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below so that bind always
    // receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_my_password, parent, false);
    // A true flag needs a non-null parent; otherwise the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup makes it name the view being searched for, so a break
      // reports that view. For example, with no R.id.forgotPasswordButton in the tree, the message
      // names forgotPasswordButton.
      id = R.id.button_sign_in;
      IndeterminateProgressButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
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

      // findChildViewById searches only below rootView, so the root is taken by cast here instead.
      // Throws ClassCastException if the layout's root is not a ScrollView.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root fills both rootView and scrollView.
      return new FragmentMyPasswordBinding((ScrollView) rootView, buttonSignIn, forgotPasswordButton,
          guidelineEnd, guidelineStart, passwordInput, rootContainer, scrollView, subtitle, title,
          toolbar);
    }
    // Turns the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
