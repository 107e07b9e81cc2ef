/*
 * Holds typed references to the views of the fragment_order_walletto_card_address layout, so a
 * screen can reach its text inputs, containers, toolbar and labels without repeated lookups.
 * Callers get an instance through inflate, which builds the view tree from the layout resource, or
 * through bind, which wraps a tree that already exists; inflate ends by calling bind. bind
 * resolves all twenty child views by ID before it calls the private constructor, so an instance
 * exists only when every lookup succeeded. The fields point at the same view objects as the tree,
 * so changes made through them show on screen.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOrderWallettoCardAddressBinding implements ViewBinding {
    /**
     * Top of the tree, handed out by getRoot. bind casts its argument to ConstraintLayout, so a
     * layout whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and are non-null once construction finishes, because bind
     * throws before it reaches the constructor if any of them is absent. Callers can read them
     * directly without null checks.
     */
    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etCountryOfDocument;

    @NonNull
    public final TextInputEditText etCountryOfResidence;

    @NonNull
    public final TextInputEditText etState;

    @NonNull
    public final TextInputEditText etStreetAddress;

    @NonNull
    public final TextInputEditText etZipCode;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flDeliveryInfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountryOfDocument;

    @NonNull
    public final TextInputLayout tilCountryOfResidence;

    @NonNull
    public final TextInputLayout tilState;

    @NonNull
    public final TextInputLayout tilStreetAddress;

    @NonNull
    public final TextInputLayout tilZipCode;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDeliveryPrice;

    @NonNull
    public final TextView tvShippingRates;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only route to an instance. It stores each argument unchanged and
     * performs no checks of its own.
     */
    private FragmentOrderWallettoCardAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCountryOfDocument,
            @NonNull TextInputEditText etCountryOfResidence, @NonNull TextInputEditText etState,
            @NonNull TextInputEditText etStreetAddress, @NonNull TextInputEditText etZipCode,
            @NonNull FrameLayout flContent, @NonNull FrameLayout flDeliveryInfo, @NonNull ImageView ivBack,
            @NonNull LinearLayout llToolbar, @NonNull TextInputLayout tilCity,
            @NonNull TextInputLayout tilCountryOfDocument, @NonNull TextInputLayout tilCountryOfResidence,
            @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilStreetAddress,
            @NonNull TextInputLayout tilZipCode, @NonNull TextView tvConfirm, @NonNull TextView tvDeliveryPrice,
            @NonNull TextView tvShippingRates, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etCity = etCity;
        this.etCountryOfDocument = etCountryOfDocument;
        this.etCountryOfResidence = etCountryOfResidence;
        this.etState = etState;
        this.etStreetAddress = etStreetAddress;
        this.etZipCode = etZipCode;
        this.flContent = flContent;
        this.flDeliveryInfo = flDeliveryInfo;
        this.ivBack = ivBack;
        this.llToolbar = llToolbar;
        this.tilCity = tilCity;
        this.tilCountryOfDocument = tilCountryOfDocument;
        this.tilCountryOfResidence = tilCountryOfResidence;
        this.tilState = tilState;
        this.tilStreetAddress = tilStreetAddress;
        this.tilZipCode = tilZipCode;
        this.tvConfirm = tvConfirm;
        this.tvDeliveryPrice = tvDeliveryPrice;
        this.tvShippingRates = tvShippingRates;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root object on every call: either the tree that inflate created or the view
     * that was given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. With no parent the inflater cannot create layout
     * params for the root, so the root element's layout_ attributes from the XML are dropped.
     */
    @NonNull
    public static FragmentOrderWallettoCardAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderWallettoCardAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but attachment is
        // left false and is done by hand below. That way the call returns the inflated root itself
        // rather than the parent, and the root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_order_walletto_card_address, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each expected ID in a fixed order, from etCity to
     * tvTitle, then hands all the results to the constructor. The cast at the end requires the
     * passed view itself to be a ConstraintLayout.
     */
    @NonNull
    public static FragmentOrderWallettoCardAddressBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // The labeled block gives failure a single exit. Any break skips the return and falls
        // through to the error code, with id still holding the ID of the lookup that returned
        // null.
        missingId: {
            // Each ID is stored in id before its lookup, so when a lookup fails the variable names
            // exactly that view rather than the last one that succeeded.
            id = R.id.etCity;
            TextInputEditText etCity = rootView.findViewById(id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etCountryOfDocument;
            TextInputEditText etCountryOfDocument = rootView.findViewById(id);
            if (etCountryOfDocument == null) {
                break missingId;
            }

            id = R.id.etCountryOfResidence;
            TextInputEditText etCountryOfResidence = rootView.findViewById(id);
            if (etCountryOfResidence == null) {
                break missingId;
            }

            id = R.id.etState;
            TextInputEditText etState = rootView.findViewById(id);
            if (etState == null) {
                break missingId;
            }

            id = R.id.etStreetAddress;
            TextInputEditText etStreetAddress = rootView.findViewById(id);
            if (etStreetAddress == null) {
                break missingId;
            }

            id = R.id.etZipCode;
            TextInputEditText etZipCode = rootView.findViewById(id);
            if (etZipCode == null) {
                break missingId;
            }

            id = R.id.flContent;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.flDeliveryInfo;
            FrameLayout flDeliveryInfo = rootView.findViewById(id);
            if (flDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            LinearLayout llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.tilCity;
            TextInputLayout tilCity = rootView.findViewById(id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.tilCountryOfDocument;
            TextInputLayout tilCountryOfDocument = rootView.findViewById(id);
            if (tilCountryOfDocument == null) {
                break missingId;
            }

            id = R.id.tilCountryOfResidence;
            TextInputLayout tilCountryOfResidence = rootView.findViewById(id);
            if (tilCountryOfResidence == null) {
                break missingId;
            }

            id = R.id.tilState;
            TextInputLayout tilState = rootView.findViewById(id);
            if (tilState == null) {
                break missingId;
            }

            id = R.id.tilStreetAddress;
            TextInputLayout tilStreetAddress = rootView.findViewById(id);
            if (tilStreetAddress == null) {
                break missingId;
            }

            id = R.id.tilZipCode;
            TextInputLayout tilZipCode = rootView.findViewById(id);
            if (tilZipCode == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDeliveryPrice;
            TextView tvDeliveryPrice = rootView.findViewById(id);
            if (tvDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.tvShippingRates;
            TextView tvShippingRates = rootView.findViewById(id);
            if (tvShippingRates == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null. The cast of rootView is the
            // last point of failure: a root of another class throws ClassCastException here even
            // though every child was found.
            return new FragmentOrderWallettoCardAddressBinding((ConstraintLayout) rootView, etCity,
                    etCountryOfDocument, etCountryOfResidence, etState, etStreetAddress, etZipCode, flContent,
                    flDeliveryInfo, ivBack, llToolbar, tilCity, tilCountryOfDocument, tilCountryOfResidence, tilState,
                    tilStreetAddress, tilZipCode, tvConfirm, tvDeliveryPrice, tvShippingRates, tvTitle);
        }
        // getResourceName turns the numeric ID into its full name. For example, if etCity through
        // etCountryOfResidence are found but etState is not, the break leaves id at R.id.etState
        // and the message ends with a name of the form package:id/etState.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null field. The exception
        // type is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
