/*
 * Gives typed access to a phone number row in a phone input list. Its ConstraintLayout root holds
 * an icon, an image frame, name and phone texts, an avatar image and a user name text. Both
 * inflate overloads end in bind, which looks up the six children by id, starting with the icon.
 * bind returns the binding only when all six are present, and otherwise throws a
 * NullPointerException naming the first id not found.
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

public final class ItemPhoneInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final TextView userName;

  private ItemPhoneInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout image, @NonNull TextView name,
      @NonNull TextView phone, @NonNull AppCompatImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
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
  public static ItemPhoneInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters; attaching happens below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneInputPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The icon is checked first, so a layout lacking both icon and image reports the icon id;
      // the remaining order is image, name, phone, userAvatar, userName.
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      // The result type is inferred from this FrameLayout variable; a view with this id of another
      // class throws ClassCastException and not the missing-view error.
      FrameLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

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

      // The root is cast last, after every child is found, so a root of another class fails with
      // ClassCastException at this point.
      return new ItemPhoneInputPhoneBinding((ConstraintLayout) rootView, icon, image, name, phone,
          userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
