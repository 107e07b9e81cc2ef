/*
 * Holds typed references to the views of the fragment_onboarding_application_goal layout, so
 * callers do not repeat findViewById. Both inflate overloads parse the layout and pass its root to
 * bind. A caller that already has an inflated view calls bind directly. bind looks up fourteen
 * child views by id and builds the object only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot hands back the CoordinatorLayout root.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentOnboardingApplicationGoalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to CoordinatorLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, which only bind calls
   * after all fourteen lookups returned non-null, so none is null on a built instance.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrptIcon;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * A NestedScrollView here, unlike the plain ScrollView held under the same name by the
   * knowledge-level binding; changing the widget type in the layout also means changing this
   * declaration and its lookup in bind.
   */
  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final ConstraintLayout svContent;

  @NonNull
  public final AppCompatTextView tvBlockchainTransfer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvGetCryptoCard;

  @NonNull
  public final AppCompatTextView tvInvest;

  @NonNull
  public final AppCompatTextView tvKeepSavings;

  @NonNull
  public final AppCompatTextView tvLearnToInvest;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentOnboardingApplicationGoalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull ConstraintLayout clBottom,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCrptIcon,
      @NonNull ConstraintLayout llContent, @NonNull NestedScrollView scrollViewMain,
      @NonNull ConstraintLayout svContent, @NonNull AppCompatTextView tvBlockchainTransfer,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvGetCryptoCard,
      @NonNull AppCompatTextView tvInvest, @NonNull AppCompatTextView tvKeepSavings,
      @NonNull AppCompatTextView tvLearnToInvest, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivCrptIcon = ivCrptIcon;
    this.llContent = llContent;
    this.scrollViewMain = scrollViewMain;
    this.svContent = svContent;
    this.tvBlockchainTransfer = tvBlockchainTransfer;
    this.tvDescription = tvDescription;
    this.tvGetCryptoCard = tvGetCryptoCard;
    this.tvInvest = tvInvest;
    this.tvKeepSavings = tvKeepSavings;
    this.tvLearnToInvest = tvLearnToInvest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingApplicationGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingApplicationGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the call returns the layout root
    // rather than the parent; the parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_onboarding_application_goal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    // Inflating and binding always go together, so a layout missing any required id fails here
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingApplicationGoalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // The generic findViewById casts its result to the declared type at this assignment, so an
      // id that exists but names a different widget class throws ClassCastException instead of
      // breaking out.
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCrptIcon;
      AppCompatImageView ivCrptIcon = rootView.findViewById(id);
      if (ivCrptIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scrollViewMain;
      NestedScrollView scrollViewMain = rootView.findViewById(id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.svContent;
      ConstraintLayout svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvBlockchainTransfer;
      AppCompatTextView tvBlockchainTransfer = rootView.findViewById(id);
      if (tvBlockchainTransfer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGetCryptoCard;
      AppCompatTextView tvGetCryptoCard = rootView.findViewById(id);
      if (tvGetCryptoCard == null) {
        break missingId;
      }

      id = R.id.tvInvest;
      AppCompatTextView tvInvest = rootView.findViewById(id);
      if (tvInvest == null) {
        break missingId;
      }

      id = R.id.tvKeepSavings;
      AppCompatTextView tvKeepSavings = rootView.findViewById(id);
      if (tvKeepSavings == null) {
        break missingId;
      }

      id = R.id.tvLearnToInvest;
      AppCompatTextView tvLearnToInvest = rootView.findViewById(id);
      if (tvLearnToInvest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOnboardingApplicationGoalBinding((CoordinatorLayout) rootView, btnSubmit,
          clBottom, ivBack, ivCrptIcon, llContent, scrollViewMain, svContent, tvBlockchainTransfer,
          tvDescription, tvGetCryptoCard, tvInvest, tvKeepSavings, tvLearnToInvest, tvTitle);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName turns
    // it into the package:type/entry form, so a missing tvTitle is reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
