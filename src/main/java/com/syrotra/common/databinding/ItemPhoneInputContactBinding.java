/*
 * Gives typed access to a contact row in a phone input list. Its ConstraintLayout root holds an
 * image frame, a marker image, name and phone texts, an avatar image and a user name text. Both
 * inflate overloads end in bind, which finds the six children by id in a fixed order. bind builds
 * the binding only when every child exists, and otherwise throws a NullPointerException with the
 * resource name of the first missing one.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPhoneInputContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final AppCompatImageView isSyrotra;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final TextView userName;

  private ItemPhoneInputContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout image, @NonNull AppCompatImageView isSyrotra,
      @NonNull TextView name, @NonNull TextView phone, @NonNull AppCompatImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.image = image;
    this.isSyrotra = isSyrotra;
    this.name = name;
    this.phone = phone;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneInputContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneInputContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout parameters for a ConstraintLayout inside
    // that parent type without adding it yet; attachToParent then adds it once.
    View root = inflater.inflate(R.layout.item_phone_input_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneInputContactBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById infers its result type from the assignment, so a view with this id that is
      // not a FrameLayout throws ClassCastException here rather than taking the missing-view path.
      FrameLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isSyrotra;
      AppCompatImageView isSyrotra = rootView.findViewById(id);
      if (isSyrotra == null) {
        break missingId;
      }

      // The id is set before each lookup; a missing phone text leaves id at the phone entry, and
      // the error names that view and none of the earlier ones found.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after all six lookups have
      // succeeded.
      return new ItemPhoneInputContactBinding((ConstraintLayout) rootView, image, isSyrotra,
          name, phone, userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
