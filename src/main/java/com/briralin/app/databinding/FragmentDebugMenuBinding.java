/*
 * Binds the children of a ConstraintLayout-rooted screen to 42 typed final fields plus the root,
 * and fails fast if any of them is missing. Callers use inflate, which inflates the layout,
 * optionally attaches it to a parent and forwards the root to bind, or they call bind on a tree
 * that already exists. bind checks every child in a fixed order, then passes all views to the
 * private constructor in one call. The first absent id stops the checks and becomes a
 * NullPointerException message. rootView and mainLayout always refer to the same object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds only final view references set at construction. Each instance therefore stays tied to the
 * single tree it was bound from.
 */
public final class FragmentDebugMenuBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills both this field and mainLayout from the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView authTokenLabel;

  /**
   * Typed as ImageView, not TextView, so callers give it an image rather than text. The generic
   * lookup in bind does not check the type, so a different widget under this id fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final ImageView authTokenValue;

  @NonNull
  public final ImageButton copyUserIdDebugMenu;

  @NonNull
  public final RecyclerView debugMenuRecyclerView;

  /**
   * The nine numbered dividers and lastDividerDebugMenu are held as plain View. Only View methods,
   * such as changing visibility, are available on them without a cast.
   */
  @NonNull
  public final View dividerDebugMenu1;

  @NonNull
  public final View dividerDebugMenu2;

  @NonNull
  public final View dividerDebugMenu3;

  @NonNull
  public final View dividerDebugMenu4;

  @NonNull
  public final View dividerDebugMenu5;

  @NonNull
  public final View dividerDebugMenu6;

  @NonNull
  public final View dividerDebugMenu7;

  @NonNull
  public final View dividerDebugMenu8;

  @NonNull
  public final View dividerDebugMenu9;

  @NonNull
  public final TextView environmentDebugMenu;

  @NonNull
  public final TextView environmentValueDebugMenu;

  /**
   * Looked up by the resource id guideline_end. The field name is camel case while the id is snake
   * case, so search the layout for the snake_case form.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View lastDividerDebugMenu;

  /**
   * A separate ConstraintLayout found by its own id among the root's descendants. It is a
   * different view from mainLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  /**
   * Same object as rootView, and the same value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView marketLanguageLabel;

  @NonNull
  public final TextView marketLanguageValue;

  @NonNull
  public final TextView personaLabel;

  @NonNull
  public final TextView personaTypeValue;

  @NonNull
  public final TextView registrationDateLabel;

  @NonNull
  public final TextView registrationDateValue;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subStatusLabel;

  @NonNull
  public final TextView subStatusValue;

  @NonNull
  public final TextView subTypeLabel;

  @NonNull
  public final TextView subTypeValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userIdDebugMenu;

  @NonNull
  public final TextView userIdValueDebugMenu;

  @NonNull
  public final TextView userRoleLabel;

  @NonNull
  public final TextView userRoleValue;

  @NonNull
  public final TextView versionCodeDebugMenu;

  @NonNull
  public final TextView versionCodeValueDebugMenu;

  @NonNull
  public final TextView versionNameDebugMenu;

  @NonNull
  public final TextView versionNameValueDebugMenu;

  /**
   * Takes 43 views in a fixed order, and the call at the end of bind must list them in exactly
   * this order. Many parameters share the type TextView or View, so swapping two of them would
   * still compile but put views into the wrong fields.
   */
  private FragmentDebugMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView authTokenLabel, @NonNull ImageView authTokenValue,
      @NonNull ImageButton copyUserIdDebugMenu, @NonNull RecyclerView debugMenuRecyclerView,
      @NonNull View dividerDebugMenu1, @NonNull View dividerDebugMenu2,
      @NonNull View dividerDebugMenu3, @NonNull View dividerDebugMenu4,
      @NonNull View dividerDebugMenu5, @NonNull View dividerDebugMenu6,
      @NonNull View dividerDebugMenu7, @NonNull View dividerDebugMenu8,
      @NonNull View dividerDebugMenu9, @NonNull TextView environmentDebugMenu,
      @NonNull TextView environmentValueDebugMenu, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View lastDividerDebugMenu,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout linearLayoutContainer,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView marketLanguageLabel,
      @NonNull TextView marketLanguageValue, @NonNull TextView personaLabel,
      @NonNull TextView personaTypeValue, @NonNull TextView registrationDateLabel,
      @NonNull TextView registrationDateValue, @NonNull ScrollView scrollView,
      @NonNull TextView subStatusLabel, @NonNull TextView subStatusValue,
      @NonNull TextView subTypeLabel, @NonNull TextView subTypeValue, @NonNull Toolbar toolbar,
      @NonNull TextView userIdDebugMenu, @NonNull TextView userIdValueDebugMenu,
      @NonNull TextView userRoleLabel, @NonNull TextView userRoleValue,
      @NonNull TextView versionCodeDebugMenu, @NonNull TextView versionCodeValueDebugMenu,
      @NonNull TextView versionNameDebugMenu, @NonNull TextView versionNameValueDebugMenu) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.authTokenLabel = authTokenLabel;
    this.authTokenValue = authTokenValue;
    this.copyUserIdDebugMenu = copyUserIdDebugMenu;
    this.debugMenuRecyclerView = debugMenuRecyclerView;
    this.dividerDebugMenu1 = dividerDebugMenu1;
    this.dividerDebugMenu2 = dividerDebugMenu2;
    this.dividerDebugMenu3 = dividerDebugMenu3;
    this.dividerDebugMenu4 = dividerDebugMenu4;
    this.dividerDebugMenu5 = dividerDebugMenu5;
    this.dividerDebugMenu6 = dividerDebugMenu6;
    this.dividerDebugMenu7 = dividerDebugMenu7;
    this.dividerDebugMenu8 = dividerDebugMenu8;
    this.dividerDebugMenu9 = dividerDebugMenu9;
    this.environmentDebugMenu = environmentDebugMenu;
    this.environmentValueDebugMenu = environmentValueDebugMenu;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastDividerDebugMenu = lastDividerDebugMenu;
    this.layout = layout;
    this.linearLayoutContainer = linearLayoutContainer;
    this.mainLayout = mainLayout;
    this.marketLanguageLabel = marketLanguageLabel;
    this.marketLanguageValue = marketLanguageValue;
    this.personaLabel = personaLabel;
    this.personaTypeValue = personaTypeValue;
    this.registrationDateLabel = registrationDateLabel;
    this.registrationDateValue = registrationDateValue;
    this.scrollView = scrollView;
    this.subStatusLabel = subStatusLabel;
    this.subStatusValue = subStatusValue;
    this.subTypeLabel = subTypeLabel;
    this.subTypeValue = subTypeValue;
    this.toolbar = toolbar;
    this.userIdDebugMenu = userIdDebugMenu;
    this.userIdValueDebugMenu = userIdValueDebugMenu;
    this.userRoleLabel = userRoleLabel;
    this.userRoleValue = userRoleValue;
    this.versionCodeDebugMenu = versionCodeDebugMenu;
    this.versionCodeValueDebugMenu = versionCodeValueDebugMenu;
    this.versionNameDebugMenu = versionNameDebugMenu;
    this.versionNameValueDebugMenu = versionNameValueDebugMenu;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use constraint APIs without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. If the inflater attached the view itself, it would return the parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_debug_menu, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 42 non-root views before building anything, so it either returns a complete binding
   * or throws. A partly filled instance is never created.
   */
  @NonNull
  public static FragmentDebugMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves early.
    missingId: {
      // Lookups run in field-name order, so when several views are missing the message names the
      // first in that order. For example, if both scrollView and toolbar are absent, the
      // scrollView check breaks first and toolbar is never looked up.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.authTokenLabel;
      TextView authTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (authTokenLabel == null) {
        break missingId;
      }

      id = R.id.authTokenValue;
      ImageView authTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (authTokenValue == null) {
        break missingId;
      }

      id = R.id.copyUserIdDebugMenu;
      ImageButton copyUserIdDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (copyUserIdDebugMenu == null) {
        break missingId;
      }

      id = R.id.debugMenuRecyclerView;
      RecyclerView debugMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuRecyclerView == null) {
        break missingId;
      }

      // Each divider id is required on its own. Removing any one of them from the layout makes
      // bind throw, even though they are only plain Views.
      id = R.id.dividerDebugMenu1;
      View dividerDebugMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu1 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu2;
      View dividerDebugMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu2 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu3;
      View dividerDebugMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu3 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu4;
      View dividerDebugMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu4 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu5;
      View dividerDebugMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu5 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu6;
      View dividerDebugMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu6 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu7;
      View dividerDebugMenu7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu7 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu8;
      View dividerDebugMenu8 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu8 == null) {
        break missingId;
      }

      id = R.id.dividerDebugMenu9;
      View dividerDebugMenu9 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDebugMenu9 == null) {
        break missingId;
      }

      id = R.id.environmentDebugMenu;
      TextView environmentDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (environmentDebugMenu == null) {
        break missingId;
      }

      id = R.id.environmentValueDebugMenu;
      TextView environmentValueDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (environmentValueDebugMenu == null) {
        break missingId;
      }

      // The snake_case id guideline_end is read into the camel-case local here. The
      // guideline_start lookup just below works the same way.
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

      id = R.id.lastDividerDebugMenu;
      View lastDividerDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (lastDividerDebugMenu == null) {
        break missingId;
      }

      // Found by id among the descendants, so this is never the root that is cast a few lines
      // below.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      // Not looked up and does not update id, because findChildViewById searches only descendants
      // and would never return the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.marketLanguageLabel;
      TextView marketLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketLanguageLabel == null) {
        break missingId;
      }

      id = R.id.marketLanguageValue;
      TextView marketLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (marketLanguageValue == null) {
        break missingId;
      }

      id = R.id.personaLabel;
      TextView personaLabel = ViewBindings.findChildViewById(rootView, id);
      if (personaLabel == null) {
        break missingId;
      }

      id = R.id.personaTypeValue;
      TextView personaTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (personaTypeValue == null) {
        break missingId;
      }

      id = R.id.registrationDateLabel;
      TextView registrationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateLabel == null) {
        break missingId;
      }

      id = R.id.registrationDateValue;
      TextView registrationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateValue == null) {
        break missingId;
      }

      // Found by id like the other children. The lookup does not depend on whether this view
      // actually contains the other views.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subStatusLabel;
      TextView subStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (subStatusLabel == null) {
        break missingId;
      }

      id = R.id.subStatusValue;
      TextView subStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (subStatusValue == null) {
        break missingId;
      }

      id = R.id.subTypeLabel;
      TextView subTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTypeLabel == null) {
        break missingId;
      }

      id = R.id.subTypeValue;
      TextView subTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (subTypeValue == null) {
        break missingId;
      }

      // The type is the androidx.appcompat Toolbar, so code written for the platform Toolbar class
      // needs this type instead.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userIdDebugMenu;
      TextView userIdDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (userIdDebugMenu == null) {
        break missingId;
      }

      id = R.id.userIdValueDebugMenu;
      TextView userIdValueDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (userIdValueDebugMenu == null) {
        break missingId;
      }

      id = R.id.userRoleLabel;
      TextView userRoleLabel = ViewBindings.findChildViewById(rootView, id);
      if (userRoleLabel == null) {
        break missingId;
      }

      id = R.id.userRoleValue;
      TextView userRoleValue = ViewBindings.findChildViewById(rootView, id);
      if (userRoleValue == null) {
        break missingId;
      }

      id = R.id.versionCodeDebugMenu;
      TextView versionCodeDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeDebugMenu == null) {
        break missingId;
      }

      id = R.id.versionCodeValueDebugMenu;
      TextView versionCodeValueDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeValueDebugMenu == null) {
        break missingId;
      }

      id = R.id.versionNameDebugMenu;
      TextView versionNameDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (versionNameDebugMenu == null) {
        break missingId;
      }

      // The last check. Getting past it means every one of the 42 lookups returned a view.
      id = R.id.versionNameValueDebugMenu;
      TextView versionNameValueDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (versionNameValueDebugMenu == null) {
        break missingId;
      }

      // The root is cast again here for rootView, which makes rootView and mainLayout the same
      // object.
      return new FragmentDebugMenuBinding((ConstraintLayout) rootView, appBar, authTokenLabel,
          authTokenValue, copyUserIdDebugMenu, debugMenuRecyclerView, dividerDebugMenu1,
          dividerDebugMenu2, dividerDebugMenu3, dividerDebugMenu4, dividerDebugMenu5,
          dividerDebugMenu6, dividerDebugMenu7, dividerDebugMenu8, dividerDebugMenu9,
          environmentDebugMenu, environmentValueDebugMenu, guidelineEnd, guidelineStart,
          lastDividerDebugMenu, layout, linearLayoutContainer, mainLayout, marketLanguageLabel,
          marketLanguageValue, personaLabel, personaTypeValue, registrationDateLabel,
          registrationDateValue, scrollView, subStatusLabel, subStatusValue, subTypeLabel,
          subTypeValue, toolbar, userIdDebugMenu, userIdValueDebugMenu, userRoleLabel,
          userRoleValue, versionCodeDebugMenu, versionCodeValueDebugMenu, versionNameDebugMenu,
          versionNameValueDebugMenu);
    }
    // Runs only after a break, so id holds the first missing id. For example, a missing toolbar
    // gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they can throw this too. The layout must contain
    // every id checked above, or inflating this screen fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
