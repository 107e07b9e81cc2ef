/*
 * Binds the friends invited success dialog layout, rooted in a LinearLayout, and holds
 * twenty-three required child views as final fields. They are three buttons, a toolbar
 * LinearLayout, five numbered FrameLayouts, five numbered ImageViews and nine TextViews. Either
 * inflate overload inflates the layout and passes its root to bind, and bind may also be used on a
 * view inflated elsewhere. bind looks up each child by ID in field declaration order and calls the
 * private constructor only when all are found, so no instance ever has a null field. The first
 * missing ID ends bind with an exception naming it.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class DialogFriendsInvitedSuccessBinding implements ViewBinding {
  /**
   * The root LinearLayout, exposed through getRoot for the ViewBinding interface; it is the same
   * object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout flContactIcon1;

  @NonNull
  public final FrameLayout flContactIcon2;

  @NonNull
  public final FrameLayout flContactIcon3;

  @NonNull
  public final FrameLayout flContactIcon4;

  @NonNull
  public final FrameLayout flContactIcon5;

  @NonNull
  public final ImageView ivContactIcon1;

  @NonNull
  public final ImageView ivContactIcon2;

  @NonNull
  public final ImageView ivContactIcon3;

  @NonNull
  public final ImageView ivContactIcon4;

  @NonNull
  public final ImageView ivContactIcon5;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout toolbarItems;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContact2;

  @NonNull
  public final TextView tvContact3;

  @NonNull
  public final TextView tvContact4;

  @NonNull
  public final TextView tvContact5;

  /**
   * Typed as a TextView, unlike the ImageViews ivContactIcon1 to 5. findViewById's result is cast
   * to the declared type, so the layout must keep a TextView-compatible widget under this ID.
   */
  @NonNull
  public final TextView tvContactIcon6;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-four positional parameters, root first, many of them the same type. The call in bind
   * must list them in exactly this order, since swapping, say, tvContact2 and tvContact3 still
   * compiles but wires the wrong views.
   */
  private DialogFriendsInvitedSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton close, @NonNull Button done, @NonNull FrameLayout flContactIcon1,
      @NonNull FrameLayout flContactIcon2, @NonNull FrameLayout flContactIcon3,
      @NonNull FrameLayout flContactIcon4, @NonNull FrameLayout flContactIcon5,
      @NonNull ImageView ivContactIcon1, @NonNull ImageView ivContactIcon2,
      @NonNull ImageView ivContactIcon3, @NonNull ImageView ivContactIcon4,
      @NonNull ImageView ivContactIcon5, @NonNull ImageButton share,
      @NonNull LinearLayout toolbarItems, @NonNull TextView tvContact1, @NonNull TextView tvContact2,
      @NonNull TextView tvContact3, @NonNull TextView tvContact4, @NonNull TextView tvContact5,
      @NonNull TextView tvContactIcon6, @NonNull TextView tvDate, @NonNull TextView tvHelp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.flContactIcon1 = flContactIcon1;
    this.flContactIcon2 = flContactIcon2;
    this.flContactIcon3 = flContactIcon3;
    this.flContactIcon4 = flContactIcon4;
    this.flContactIcon5 = flContactIcon5;
    this.ivContactIcon1 = ivContactIcon1;
    this.ivContactIcon2 = ivContactIcon2;
    this.ivContactIcon3 = ivContactIcon3;
    this.ivContactIcon4 = ivContactIcon4;
    this.ivContactIcon5 = ivContactIcon5;
    this.share = share;
    this.toolbarItems = toolbarItems;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvContact3 = tvContact3;
    this.tvContact4 = tvContact4;
    this.tvContact5 = tvContact5;
    this.tvContactIcon6 = tvContactIcon6;
    this.tvDate = tvDate;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendsInvitedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendsInvitedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root itself; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_friends_invited_success, parent, false);
    // Passing true needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, since findViewById searches the root
    // and its descendants.
    return bind(root);
  }

  @NonNull
  public static DialogFriendsInvitedSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // With twenty-three lookups, only the first absent view is reported. If flContactIcon3 and
    // tvHelp are both missing, id is R.id.flContactIcon3 when the break fires, and tvHelp is never
    // checked.
    missingId: {
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.flContactIcon1;
      FrameLayout flContactIcon1 = rootView.findViewById(id);
      if (flContactIcon1 == null) {
        break missingId;
      }

      id = R.id.flContactIcon2;
      FrameLayout flContactIcon2 = rootView.findViewById(id);
      if (flContactIcon2 == null) {
        break missingId;
      }

      id = R.id.flContactIcon3;
      FrameLayout flContactIcon3 = rootView.findViewById(id);
      if (flContactIcon3 == null) {
        break missingId;
      }

      id = R.id.flContactIcon4;
      FrameLayout flContactIcon4 = rootView.findViewById(id);
      if (flContactIcon4 == null) {
        break missingId;
      }

      id = R.id.flContactIcon5;
      FrameLayout flContactIcon5 = rootView.findViewById(id);
      if (flContactIcon5 == null) {
        break missingId;
      }

      id = R.id.ivContactIcon1;
      ImageView ivContactIcon1 = rootView.findViewById(id);
      if (ivContactIcon1 == null) {
        break missingId;
      }

      id = R.id.ivContactIcon2;
      ImageView ivContactIcon2 = rootView.findViewById(id);
      if (ivContactIcon2 == null) {
        break missingId;
      }

      id = R.id.ivContactIcon3;
      ImageView ivContactIcon3 = rootView.findViewById(id);
      if (ivContactIcon3 == null) {
        break missingId;
      }

      id = R.id.ivContactIcon4;
      ImageView ivContactIcon4 = rootView.findViewById(id);
      if (ivContactIcon4 == null) {
        break missingId;
      }

      id = R.id.ivContactIcon5;
      ImageView ivContactIcon5 = rootView.findViewById(id);
      if (ivContactIcon5 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbarItems;
      LinearLayout toolbarItems = rootView.findViewById(id);
      if (toolbarItems == null) {
        break missingId;
      }

      id = R.id.tvContact1;
      TextView tvContact1 = rootView.findViewById(id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tvContact2;
      TextView tvContact2 = rootView.findViewById(id);
      if (tvContact2 == null) {
        break missingId;
      }

      id = R.id.tvContact3;
      TextView tvContact3 = rootView.findViewById(id);
      if (tvContact3 == null) {
        break missingId;
      }

      id = R.id.tvContact4;
      TextView tvContact4 = rootView.findViewById(id);
      if (tvContact4 == null) {
        break missingId;
      }

      id = R.id.tvContact5;
      TextView tvContact5 = rootView.findViewById(id);
      if (tvContact5 == null) {
        break missingId;
      }

      id = R.id.tvContactIcon6;
      TextView tvContactIcon6 = rootView.findViewById(id);
      if (tvContactIcon6 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments mirror the constructor order exactly. The cast needs the root to be a
      // LinearLayout, or ClassCastException is thrown after every lookup succeeded.
      return new DialogFriendsInvitedSuccessBinding((LinearLayout) rootView, close, done,
          flContactIcon1, flContactIcon2, flContactIcon3, flContactIcon4, flContactIcon5,
          ivContactIcon1, ivContactIcon2, ivContactIcon3, ivContactIcon4, ivContactIcon5, share,
          toolbarItems, tvContact1, tvContact2, tvContact3, tvContact4, tvContact5, tvContactIcon6,
          tvDate, tvHelp, tvTitle);
    }
    // Only reached after a break, so id is the first missing view's ID; getResourceName turns it
    // into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
