/*
 * Binds the view_from_to_block layout: a ConstraintLayout root with two LinearLayouts, paired from
 * and to groups, a triangle image and two label texts. Each group holds an address text, an amount
 * text, a second amount text and a logo image. Inflation goes through inflate into bind, which
 * resolves all thirteen children by id and returns a holder giving direct field access. If any
 * child is absent, no binding is created and bind throws.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewFromToBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmenBottom;

  @NonNull
  public final LinearLayout fragmentTop;

  @NonNull
  public final TextView fromAddress;

  @NonNull
  public final TextView fromAmount;

  @NonNull
  public final TextView fromAmountEq;

  @NonNull
  public final ImageView fromLogo;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final TextView toAmount;

  @NonNull
  public final TextView toAmountEq;

  @NonNull
  public final ImageView toLogo;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  private ViewFromToBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmenBottom, @NonNull LinearLayout fragmentTop,
      @NonNull TextView fromAddress, @NonNull TextView fromAmount, @NonNull TextView fromAmountEq,
      @NonNull ImageView fromLogo, @NonNull TextView toAddress, @NonNull TextView toAmount,
      @NonNull TextView toAmountEq, @NonNull ImageView toLogo, @NonNull ImageView triangle,
      @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.fragmenBottom = fragmenBottom;
    this.fragmentTop = fragmentTop;
    this.fromAddress = fromAddress;
    this.fromAmount = fromAmount;
    this.fromAmountEq = fromAmountEq;
    this.fromLogo = fromLogo;
    this.toAddress = toAddress;
    this.toAmount = toAmount;
    this.toAmountEq = toAmountEq;
    this.toLogo = toLogo;
    this.triangle = triangle;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFromToBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFromToBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is a separate step so bind always gets the layout
    // root, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_from_to_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFromToBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups follow in a fixed order, and id is set before each, so the break that ends
    // the block leaves id pointing at the first missing child.
    missingId: {
      id = R.id.fragmenBottom;
      LinearLayout fragmenBottom = rootView.findViewById(id);
      if (fragmenBottom == null) {
        break missingId;
      }

      id = R.id.fragmentTop;
      LinearLayout fragmentTop = rootView.findViewById(id);
      if (fragmentTop == null) {
        break missingId;
      }

      id = R.id.fromAddress;
      TextView fromAddress = rootView.findViewById(id);
      if (fromAddress == null) {
        break missingId;
      }

      id = R.id.fromAmount;
      TextView fromAmount = rootView.findViewById(id);
      if (fromAmount == null) {
        break missingId;
      }

      id = R.id.fromAmountEq;
      TextView fromAmountEq = rootView.findViewById(id);
      if (fromAmountEq == null) {
        break missingId;
      }

      id = R.id.fromLogo;
      ImageView fromLogo = rootView.findViewById(id);
      if (fromLogo == null) {
        break missingId;
      }

      id = R.id.toAddress;
      TextView toAddress = rootView.findViewById(id);
      if (toAddress == null) {
        break missingId;
      }

      id = R.id.toAmount;
      TextView toAmount = rootView.findViewById(id);
      if (toAmount == null) {
        break missingId;
      }

      id = R.id.toAmountEq;
      TextView toAmountEq = rootView.findViewById(id);
      if (toAmountEq == null) {
        break missingId;
      }

      id = R.id.toLogo;
      ImageView toLogo = rootView.findViewById(id);
      if (toLogo == null) {
        break missingId;
      }

      // triangle and the two labels come after both LinearLayouts and both from and to groups, so
      // they are checked only when all of those were found.
      id = R.id.triangle;
      ImageView triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child lookup has succeeded.
      return new ViewFromToBlockBinding((ConstraintLayout) rootView, fragmenBottom, fragmentTop,
          fromAddress, fromAmount, fromAmountEq, fromLogo, toAddress, toAmount, toAmountEq, toLogo,
          triangle, tvFrom, tvTo);
    }
    // Example: if toAmountEq is absent, id equals R.id.toAmountEq at the break and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
