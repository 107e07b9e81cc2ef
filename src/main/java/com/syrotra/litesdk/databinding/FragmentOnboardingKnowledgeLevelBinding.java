/*
 * Gives typed access to the nine child views of the fragment_onboarding_knowledge_level layout and
 * to its CoordinatorLayout root. inflate parses the layout, optionally adds the root to a parent
 * and calls bind. bind resolves each id in a fixed order and builds the object only after every
 * lookup succeeds. A missing id aborts with a NullPointerException that carries the id's resource
 * name.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentOnboardingKnowledgeLevelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrptIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ScrollView scrollViewMain;

  /**
   * In this binding svContent is a RelativeLayout and scrollViewMain a plain ScrollView, so code
   * shared with the application-goal screen cannot treat these same-named fields as the same
   * types.
   */
  @NonNull
  public final RelativeLayout svContent;

  /**
   * The four option texts are EmojiAppCompatTextView; bind assigns each lookup straight to that
   * type, so replacing one in the layout with a plain text view makes binding fail with
   * ClassCastException.
   */
  @NonNull
  public final EmojiAppCompatTextView tvInvestedEarlier;

  @NonNull
  public final EmojiAppCompatTextView tvNewbie;

  @NonNull
  public final EmojiAppCompatTextView tvProInvestor;

  @NonNull
  public final EmojiAppCompatTextView tvSupUnderstanding;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentOnboardingKnowledgeLevelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivCrptIcon, @NonNull ConstraintLayout llContent,
      @NonNull ScrollView scrollViewMain, @NonNull RelativeLayout svContent,
      @NonNull EmojiAppCompatTextView tvInvestedEarlier, @NonNull EmojiAppCompatTextView tvNewbie,
      @NonNull EmojiAppCompatTextView tvProInvestor,
      @NonNull EmojiAppCompatTextView tvSupUnderstanding, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCrptIcon = ivCrptIcon;
    this.llContent = llContent;
    this.scrollViewMain = scrollViewMain;
    this.svContent = svContent;
    this.tvInvestedEarlier = tvInvestedEarlier;
    this.tvNewbie = tvNewbie;
    this.tvProInvestor = tvProInvestor;
    this.tvSupUnderstanding = tvSupUnderstanding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingKnowledgeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingKnowledgeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root; attaching, when
    // requested, is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_knowledge_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingKnowledgeLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view being sought,
    // which skips the constructor call at the end.
    missingId: {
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
      ScrollView scrollViewMain = rootView.findViewById(id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.svContent;
      RelativeLayout svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvInvestedEarlier;
      EmojiAppCompatTextView tvInvestedEarlier = rootView.findViewById(id);
      if (tvInvestedEarlier == null) {
        break missingId;
      }

      id = R.id.tvNewbie;
      EmojiAppCompatTextView tvNewbie = rootView.findViewById(id);
      if (tvNewbie == null) {
        break missingId;
      }

      id = R.id.tvProInvestor;
      EmojiAppCompatTextView tvProInvestor = rootView.findViewById(id);
      if (tvProInvestor == null) {
        break missingId;
      }

      id = R.id.tvSupUnderstanding;
      EmojiAppCompatTextView tvSupUnderstanding = rootView.findViewById(id);
      if (tvSupUnderstanding == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a wrong root type surfaces
      // as ClassCastException only for a layout that has every child.
      return new FragmentOnboardingKnowledgeLevelBinding((CoordinatorLayout) rootView, ivCrptIcon,
          llContent, scrollViewMain, svContent, tvInvestedEarlier, tvNewbie, tvProInvestor,
          tvSupUnderstanding, tvTitle);
    }
    // With tvNewbie absent, for example, the five lookups before it succeed, id is left at
    // tvNewbie's id, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
