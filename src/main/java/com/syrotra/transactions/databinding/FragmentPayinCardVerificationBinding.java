/*
 * Holds typed references to the views of the fragment_payin_card_verification layout, whose root
 * is a FrameLayout. inflate inflates the layout and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind finds each id in a fixed order and builds the object
 * only when all of them are present. The first absent id ends the search and is reported by name
 * in a NullPointerException, so a returned binding never holds a null field.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.presentation.customViews.LollipopFixedWebView;
import com.syrotra.transactions.R;

public final class FragmentPayinCardVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blocker;

  @NonNull
  public final LinearLayout clNormalState;

  @NonNull
  public final FrameLayout clWebViewState;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatImageView faqImageView;

  @NonNull
  public final Button haveCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Button verifyButton;

  /**
   * bind assigns the found view to this type, so a view with this id whose class is not a
   * LollipopFixedWebView causes a ClassCastException there.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Only bind calls this private constructor, after checking each argument against null.
   */
  private FragmentPayinCardVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blocker, @NonNull LinearLayout clNormalState,
      @NonNull FrameLayout clWebViewState, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView description1, @NonNull AppCompatTextView description2,
      @NonNull AppCompatImageView faqImageView, @NonNull Button haveCode,
      @NonNull AppCompatImageView ivBack, @NonNull ScrollView svContent,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView tvTitle, @NonNull Button verifyButton,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.blocker = blocker;
    this.clNormalState = clNormalState;
    this.clWebViewState = clWebViewState;
    this.close = close;
    this.description1 = description1;
    this.description2 = description2;
    this.faqImageView = faqImageView;
    this.haveCode = haveCode;
    this.ivBack = ivBack;
    this.svContent = svContent;
    this.title1 = title1;
    this.title2 = title2;
    this.tvTitle = tvTitle;
    this.verifyButton = verifyButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself, and root layout params
   * that need a parent are not applied.
   */
  @NonNull
  public static FragmentPayinCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayinCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to
    // addView below when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payin_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so the ids may be nested at any
   * depth, and the root itself can also match.
   */
  @NonNull
  public static FragmentPayinCardVerificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed. Lookups run
    // top to bottom, so if blocker and webView are both absent, the message names blocker.
    missingId: {
      id = R.id.blocker;
      FrameLayout blocker = rootView.findViewById(id);
      if (blocker == null) {
        break missingId;
      }

      id = R.id.clNormalState;
      LinearLayout clNormalState = rootView.findViewById(id);
      if (clNormalState == null) {
        break missingId;
      }

      id = R.id.clWebViewState;
      FrameLayout clWebViewState = rootView.findViewById(id);
      if (clWebViewState == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description1;
      AppCompatTextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      AppCompatTextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.faqImageView;
      AppCompatImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.haveCode;
      Button haveCode = rootView.findViewById(id);
      if (haveCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts to the declared type, so an id attached to a view of the wrong class
      // throws ClassCastException rather than the missing-view error.
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentPayinCardVerificationBinding((FrameLayout) rootView, blocker,
          clNormalState, clWebViewState, close, description1, description2, faqImageView, haveCode,
          ivBack, svContent, title1, title2, tvTitle, verifyButton, webView);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message,
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
