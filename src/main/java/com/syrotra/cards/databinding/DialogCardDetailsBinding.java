/*
 * Turns an inflated dialog_card_details tree into typed, final references to its views. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, then hands the
 * root to bind. bind looks up each view by id in a fixed order and either builds the binding from
 * all of them or throws, naming the first id it could not find. A binding therefore exists only
 * when every listed view was found, and getRoot returns the same object that clDialogRoot holds.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrotra.cards.R;

/**
 * Binding for dialog_card_details (the SMS-gated card details sheet), written by hand in the form
 * the view binding generator uses. The root is exposed as clDialogRoot.
 */
public final class DialogCardDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so the
   * layout's root must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout clDialogRoot;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShowDetails;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final FrameLayout flCardBackground;

  @NonNull
  public final FrameLayout flDataContainer;

  @NonNull
  public final FrameLayout flPinContent;

  @NonNull
  public final ImageView ivBtnShowDetailsIcon;

  @NonNull
  public final ImageView ivCVCCopy;

  @NonNull
  public final ImageView ivCardHolderCopy;

  @NonNull
  public final ImageView ivCardNumberCopy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivValidThruCopy;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llSmsConfirm;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so bind needs that class available at
   * runtime.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoader;

  @NonNull
  public final TextView tvBtnShowDetailsText;

  @NonNull
  public final TextView tvCVC;

  @NonNull
  public final TextView tvCardHolder;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHiddenCardNumber;

  /**
   * tvPin1 to tvPin4 are four separate TextViews, each looked up and null-checked on its own in
   * bind.
   */
  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvValidThruDate;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null.
   */
  private DialogCardDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout clDialogRoot,
      @NonNull LinearLayout btnShowDetails,
      @NonNull EditText etPinCode,
      @NonNull FrameLayout flCardBackground,
      @NonNull FrameLayout flDataContainer,
      @NonNull FrameLayout flPinContent,
      @NonNull ImageView ivBtnShowDetailsIcon,
      @NonNull ImageView ivCVCCopy,
      @NonNull ImageView ivCardHolderCopy,
      @NonNull ImageView ivCardNumberCopy,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivValidThruCopy,
      @NonNull LinearLayout llCardInfo,
      @NonNull LinearLayout llSmsConfirm,
      @NonNull ShimmerFrameLayout shimmerLoader,
      @NonNull TextView tvBtnShowDetailsText,
      @NonNull TextView tvCVC,
      @NonNull TextView tvCardHolder,
      @NonNull TextView tvCardNumber,
      @NonNull TextView tvContinue,
      @NonNull TextView tvHelp,
      @NonNull TextView tvHiddenCardNumber,
      @NonNull TextView tvPin1,
      @NonNull TextView tvPin2,
      @NonNull TextView tvPin3,
      @NonNull TextView tvPin4,
      @NonNull TextView tvResendCode,
      @NonNull TextView tvValidThruDate) {
    // Plain assignments in parameter order; many parameters share a type, so the argument order at
    // the call in bind must match this list or views end up in the wrong fields without any error.
    this.rootView = rootView;
    this.clDialogRoot = clDialogRoot;
    this.btnShowDetails = btnShowDetails;
    this.etPinCode = etPinCode;
    this.flCardBackground = flCardBackground;
    this.flDataContainer = flDataContainer;
    this.flPinContent = flPinContent;
    this.ivBtnShowDetailsIcon = ivBtnShowDetailsIcon;
    this.ivCVCCopy = ivCVCCopy;
    this.ivCardHolderCopy = ivCardHolderCopy;
    this.ivCardNumberCopy = ivCardNumberCopy;
    this.ivClose = ivClose;
    this.ivValidThruCopy = ivValidThruCopy;
    this.llCardInfo = llCardInfo;
    this.llSmsConfirm = llSmsConfirm;
    this.shimmerLoader = shimmerLoader;
    this.tvBtnShowDetailsText = tvBtnShowDetailsText;
    this.tvCVC = tvCVC;
    this.tvCardHolder = tvCardHolder;
    this.tvCardNumber = tvCardNumber;
    this.tvContinue = tvContinue;
    this.tvHelp = tvHelp;
    this.tvHiddenCardNumber = tvHiddenCardNumber;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.tvResendCode = tvResendCode;
    this.tvValidThruDate = tvValidThruDate;
  }

  /**
   * Part of the ViewBinding contract; returns the root passed to bind, not a looked-up child.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so layout_ attributes on the XML root are not resolved against any container.
   */
  @NonNull
  public static DialogCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_card_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of a dialog_card_details tree; a root that is not a
   * CoordinatorLayout fails with ClassCastException before any lookup.
   */
  @NonNull
  public static DialogCardDetailsBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was missing.
    int id;
    // Labeled block: each break jumps past the return to the error below; completing the block
    // always returns.
    missingId: {
      CoordinatorLayout clDialogRoot = (CoordinatorLayout) rootView;

      // Each findViewById searches the whole tree under rootView, including rootView itself; the
      // first null stops the search, so later missing ids go unreported.
      id = R.id.btnShowDetails;
      LinearLayout btnShowDetails = rootView.findViewById(id);
      if (btnShowDetails == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.flCardBackground;
      FrameLayout flCardBackground = rootView.findViewById(id);
      if (flCardBackground == null) {
        break missingId;
      }

      id = R.id.flDataContainer;
      FrameLayout flDataContainer = rootView.findViewById(id);
      if (flDataContainer == null) {
        break missingId;
      }

      id = R.id.flPinContent;
      FrameLayout flPinContent = rootView.findViewById(id);
      if (flPinContent == null) {
        break missingId;
      }

      id = R.id.ivBtnShowDetailsIcon;
      ImageView ivBtnShowDetailsIcon = rootView.findViewById(id);
      if (ivBtnShowDetailsIcon == null) {
        break missingId;
      }

      id = R.id.ivCVCCopy;
      ImageView ivCVCCopy = rootView.findViewById(id);
      if (ivCVCCopy == null) {
        break missingId;
      }

      id = R.id.ivCardHolderCopy;
      ImageView ivCardHolderCopy = rootView.findViewById(id);
      if (ivCardHolderCopy == null) {
        break missingId;
      }

      id = R.id.ivCardNumberCopy;
      ImageView ivCardNumberCopy = rootView.findViewById(id);
      if (ivCardNumberCopy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivValidThruCopy;
      ImageView ivValidThruCopy = rootView.findViewById(id);
      if (ivValidThruCopy == null) {
        break missingId;
      }

      id = R.id.llCardInfo;
      LinearLayout llCardInfo = rootView.findViewById(id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.llSmsConfirm;
      LinearLayout llSmsConfirm = rootView.findViewById(id);
      if (llSmsConfirm == null) {
        break missingId;
      }

      // The Shimmer lookup is checked exactly like the plain views: a missing loader fails the
      // whole bind.
      id = R.id.shimmerLoader;
      ShimmerFrameLayout shimmerLoader = rootView.findViewById(id);
      if (shimmerLoader == null) {
        break missingId;
      }

      id = R.id.tvBtnShowDetailsText;
      TextView tvBtnShowDetailsText = rootView.findViewById(id);
      if (tvBtnShowDetailsText == null) {
        break missingId;
      }

      id = R.id.tvCVC;
      TextView tvCVC = rootView.findViewById(id);
      if (tvCVC == null) {
        break missingId;
      }

      id = R.id.tvCardHolder;
      TextView tvCardHolder = rootView.findViewById(id);
      if (tvCardHolder == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHiddenCardNumber;
      TextView tvHiddenCardNumber = rootView.findViewById(id);
      if (tvHiddenCardNumber == null) {
        break missingId;
      }

      // The four PIN TextViews are checked in order 1 to 4; if tvPin2 and tvPin4 are both absent,
      // only tvPin2 is reported.
      id = R.id.tvPin1;
      TextView tvPin1 = rootView.findViewById(id);
      if (tvPin1 == null) {
        break missingId;
      }

      id = R.id.tvPin2;
      TextView tvPin2 = rootView.findViewById(id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tvPin3;
      TextView tvPin3 = rootView.findViewById(id);
      if (tvPin3 == null) {
        break missingId;
      }

      id = R.id.tvPin4;
      TextView tvPin4 = rootView.findViewById(id);
      if (tvPin4 == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all the ids above were found.
      id = R.id.tvValidThruDate;
      TextView tvValidThruDate = rootView.findViewById(id);
      if (tvValidThruDate == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as clDialogRoot.
      return new DialogCardDetailsBinding((CoordinatorLayout) rootView, clDialogRoot, btnShowDetails, etPinCode, flCardBackground, flDataContainer, flPinContent, ivBtnShowDetailsIcon, ivCVCCopy, ivCardHolderCopy, ivCardNumberCopy, ivClose, ivValidThruCopy, llCardInfo, llSmsConfirm, shimmerLoader, tvBtnShowDetailsText, tvCVC, tvCardHolder, tvCardNumber, tvContinue, tvHelp, tvHiddenCardNumber, tvPin1, tvPin2, tvPin3, tvPin4, tvResendCode, tvValidThruDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvHelp
    // yields a name ending in id/tvHelp; an id unknown to the resources makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no throws clause; the message
    // carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
