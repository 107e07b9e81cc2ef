/*
 * Binds the fragment_kokard_apply layout to typed, final references so callers reach its views
 * without doing their own lookups. Both inflate overloads inflate the layout, optionally add it to
 * a parent, and hand the root to bind. bind looks up every view by id, stops at the first one
 * absent, and passes the full set to the private constructor. The object holds nothing beyond
 * these references, and they stay tied to the one view tree they were found in, so inflating the
 * layout again needs a new binding.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

/**
 * Instances exist only through bind, because the constructor is private. Each one wraps exactly
 * one inflated tree, and that tree's root must be a LinearLayout.
 */
public final class FragmentKokardApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, not Button, so callers get only TextView methods here. If the view under
   * this id is not a TextView, the cast added in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnESignStartNew;

  @NonNull
  public final TextView btnIdentityStartNew;

  @NonNull
  public final TextView btnResidenceStartNew;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView faqImageView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The ESign, Identity and Residence sections each have four container fields: a plain one, a
   * Top, a New and a Wrong. Their prefixes are not uniform (llIESign beside llESignNew,
   * llIResidence beside llResidenceNew), so match the exact field name to the layout id when
   * editing.
   */
  @NonNull
  public final LinearLayout llESignNew;

  @NonNull
  public final LinearLayout llESignWrong;

  @NonNull
  public final LinearLayout llIESign;

  @NonNull
  public final LinearLayout llIESignTop;

  @NonNull
  public final LinearLayout llIResidence;

  @NonNull
  public final LinearLayout llIResidenceTop;

  @NonNull
  public final LinearLayout llIResidenceWrong;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llIdentityNew;

  @NonNull
  public final LinearLayout llIdentityTop;

  @NonNull
  public final LinearLayout llIdentityWrong;

  @NonNull
  public final LinearLayout llResidenceNew;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView svContent;

  /**
   * The ESign text fields begin here. The Identity and Residence groups below repeat the same Doc,
   * Resubmit button, Resubmit status text and Submit button pattern, and Identity and Residence
   * each add a Data field.
   */
  @NonNull
  public final TextView tvESignDoc;

  @NonNull
  public final TextView tvESignResubmitDocumentsBtn;

  @NonNull
  public final TextView tvESignResubmitDocumentsStatusText;

  @NonNull
  public final TextView tvESignSubmitDocumentsBtn;

  @NonNull
  public final TextView tvIdentityData;

  @NonNull
  public final TextView tvIdentityDoc;

  @NonNull
  public final TextView tvIdentityResubmitDocumentsBtn;

  @NonNull
  public final TextView tvIdentityResubmitDocumentsStatusText;

  @NonNull
  public final TextView tvIdentitySubmitDocumentsBtn;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvResidenceData;

  @NonNull
  public final TextView tvResidenceDoc;

  @NonNull
  public final TextView tvResidenceResubmitDocumentsBtn;

  @NonNull
  public final TextView tvResidenceResubmitDocumentsStatusText;

  @NonNull
  public final TextView tvResidenceSubmitDocumentsBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentKokardApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnESignStartNew, @NonNull TextView btnIdentityStartNew,
      @NonNull TextView btnResidenceStartNew, @NonNull Button btnSend,
      @NonNull ImageView faqImageView, @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llESignNew, @NonNull LinearLayout llESignWrong,
      @NonNull LinearLayout llIESign, @NonNull LinearLayout llIESignTop,
      @NonNull LinearLayout llIResidence, @NonNull LinearLayout llIResidenceTop,
      @NonNull LinearLayout llIResidenceWrong, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llIdentityNew, @NonNull LinearLayout llIdentityTop,
      @NonNull LinearLayout llIdentityWrong, @NonNull LinearLayout llResidenceNew,
      @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar, @NonNull ScrollView svContent,
      @NonNull TextView tvESignDoc, @NonNull TextView tvESignResubmitDocumentsBtn,
      @NonNull TextView tvESignResubmitDocumentsStatusText,
      @NonNull TextView tvESignSubmitDocumentsBtn, @NonNull TextView tvIdentityData,
      @NonNull TextView tvIdentityDoc, @NonNull TextView tvIdentityResubmitDocumentsBtn,
      @NonNull TextView tvIdentityResubmitDocumentsStatusText,
      @NonNull TextView tvIdentitySubmitDocumentsBtn, @NonNull TextView tvPercentage,
      @NonNull TextView tvResidenceData, @NonNull TextView tvResidenceDoc,
      @NonNull TextView tvResidenceResubmitDocumentsBtn,
      @NonNull TextView tvResidenceResubmitDocumentsStatusText,
      @NonNull TextView tvResidenceSubmitDocumentsBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnESignStartNew = btnESignStartNew;
    this.btnIdentityStartNew = btnIdentityStartNew;
    this.btnResidenceStartNew = btnResidenceStartNew;
    this.btnSend = btnSend;
    this.faqImageView = faqImageView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llESignNew = llESignNew;
    this.llESignWrong = llESignWrong;
    this.llIESign = llIESign;
    this.llIESignTop = llIESignTop;
    this.llIResidence = llIResidence;
    this.llIResidenceTop = llIResidenceTop;
    this.llIResidenceWrong = llIResidenceWrong;
    this.llIdentity = llIdentity;
    this.llIdentityNew = llIdentityNew;
    this.llIdentityTop = llIdentityTop;
    this.llIdentityWrong = llIdentityWrong;
    this.llResidenceNew = llResidenceNew;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.svContent = svContent;
    this.tvESignDoc = tvESignDoc;
    this.tvESignResubmitDocumentsBtn = tvESignResubmitDocumentsBtn;
    this.tvESignResubmitDocumentsStatusText = tvESignResubmitDocumentsStatusText;
    this.tvESignSubmitDocumentsBtn = tvESignSubmitDocumentsBtn;
    this.tvIdentityData = tvIdentityData;
    this.tvIdentityDoc = tvIdentityDoc;
    this.tvIdentityResubmitDocumentsBtn = tvIdentityResubmitDocumentsBtn;
    this.tvIdentityResubmitDocumentsStatusText = tvIdentityResubmitDocumentsStatusText;
    this.tvIdentitySubmitDocumentsBtn = tvIdentitySubmitDocumentsBtn;
    this.tvPercentage = tvPercentage;
    this.tvResidenceData = tvResidenceData;
    this.tvResidenceDoc = tvResidenceDoc;
    this.tvResidenceResubmitDocumentsBtn = tvResidenceResubmitDocumentsBtn;
    this.tvResidenceResubmitDocumentsStatusText = tvResidenceResubmitDocumentsStatusText;
    this.tvResidenceSubmitDocumentsBtn = tvResidenceSubmitDocumentsBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding contract so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. It behaves
   * the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentKokardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it uses parent only to build layout
    // parameters for the root. The root is then added by hand below. This keeps the returned view
    // as the inflated layout rather than the parent, which an attaching inflate would return
    // instead.
    View root = inflater.inflate(R.layout.fragment_kokard_apply, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception comes
    // after the tree is already attached to parent, and it stays attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. findViewById searches rootView
   * itself and its descendants. rootView must be the layout's own root, or the LinearLayout cast
   * at the end fails.
   */
  @NonNull
  public static FragmentKokardApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. After a break, id
    // still holds the id of the lookup that failed. The later local String missingId does not
    // clash with this label, because Java keeps labels in a separate namespace.
    missingId: {
      // Setting id before each lookup, not after, is what makes the report name the right view;
      // reordering would name the previous one. Lookups run in field order, so if both
      // tvPercentage and tvTitle are absent, only tvPercentage is reported.
      id = R.id.btnESignStartNew;
      // Assigning the generic findViewById result to TextView adds a cast. A view of the wrong
      // type under this id therefore throws ClassCastException instead of reaching the null check.
      TextView btnESignStartNew = rootView.findViewById(id);
      if (btnESignStartNew == null) {
        break missingId;
      }

      id = R.id.btnIdentityStartNew;
      TextView btnIdentityStartNew = rootView.findViewById(id);
      if (btnIdentityStartNew == null) {
        break missingId;
      }

      id = R.id.btnResidenceStartNew;
      TextView btnResidenceStartNew = rootView.findViewById(id);
      if (btnResidenceStartNew == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.faqImageView;
      ImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llESignNew;
      LinearLayout llESignNew = rootView.findViewById(id);
      if (llESignNew == null) {
        break missingId;
      }

      id = R.id.llESignWrong;
      LinearLayout llESignWrong = rootView.findViewById(id);
      if (llESignWrong == null) {
        break missingId;
      }

      id = R.id.llIESign;
      LinearLayout llIESign = rootView.findViewById(id);
      if (llIESign == null) {
        break missingId;
      }

      id = R.id.llIESignTop;
      LinearLayout llIESignTop = rootView.findViewById(id);
      if (llIESignTop == null) {
        break missingId;
      }

      id = R.id.llIResidence;
      LinearLayout llIResidence = rootView.findViewById(id);
      if (llIResidence == null) {
        break missingId;
      }

      id = R.id.llIResidenceTop;
      LinearLayout llIResidenceTop = rootView.findViewById(id);
      if (llIResidenceTop == null) {
        break missingId;
      }

      id = R.id.llIResidenceWrong;
      LinearLayout llIResidenceWrong = rootView.findViewById(id);
      if (llIResidenceWrong == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = rootView.findViewById(id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llIdentityNew;
      LinearLayout llIdentityNew = rootView.findViewById(id);
      if (llIdentityNew == null) {
        break missingId;
      }

      id = R.id.llIdentityTop;
      LinearLayout llIdentityTop = rootView.findViewById(id);
      if (llIdentityTop == null) {
        break missingId;
      }

      id = R.id.llIdentityWrong;
      LinearLayout llIdentityWrong = rootView.findViewById(id);
      if (llIdentityWrong == null) {
        break missingId;
      }

      id = R.id.llResidenceNew;
      LinearLayout llResidenceNew = rootView.findViewById(id);
      if (llResidenceNew == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvESignDoc;
      TextView tvESignDoc = rootView.findViewById(id);
      if (tvESignDoc == null) {
        break missingId;
      }

      id = R.id.tvESignResubmitDocumentsBtn;
      TextView tvESignResubmitDocumentsBtn = rootView.findViewById(id);
      if (tvESignResubmitDocumentsBtn == null) {
        break missingId;
      }

      id = R.id.tvESignResubmitDocumentsStatusText;
      TextView tvESignResubmitDocumentsStatusText = rootView.findViewById(id);
      if (tvESignResubmitDocumentsStatusText == null) {
        break missingId;
      }

      id = R.id.tvESignSubmitDocumentsBtn;
      TextView tvESignSubmitDocumentsBtn = rootView.findViewById(id);
      if (tvESignSubmitDocumentsBtn == null) {
        break missingId;
      }

      id = R.id.tvIdentityData;
      TextView tvIdentityData = rootView.findViewById(id);
      if (tvIdentityData == null) {
        break missingId;
      }

      id = R.id.tvIdentityDoc;
      TextView tvIdentityDoc = rootView.findViewById(id);
      if (tvIdentityDoc == null) {
        break missingId;
      }

      id = R.id.tvIdentityResubmitDocumentsBtn;
      TextView tvIdentityResubmitDocumentsBtn = rootView.findViewById(id);
      if (tvIdentityResubmitDocumentsBtn == null) {
        break missingId;
      }

      id = R.id.tvIdentityResubmitDocumentsStatusText;
      TextView tvIdentityResubmitDocumentsStatusText = rootView.findViewById(id);
      if (tvIdentityResubmitDocumentsStatusText == null) {
        break missingId;
      }

      id = R.id.tvIdentitySubmitDocumentsBtn;
      TextView tvIdentitySubmitDocumentsBtn = rootView.findViewById(id);
      if (tvIdentitySubmitDocumentsBtn == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvResidenceData;
      TextView tvResidenceData = rootView.findViewById(id);
      if (tvResidenceData == null) {
        break missingId;
      }

      id = R.id.tvResidenceDoc;
      TextView tvResidenceDoc = rootView.findViewById(id);
      if (tvResidenceDoc == null) {
        break missingId;
      }

      id = R.id.tvResidenceResubmitDocumentsBtn;
      TextView tvResidenceResubmitDocumentsBtn = rootView.findViewById(id);
      if (tvResidenceResubmitDocumentsBtn == null) {
        break missingId;
      }

      id = R.id.tvResidenceResubmitDocumentsStatusText;
      TextView tvResidenceResubmitDocumentsStatusText = rootView.findViewById(id);
      if (tvResidenceResubmitDocumentsStatusText == null) {
        break missingId;
      }

      id = R.id.tvResidenceSubmitDocumentsBtn;
      TextView tvResidenceSubmitDocumentsBtn = rootView.findViewById(id);
      if (tvResidenceSubmitDocumentsBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The cast to LinearLayout can still throw
      // ClassCastException if the root is another type, even though every child was found.
      return new FragmentKokardApplyBinding((LinearLayout) rootView, btnESignStartNew,
          btnIdentityStartNew, btnResidenceStartNew, btnSend, faqImageView, flContent, ivBack,
          llBottom, llContent, llESignNew, llESignWrong, llIESign, llIESignTop, llIResidence,
          llIResidenceTop, llIResidenceWrong, llIdentity, llIdentityNew, llIdentityTop,
          llIdentityWrong, llResidenceNew, llTop, progressBar, svContent, tvESignDoc,
          tvESignResubmitDocumentsBtn, tvESignResubmitDocumentsStatusText,
          tvESignSubmitDocumentsBtn, tvIdentityData, tvIdentityDoc, tvIdentityResubmitDocumentsBtn,
          tvIdentityResubmitDocumentsStatusText, tvIdentitySubmitDocumentsBtn, tvPercentage,
          tvResidenceData, tvResidenceDoc, tvResidenceResubmitDocumentsBtn,
          tvResidenceResubmitDocumentsStatusText, tvResidenceSubmitDocumentsBtn, tvTitle);
    }
    // Resolves the id to its full resource name in the package:type/entry form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended. bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
