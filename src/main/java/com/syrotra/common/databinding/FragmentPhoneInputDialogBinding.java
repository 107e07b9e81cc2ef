/*
 * Binds the fragment_phone_input_dialog layout, a CoordinatorLayout with a phone entry field and
 * its layout, a cancel icon, a contacts access block with its button, a RecyclerView list and an
 * included loader. Unlike the plain children, the loader view is wrapped in its own LoaderBinding,
 * so callers reach the loader's inner views through the loader field. Both inflate overloads end
 * in bind, which resolves the children in field order and either builds the instance or throws a
 * NullPointerException naming the first missing ID.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.common.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneInputDialogBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Button btnAllowContactsAccess;
    @NonNull
    public final TextInputEditText etPhone;
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final LinearLayout llContactsAccess;
    /**
     * Holds a nested binding rather than a View; it is created from the view found under
     * R.id.loader in this layout.
     */
    @NonNull
    public final LoaderBinding loader;
    @NonNull
    public final RecyclerView phoneList;
    @NonNull
    public final TextInputLayout tilPhone;

    private FragmentPhoneInputDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAllowContactsAccess, @NonNull TextInputEditText etPhone, @NonNull AppCompatImageView ivCancel, @NonNull LinearLayout llContactsAccess, @NonNull LoaderBinding loader, @NonNull RecyclerView phoneList, @NonNull TextInputLayout tilPhone) {
        this.rootView = rootView;
        this.btnAllowContactsAccess = btnAllowContactsAccess;
        this.etPhone = etPhone;
        this.ivCancel = ivCancel;
        this.llContactsAccess = llContactsAccess;
        this.loader = loader;
        this.phoneList = phoneList;
        this.tilPhone = tilPhone;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPhoneInputDialogBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentPhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phone_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPhoneInputDialogBinding.bind(root);
    }

    @NonNull
    public static FragmentPhoneInputDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.btnAllowContactsAccess;
            Button btnAllowContactsAccess = rootView.findViewById(id);
            if (btnAllowContactsAccess == null) {
                break missingId;
            }

            id = R.id.etPhone;
            TextInputEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            AppCompatImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.llContactsAccess;
            LinearLayout llContactsAccess = rootView.findViewById(id);
            if (llContactsAccess == null) {
                break missingId;
            }

            id = R.id.loader;
            // Looked up as a plain View, since it is passed on to LoaderBinding.bind rather than
            // stored.
            View loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            // The nested binding is built as soon as the loader view is found, before phoneList
            // and tilPhone are checked; if either of those is missing, this LoaderBinding is
            // discarded along with the failed bind. Any exception from LoaderBinding.bind
            // propagates out of this method unchanged, since nothing here catches it.
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            id = R.id.phoneList;
            RecyclerView phoneList = rootView.findViewById(id);
            if (phoneList == null) {
                break missingId;
            }

            id = R.id.tilPhone;
            TextInputLayout tilPhone = rootView.findViewById(id);
            if (tilPhone == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only here, after all seven lookups, so a root
            // of another type throws ClassCastException only once every child is present.
            return new FragmentPhoneInputDialogBinding((CoordinatorLayout) rootView,
                    btnAllowContactsAccess, etPhone, ivCancel, llContactsAccess, binding_loader,
                    phoneList, tilPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
