/*
 * Binds the fragment_web_view layout to typed references for a loading indicator, a title, a
 * toolbar and a WebView. The inflate overloads yield the layout root. bind looks up the four
 * required children in turn, throwing with the resource name of the first missing one, or else
 * building the binding. The fields are final and non-null once built, so callers can use them
 * without null checks.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, which bind
    // needs. Attaching happens afterwards through addView, so parent may be null only when
    // attachToParent is false.
    final View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentWebViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieLoaderView loadingIndicator, @NonNull final TextView titleTv,
      @NonNull final Toolbar toolbar, @NonNull final WebView webView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Checks loadingIndicator, titleTv, toolbar, then webView. A failure at toolbar leaves id as
    // R.id.toolbar and webView unchecked.
    missingId: {
      id = R.id.loadingIndicator;
      final LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, the type that getRoot returns.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, loadingIndicator, titleTv,
          toolbar, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
