/*
 * Binds the views of the fragment_receive layout to typed final fields, including one nested
 * LoaderBinding, so callers reach them without looking them up themselves. Both inflate overloads
 * end in bind, which can also be called on a root that already exists. bind resolves each child id
 * in field order, stops at the first absent one and throws a NullPointerException naming it. Only
 * when every view is present does it build the instance through the private constructor. The root
 * also serves as contentView, so getRoot and contentView return the same CoordinatorLayout.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.common.presentation.customViews.paymentView.PaymentEntityView;
import com.syrotra.transactions.R;

public final class FragmentReceiveBinding implements ViewBinding {
  /**
   * This is the same object as contentView; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names match the layout ids exactly, including upper case, because bind reads them from
   * R.id under the same names.
   */
  @NonNull
  public final TextView XRPCopy;

  @NonNull
  public final TextView XRPLabel;

  @NonNull
  public final Button btnCreateWallets;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so anything done
   * through contentView acts on the whole layout.
   */
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextView ibanDescription;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCreateWalletImage;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llCreateWallet;

  @NonNull
  public final LinearLayout llIbanContainer;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llXRPContainer;

  /**
   * Holds a binding object rather than a view; bind builds it from the view with id loader, so
   * callers reach the loader's own children through this field.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final PaymentEntityView selectedPaymentEntityView;

  @NonNull
  public final TextView tvAddress;

  /**
   * The bank detail rows each come as an AppCompatImageView icon, a TextView title and a TextView
   * value, each bound as its own field. Adding a row to the layout therefore means adding three
   * fields, three constructor parameters and three lookups in bind.
   */
  @NonNull
  public final AppCompatImageView tvBankCountryCopyIcon;

  @NonNull
  public final TextView tvBankCountryTitle;

  @NonNull
  public final TextView tvBankCountryValue;

  @NonNull
  public final AppCompatImageView tvBankNameCopyIcon;

  @NonNull
  public final TextView tvBankNameTitle;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final AppCompatImageView tvBeneficiaryCopyIcon;

  @NonNull
  public final TextView tvBeneficiaryTitle;

  @NonNull
  public final TextView tvBeneficiaryValue;

  @NonNull
  public final AppCompatImageView tvBicCopyIcon;

  @NonNull
  public final TextView tvBicTitle;

  @NonNull
  public final TextView tvBicValue;

  /**
   * Typed as LinearLayout, so the view with this id must be one. A type mismatch surfaces as a
   * ClassCastException at the assignment in bind, not as the missing-view error.
   */
  @NonNull
  public final LinearLayout tvCopy;

  @NonNull
  public final TextView tvCopyTextTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateDescription;

  @NonNull
  public final TextView tvCreateWallet;

  @NonNull
  public final TextView tvCryptoCard;

  @NonNull
  public final AppCompatImageView tvIbanNumberCopyIcon;

  @NonNull
  public final TextView tvIbanNumberTitle;

  @NonNull
  public final TextView tvIbanNumberValue;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShowDetails;

  @NonNull
  public final TextView tvXRPTag;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type (TextView or AppCompatImageView), so swapping two of them would still compile and
   * silently bind fields to the wrong views.
   */
  private FragmentReceiveBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView XRPCopy,
      @NonNull TextView XRPLabel, @NonNull Button btnCreateWallets,
      @NonNull CoordinatorLayout contentView, @NonNull TextView ibanDescription,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCreateWalletImage,
      @NonNull AppCompatImageView ivQRCode, @NonNull LinearLayout llCreateWallet,
      @NonNull LinearLayout llIbanContainer, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llXRPContainer, @NonNull LoaderBinding loader,
      @NonNull PaymentEntityView selectedPaymentEntityView, @NonNull TextView tvAddress,
      @NonNull AppCompatImageView tvBankCountryCopyIcon, @NonNull TextView tvBankCountryTitle,
      @NonNull TextView tvBankCountryValue, @NonNull AppCompatImageView tvBankNameCopyIcon,
      @NonNull TextView tvBankNameTitle, @NonNull TextView tvBankNameValue,
      @NonNull AppCompatImageView tvBeneficiaryCopyIcon, @NonNull TextView tvBeneficiaryTitle,
      @NonNull TextView tvBeneficiaryValue, @NonNull AppCompatImageView tvBicCopyIcon,
      @NonNull TextView tvBicTitle, @NonNull TextView tvBicValue, @NonNull LinearLayout tvCopy,
      @NonNull TextView tvCopyTextTitle, @NonNull TextView tvCount,
      @NonNull TextView tvCreateDescription, @NonNull TextView tvCreateWallet,
      @NonNull TextView tvCryptoCard, @NonNull AppCompatImageView tvIbanNumberCopyIcon,
      @NonNull TextView tvIbanNumberTitle, @NonNull TextView tvIbanNumberValue,
      @NonNull TextView tvShare, @NonNull TextView tvShowDetails, @NonNull TextView tvXRPTag) {
    this.rootView = rootView;
    this.XRPCopy = XRPCopy;
    this.XRPLabel = XRPLabel;
    this.btnCreateWallets = btnCreateWallets;
    this.contentView = contentView;
    this.ibanDescription = ibanDescription;
    this.ivBack = ivBack;
    this.ivCreateWalletImage = ivCreateWalletImage;
    this.ivQRCode = ivQRCode;
    this.llCreateWallet = llCreateWallet;
    this.llIbanContainer = llIbanContainer;
    this.llWallet = llWallet;
    this.llXRPContainer = llXRPContainer;
    this.loader = loader;
    this.selectedPaymentEntityView = selectedPaymentEntityView;
    this.tvAddress = tvAddress;
    this.tvBankCountryCopyIcon = tvBankCountryCopyIcon;
    this.tvBankCountryTitle = tvBankCountryTitle;
    this.tvBankCountryValue = tvBankCountryValue;
    this.tvBankNameCopyIcon = tvBankNameCopyIcon;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvBankNameValue = tvBankNameValue;
    this.tvBeneficiaryCopyIcon = tvBeneficiaryCopyIcon;
    this.tvBeneficiaryTitle = tvBeneficiaryTitle;
    this.tvBeneficiaryValue = tvBeneficiaryValue;
    this.tvBicCopyIcon = tvBicCopyIcon;
    this.tvBicTitle = tvBicTitle;
    this.tvBicValue = tvBicValue;
    this.tvCopy = tvCopy;
    this.tvCopyTextTitle = tvCopyTextTitle;
    this.tvCount = tvCount;
    this.tvCreateDescription = tvCreateDescription;
    this.tvCreateWallet = tvCreateWallet;
    this.tvCryptoCard = tvCryptoCard;
    this.tvIbanNumberCopyIcon = tvIbanNumberCopyIcon;
    this.tvIbanNumberTitle = tvIbanNumberTitle;
    this.tvIbanNumberValue = tvIbanNumberValue;
    this.tvShare = tvShare;
    this.tvShowDetails = tvShowDetails;
    this.tvXRPTag = tvXRPTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred with false and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation of its own; it only resolves ids in the tree it is given, which includes
   * rootView itself and all its descendants.
   */
  @NonNull
  public static FragmentReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id just tried; a successful run never falls through, because the block ends in a
    // return.
    missingId: {
      // Lookups run in field order, so reordering them changes which id the error reports when
      // several views are missing.
      id = R.id.XRPCopy;
      TextView XRPCopy = rootView.findViewById(id);
      if (XRPCopy == null) {
        break missingId;
      }

      id = R.id.XRPLabel;
      TextView XRPLabel = rootView.findViewById(id);
      if (XRPLabel == null) {
        break missingId;
      }

      id = R.id.btnCreateWallets;
      Button btnCreateWallets = rootView.findViewById(id);
      if (btnCreateWallets == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly. A root that is not a
      // CoordinatorLayout throws ClassCastException at this step, before any later child is
      // checked.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.ibanDescription;
      TextView ibanDescription = rootView.findViewById(id);
      if (ibanDescription == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCreateWalletImage;
      AppCompatImageView ivCreateWalletImage = rootView.findViewById(id);
      if (ivCreateWalletImage == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llCreateWallet;
      LinearLayout llCreateWallet = rootView.findViewById(id);
      if (llCreateWallet == null) {
        break missingId;
      }

      id = R.id.llIbanContainer;
      LinearLayout llIbanContainer = rootView.findViewById(id);
      if (llIbanContainer == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.llXRPContainer;
      LinearLayout llXRPContainer = rootView.findViewById(id);
      if (llXRPContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from wrapping it just below.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is built before the
      // remaining lookups run. How a missing inner view is handled is decided by
      // LoaderBinding.bind.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.selectedPaymentEntityView;
      PaymentEntityView selectedPaymentEntityView = rootView.findViewById(id);
      if (selectedPaymentEntityView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBankCountryCopyIcon;
      AppCompatImageView tvBankCountryCopyIcon = rootView.findViewById(id);
      if (tvBankCountryCopyIcon == null) {
        break missingId;
      }

      id = R.id.tvBankCountryTitle;
      TextView tvBankCountryTitle = rootView.findViewById(id);
      if (tvBankCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvBankCountryValue;
      TextView tvBankCountryValue = rootView.findViewById(id);
      if (tvBankCountryValue == null) {
        break missingId;
      }

      id = R.id.tvBankNameCopyIcon;
      AppCompatImageView tvBankNameCopyIcon = rootView.findViewById(id);
      if (tvBankNameCopyIcon == null) {
        break missingId;
      }

      id = R.id.tvBankNameTitle;
      TextView tvBankNameTitle = rootView.findViewById(id);
      if (tvBankNameTitle == null) {
        break missingId;
      }

      id = R.id.tvBankNameValue;
      TextView tvBankNameValue = rootView.findViewById(id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryCopyIcon;
      AppCompatImageView tvBeneficiaryCopyIcon = rootView.findViewById(id);
      if (tvBeneficiaryCopyIcon == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryTitle;
      TextView tvBeneficiaryTitle = rootView.findViewById(id);
      if (tvBeneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryValue;
      TextView tvBeneficiaryValue = rootView.findViewById(id);
      if (tvBeneficiaryValue == null) {
        break missingId;
      }

      id = R.id.tvBicCopyIcon;
      AppCompatImageView tvBicCopyIcon = rootView.findViewById(id);
      if (tvBicCopyIcon == null) {
        break missingId;
      }

      id = R.id.tvBicTitle;
      TextView tvBicTitle = rootView.findViewById(id);
      if (tvBicTitle == null) {
        break missingId;
      }

      id = R.id.tvBicValue;
      TextView tvBicValue = rootView.findViewById(id);
      if (tvBicValue == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      // The declared type here is LinearLayout, not TextView; the view in the layout with this id
      // must match it.
      LinearLayout tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyTextTitle;
      TextView tvCopyTextTitle = rootView.findViewById(id);
      if (tvCopyTextTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCreateDescription;
      TextView tvCreateDescription = rootView.findViewById(id);
      if (tvCreateDescription == null) {
        break missingId;
      }

      id = R.id.tvCreateWallet;
      TextView tvCreateWallet = rootView.findViewById(id);
      if (tvCreateWallet == null) {
        break missingId;
      }

      id = R.id.tvCryptoCard;
      TextView tvCryptoCard = rootView.findViewById(id);
      if (tvCryptoCard == null) {
        break missingId;
      }

      id = R.id.tvIbanNumberCopyIcon;
      AppCompatImageView tvIbanNumberCopyIcon = rootView.findViewById(id);
      if (tvIbanNumberCopyIcon == null) {
        break missingId;
      }

      id = R.id.tvIbanNumberTitle;
      TextView tvIbanNumberTitle = rootView.findViewById(id);
      if (tvIbanNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvIbanNumberValue;
      TextView tvIbanNumberValue = rootView.findViewById(id);
      if (tvIbanNumberValue == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShowDetails;
      TextView tvShowDetails = rootView.findViewById(id);
      if (tvShowDetails == null) {
        break missingId;
      }

      id = R.id.tvXRPTag;
      TextView tvXRPTag = rootView.findViewById(id);
      if (tvXRPTag == null) {
        break missingId;
      }

      // The root is cast again even though contentView already holds it, so both arguments are the
      // same object. The constructor receives binding_loader, not the raw loader view.
      return new FragmentReceiveBinding((CoordinatorLayout) rootView, XRPCopy, XRPLabel,
          btnCreateWallets, contentView, ibanDescription, ivBack, ivCreateWalletImage, ivQRCode,
          llCreateWallet, llIbanContainer, llWallet, llXRPContainer, binding_loader,
          selectedPaymentEntityView, tvAddress, tvBankCountryCopyIcon, tvBankCountryTitle,
          tvBankCountryValue, tvBankNameCopyIcon, tvBankNameTitle, tvBankNameValue,
          tvBeneficiaryCopyIcon, tvBeneficiaryTitle, tvBeneficiaryValue, tvBicCopyIcon, tvBicTitle,
          tvBicValue, tvCopy, tvCopyTextTitle, tvCount, tvCreateDescription, tvCreateWallet,
          tvCryptoCard, tvIbanNumberCopyIcon, tvIbanNumberTitle, tvIbanNumberValue, tvShare,
          tvShowDetails, tvXRPTag);
    }
    // Only the first absent id reaches this message; for example, if tvShare and tvXRPTag are both
    // missing, the text names tvShare's resource, since tvShare is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
