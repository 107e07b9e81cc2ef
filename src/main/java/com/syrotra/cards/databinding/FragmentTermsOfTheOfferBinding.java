/*
 * Holds typed references to the four child views of the fragment_terms_of_the_offer layout, which
 * are a checkbox, a LinearLayoutCompat, an AppCompatTextView and a TextView under a LinearLayout
 * root. inflate creates the tree from the resource and passes it to bind. bind resolves all four
 * views by ID and only then calls the private constructor.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentTermsOfTheOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the AppCompat class, so the element with this ID must be an AppCompatCheckBox or a
     * subclass of it. findViewById takes its return type from the assignment, and a mismatched
     * class throws ClassCastException at that point rather than returning null.
     */
    @NonNull
    public final AppCompatCheckBox chbxAgreement;

    @NonNull
    public final LinearLayoutCompat llAgreement;

    @NonNull
    public final AppCompatTextView tvAgreementDescription;

    @NonNull
    public final TextView tvConfirm;

    private FragmentTermsOfTheOfferBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox chbxAgreement, @NonNull LinearLayoutCompat llAgreement,
            @NonNull AppCompatTextView tvAgreementDescription, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.chbxAgreement = chbxAgreement;
        this.llAgreement = llAgreement;
        this.tvAgreementDescription = tvAgreementDescription;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsOfTheOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Follows the same pattern as the one-argument form but lets the caller supply a parent for
     * layout params. A true attachToParent requires a non-null parent, because addView is called
     * on it.
     */
    @NonNull
    public static FragmentTermsOfTheOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_terms_of_the_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsOfTheOfferBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The order of lookups decides which ID is reported when several are missing: only the
            // first null result is named, and later IDs are never checked.
            id = R.id.chbxAgreement;
            AppCompatCheckBox chbxAgreement = rootView.findViewById(id);
            if (chbxAgreement == null) {
                break missingId;
            }

            id = R.id.llAgreement;
            LinearLayoutCompat llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.tvAgreementDescription;
            AppCompatTextView tvAgreementDescription = rootView.findViewById(id);
            if (tvAgreementDescription == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new FragmentTermsOfTheOfferBinding((LinearLayout) rootView, chbxAgreement, llAgreement,
                    tvAgreementDescription, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
