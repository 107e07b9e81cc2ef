/*
 * Binds the three TextViews of the fragment_proof_of_residence_select_document_type layout, whose
 * root is a FrameLayout, to final fields. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first absent view, so a constructed binding has no null fields.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentProofOfResidenceSelectDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBankStatement;

  @NonNull
  public final TextView tvCreditCardStatement;

  @NonNull
  public final TextView tvUtilityBill;

  private FragmentProofOfResidenceSelectDocumentTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBankStatement, @NonNull TextView tvCreditCardStatement,
      @NonNull TextView tvUtilityBill) {
    this.rootView = rootView;
    this.tvBankStatement = tvBankStatement;
    this.tvCreditCardStatement = tvCreditCardStatement;
    this.tvUtilityBill = tvUtilityBill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofOfResidenceSelectDocumentTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofOfResidenceSelectDocumentTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means bind always receives the layout
    // root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_proof_of_residence_select_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfResidenceSelectDocumentTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups run in the order bank statement, credit card statement, utility bill. If the first
      // two exist and tvUtilityBill does not, id still holds R.id.tvUtilityBill when the block is
      // left, and that name is reported.
      id = R.id.tvBankStatement;
      TextView tvBankStatement = rootView.findViewById(id);
      if (tvBankStatement == null) {
        break missingId;
      }

      id = R.id.tvCreditCardStatement;
      TextView tvCreditCardStatement = rootView.findViewById(id);
      if (tvCreditCardStatement == null) {
        break missingId;
      }

      id = R.id.tvUtilityBill;
      TextView tvUtilityBill = rootView.findViewById(id);
      if (tvUtilityBill == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, even after all three lookups pass.
      return new FragmentProofOfResidenceSelectDocumentTypeBinding((FrameLayout) rootView,
          tvBankStatement, tvCreditCardStatement, tvUtilityBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
