/*
 * Binds the walletto activation layout: a card-number input, back and icon images, content and
 * progress containers, continue and help texts, and two progress views. inflate inflates the
 * layout without attaching it, optionally adds it to the parent, then calls bind. bind resolves
 * the nine ids in a fixed order beneath the root and throws naming the first that is absent. Only
 * a fully resolved tree produces an instance, whose final fields then give typed, non-null access
 * for the life of that view tree.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.common.presentation.customViews.maskedEditText.MaskedEditText;

public final class FragmentWallettoActivationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a custom input type, so the layout must declare a MaskedEditText, or a subclass of it,
   * under the cardNumber id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaskedEditText cardNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final View vProgressDivider1;

  @NonNull
  public final View vProgressIndicator1;

  /**
   * The constructor is private and used only by bind after all lookups succeed. Several parameters
   * share a type, so the argument order must match the field order exactly.
   */
  private FragmentWallettoActivationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaskedEditText cardNumber, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llProgress,
      @NonNull TextView tvContinue, @NonNull TextView tvHelp, @NonNull View vProgressDivider1,
      @NonNull View vProgressIndicator1) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.tvContinue = tvContinue;
    this.tvHelp = tvHelp;
    this.vProgressDivider1 = vProgressDivider1;
    this.vProgressIndicator1 = vProgressIndicator1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallettoActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the layout file are ignored until
    // the caller supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallettoActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutParams match the parent's class. The
    // explicit add that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_walletto_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CoordinatorLayout root, since it is cast when the binding is built. Each lookup
   * searches the root and its descendants, and the check order decides which missing id is
   * reported. For example, if llProgress and tvHelp are both absent, llProgress is named.
   */
  @NonNull
  public static FragmentWallettoActivationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cardNumber;
      MaskedEditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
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

      id = R.id.vProgressDivider1;
      View vProgressDivider1 = rootView.findViewById(id);
      if (vProgressDivider1 == null) {
        break missingId;
      }

      id = R.id.vProgressIndicator1;
      View vProgressIndicator1 = rootView.findViewById(id);
      if (vProgressIndicator1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root is cast here, so a root of
      // any other class fails at this point.
      return new FragmentWallettoActivationBinding((CoordinatorLayout) rootView, cardNumber, ivBack,
          ivIcon, llContent, llProgress, tvContinue, tvHelp, vProgressDivider1,
          vProgressIndicator1);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
