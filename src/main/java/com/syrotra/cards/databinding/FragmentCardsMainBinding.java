/*
 * Wraps an inflated cards-screen layout in an object whose public fields point straight at its
 * child views, so callers skip repeated findViewById calls. Both inflate methods inflate the
 * layout and hand the new root to bind, which looks up every required id in a fixed order, stops
 * at the first one it cannot find, and throws with that id's resource name. Only when every lookup
 * succeeds does bind call the private constructor, which copies each view into a final field. The
 * result is immutable: it keeps the views that were in the tree at bind time and never looks them
 * up again.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.cards.screens.main.presentation.cardsPager.CardsTabBarLayout;
import com.syrotra.cards.screens.main.presentation.cardsPager.CardsViewPager;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog;
import com.syrotra.common.databinding.LoaderBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from inflate or bind, since the constructor is private; every field is final
 * and set once, so a binding never changes which view it exposes even if the tree is later
 * rebuilt.
 */
public final class FragmentCardsMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to CoordinatorLayout, so a root of any
   * other class fails with ClassCastException before this field could be set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnKokardAction;

  @NonNull
  public final TextView btnOrderCard;

  /**
   * These fields use the screen's own view classes rather than a plain View, so callers get their
   * methods without casting; the matching lookups in bind fail with ClassCastException if the view
   * under that id has another class.
   */
  @NonNull
  public final CardStatusDialog cardStatus;

  @NonNull
  public final HorizontalScrollView cardsHorizontalScrollView;

  @NonNull
  public final CardsTabBarLayout cardsTabLayout;

  @NonNull
  public final CardsViewPager cardsViewPager;

  @NonNull
  public final AppCompatImageView cardsWideImage;

  @NonNull
  public final ConstraintLayout clMonthlyMoveData;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * from an id lookup; changing one through this field changes what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView descr;

  @NonNull
  public final ShimmerFrameLayout flLoader;

  @NonNull
  public final AppCompatImageView ivCenter;

  /**
   * ivCircle1 through ivCircle6 are each found under the id of the same name and checked on their
   * own; the binding sets no relation among them, so any grouping exists only in the layout.
   */
  @NonNull
  public final AppCompatImageView ivCircle1;

  @NonNull
  public final AppCompatImageView ivCircle2;

  @NonNull
  public final AppCompatImageView ivCircle3;

  @NonNull
  public final AppCompatImageView ivCircle4;

  @NonNull
  public final AppCompatImageView ivCircle5;

  @NonNull
  public final AppCompatImageView ivCircle6;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseCardsWelcome;

  @NonNull
  public final AppCompatImageView ivEmptyTransactionImg;

  /**
   * Each ivRect field is looked up under its own id with the same null check; bind treats them
   * exactly like the rest, so dropping any one of them from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivRect11;

  @NonNull
  public final AppCompatImageView ivRect12;

  @NonNull
  public final AppCompatImageView ivRect13;

  @NonNull
  public final AppCompatImageView ivRect21;

  @NonNull
  public final AppCompatImageView ivRect22;

  @NonNull
  public final AppCompatImageView ivRect23;

  @NonNull
  public final AppCompatImageView ivRect31;

  @NonNull
  public final AppCompatImageView ivRect32;

  @NonNull
  public final AppCompatImageView ivRect33;

  @NonNull
  public final AppCompatImageView ivRect41;

  @NonNull
  public final AppCompatImageView ivRect42;

  @NonNull
  public final AppCompatImageView ivRect43;

  @NonNull
  public final AppCompatImageView ivRect51;

  @NonNull
  public final AppCompatImageView ivRect52;

  @NonNull
  public final AppCompatImageView ivRect53;

  @NonNull
  public final AppCompatImageView ivRect61;

  @NonNull
  public final AppCompatImageView ivRect62;

  @NonNull
  public final AppCompatImageView ivRect63;

  @NonNull
  public final AppCompatImageView ivRectBalance;

  @NonNull
  public final AppCompatImageView ivRectBalanceTitle;

  @NonNull
  public final AppCompatImageView ivRectCard;

  @NonNull
  public final AppCompatImageView ivRectExpence;

  @NonNull
  public final AppCompatImageView ivRectExpenceTitle;

  @NonNull
  public final AppCompatImageView ivRectIncome;

  @NonNull
  public final AppCompatImageView ivRectIncomeTitle;

  @NonNull
  public final AppCompatImageView ivRectListTitle;

  @NonNull
  public final AppCompatImageView ivRectOperations;

  @NonNull
  public final LinearLayout llKokardAction;

  @NonNull
  public final LinearLayout llOperations;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the view under the
   * loadingSpinner id and passes it to LoaderBinding.bind, so the loader's children are reached
   * through this object.
   */
  @NonNull
  public final LoaderBinding loadingSpinner;

  @NonNull
  public final SwipeRefreshLayout myCardsRefreshLayout;

  @NonNull
  public final RecyclerView rvOperationsList;

  @NonNull
  public final ScrollView svWelcome;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvActions;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final TextView tvEmptyTransactionHint;

  @NonNull
  public final TextView tvEmptyTransactionLabel;

  @NonNull
  public final TextView tvKokardActionTitle;

  @NonNull
  public final AppCompatTextView tvLoadCard;

  @NonNull
  public final AppCompatTextView tvMonthlyExpences;

  @NonNull
  public final TextView tvMonthlyExpencesTitle;

  @NonNull
  public final AppCompatTextView tvMonthlyIncome;

  @NonNull
  public final TextView tvMonthlyIncomeTitle;

  @NonNull
  public final TextView tvNewCard;

  @NonNull
  public final TextView tvShimmerTitle;

  /**
   * The divider, center and pager-related fields are typed as plain View, so bind accepts any view
   * class under these ids and callers get only View methods without a cast.
   */
  @NonNull
  public final View vBalanceDivider;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vIncomeDivider;

  @NonNull
  public final View vOperationsDivider;

  @NonNull
  public final View vTitleDivider;

  @NonNull
  public final View vpContainer;

  @NonNull
  public final View vpShadow;

  /**
   * Takes every view already resolved by bind and stores it; it does no lookups or checks itself,
   * so callers rely on bind having rejected nulls before this runs.
   */
  private FragmentCardsMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnKokardAction,
      @NonNull TextView btnOrderCard, @NonNull CardStatusDialog cardStatus,
      @NonNull HorizontalScrollView cardsHorizontalScrollView,
      @NonNull CardsTabBarLayout cardsTabLayout, @NonNull CardsViewPager cardsViewPager,
      @NonNull AppCompatImageView cardsWideImage, @NonNull ConstraintLayout clMonthlyMoveData,
      @NonNull CoordinatorLayout container, @NonNull TextView descr,
      @NonNull ShimmerFrameLayout flLoader, @NonNull AppCompatImageView ivCenter,
      @NonNull AppCompatImageView ivCircle1, @NonNull AppCompatImageView ivCircle2,
      @NonNull AppCompatImageView ivCircle3, @NonNull AppCompatImageView ivCircle4,
      @NonNull AppCompatImageView ivCircle5, @NonNull AppCompatImageView ivCircle6,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCloseCardsWelcome,
      @NonNull AppCompatImageView ivEmptyTransactionImg, @NonNull AppCompatImageView ivRect11,
      @NonNull AppCompatImageView ivRect12, @NonNull AppCompatImageView ivRect13,
      @NonNull AppCompatImageView ivRect21, @NonNull AppCompatImageView ivRect22,
      @NonNull AppCompatImageView ivRect23, @NonNull AppCompatImageView ivRect31,
      @NonNull AppCompatImageView ivRect32, @NonNull AppCompatImageView ivRect33,
      @NonNull AppCompatImageView ivRect41, @NonNull AppCompatImageView ivRect42,
      @NonNull AppCompatImageView ivRect43, @NonNull AppCompatImageView ivRect51,
      @NonNull AppCompatImageView ivRect52, @NonNull AppCompatImageView ivRect53,
      @NonNull AppCompatImageView ivRect61, @NonNull AppCompatImageView ivRect62,
      @NonNull AppCompatImageView ivRect63, @NonNull AppCompatImageView ivRectBalance,
      @NonNull AppCompatImageView ivRectBalanceTitle, @NonNull AppCompatImageView ivRectCard,
      @NonNull AppCompatImageView ivRectExpence, @NonNull AppCompatImageView ivRectExpenceTitle,
      @NonNull AppCompatImageView ivRectIncome, @NonNull AppCompatImageView ivRectIncomeTitle,
      @NonNull AppCompatImageView ivRectListTitle, @NonNull AppCompatImageView ivRectOperations,
      @NonNull LinearLayout llKokardAction, @NonNull LinearLayout llOperations,
      @NonNull LoaderBinding loadingSpinner, @NonNull SwipeRefreshLayout myCardsRefreshLayout,
      @NonNull RecyclerView rvOperationsList, @NonNull ScrollView svWelcome, @NonNull TextView title,
      @NonNull AppCompatTextView tvActions, @NonNull AppCompatTextView tvDetails,
      @NonNull TextView tvEmptyTransactionHint, @NonNull TextView tvEmptyTransactionLabel,
      @NonNull TextView tvKokardActionTitle, @NonNull AppCompatTextView tvLoadCard,
      @NonNull AppCompatTextView tvMonthlyExpences, @NonNull TextView tvMonthlyExpencesTitle,
      @NonNull AppCompatTextView tvMonthlyIncome, @NonNull TextView tvMonthlyIncomeTitle,
      @NonNull TextView tvNewCard, @NonNull TextView tvShimmerTitle,
      @NonNull View vBalanceDivider, @NonNull View vCenter, @NonNull View vIncomeDivider,
      @NonNull View vOperationsDivider, @NonNull View vTitleDivider, @NonNull View vpContainer,
      @NonNull View vpShadow) {
    // Plain field copies in declaration order; the order carries no meaning, since no assignment
    // reads another field.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnKokardAction = btnKokardAction;
    this.btnOrderCard = btnOrderCard;
    this.cardStatus = cardStatus;
    this.cardsHorizontalScrollView = cardsHorizontalScrollView;
    this.cardsTabLayout = cardsTabLayout;
    this.cardsViewPager = cardsViewPager;
    this.cardsWideImage = cardsWideImage;
    this.clMonthlyMoveData = clMonthlyMoveData;
    // The argument passed here is the root cast again in bind, so this field and rootView end up
    // as one object.
    this.container = container;
    this.descr = descr;
    this.flLoader = flLoader;
    this.ivCenter = ivCenter;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.ivCircle6 = ivCircle6;
    this.ivClose = ivClose;
    this.ivCloseCardsWelcome = ivCloseCardsWelcome;
    this.ivEmptyTransactionImg = ivEmptyTransactionImg;
    this.ivRect11 = ivRect11;
    this.ivRect12 = ivRect12;
    this.ivRect13 = ivRect13;
    this.ivRect21 = ivRect21;
    this.ivRect22 = ivRect22;
    this.ivRect23 = ivRect23;
    this.ivRect31 = ivRect31;
    this.ivRect32 = ivRect32;
    this.ivRect33 = ivRect33;
    this.ivRect41 = ivRect41;
    this.ivRect42 = ivRect42;
    this.ivRect43 = ivRect43;
    this.ivRect51 = ivRect51;
    this.ivRect52 = ivRect52;
    this.ivRect53 = ivRect53;
    this.ivRect61 = ivRect61;
    this.ivRect62 = ivRect62;
    this.ivRect63 = ivRect63;
    this.ivRectBalance = ivRectBalance;
    this.ivRectBalanceTitle = ivRectBalanceTitle;
    this.ivRectCard = ivRectCard;
    this.ivRectExpence = ivRectExpence;
    this.ivRectExpenceTitle = ivRectExpenceTitle;
    this.ivRectIncome = ivRectIncome;
    this.ivRectIncomeTitle = ivRectIncomeTitle;
    this.ivRectListTitle = ivRectListTitle;
    this.ivRectOperations = ivRectOperations;
    this.llKokardAction = llKokardAction;
    this.llOperations = llOperations;
    this.loadingSpinner = loadingSpinner;
    this.myCardsRefreshLayout = myCardsRefreshLayout;
    this.rvOperationsList = rvOperationsList;
    this.svWelcome = svWelcome;
    this.title = title;
    this.tvActions = tvActions;
    this.tvDetails = tvDetails;
    this.tvEmptyTransactionHint = tvEmptyTransactionHint;
    this.tvEmptyTransactionLabel = tvEmptyTransactionLabel;
    this.tvKokardActionTitle = tvKokardActionTitle;
    this.tvLoadCard = tvLoadCard;
    this.tvMonthlyExpences = tvMonthlyExpences;
    this.tvMonthlyExpencesTitle = tvMonthlyExpencesTitle;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.tvNewCard = tvNewCard;
    this.tvShimmerTitle = tvShimmerTitle;
    this.vBalanceDivider = vBalanceDivider;
    this.vCenter = vCenter;
    this.vIncomeDivider = vIncomeDivider;
    this.vOperationsDivider = vOperationsDivider;
    this.vTitleDivider = vTitleDivider;
    this.vpContainer = vpContainer;
    this.vpShadow = vpShadow;
  }

  /**
   * Returns the root view stored at construction, typed as CoordinatorLayout so callers need no
   * cast; a fragment typically hands this back as its content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the new root has
   * no parent layout params until something adds it to a container.
   */
  @NonNull
  public static FragmentCardsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is then
   * called on it directly; with a null parent and true the call fails with NullPointerException.
   */
  @NonNull
  public static FragmentCardsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent while leaving the root unattached; the attaching, if wanted, is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_cards_main, parent, false);
    // Attaching happens here rather than inside LayoutInflater.inflate so that the returned value
    // of inflate is always the layout's own root, which bind requires; with attachToRoot true,
    // inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, but it only searches the root's own subtree, so the result
    // is the same whether or not the root was attached.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds the required ids, not only views made by
   * inflate. Example: if the layout lacks btnOrderCard, the lookups for appBarLayout and
   * btnKokardAction succeed, btnOrderCard returns null, no later id is searched, and the method
   * throws with that id's name; nothing is partly bound or returned.
   */
  @NonNull
  public static FragmentCardsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    // The labeled block lets each check jump straight past the constructor call to the throw.
    // Locals declared inside are not visible after it, which is why the return sits inside; code
    // after the block runs only through a break.
    missingId: {
      // id is set before each lookup so that, when the following check breaks, it still names the
      // view just searched for; assigning it after findViewById would make the error report the
      // previous id.
      id = R.id.appBarLayout;
      // findViewById searches the root and its descendants depth first and returns the first
      // match, so if the layout has two views with this id, the first one found is the one bound.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnKokardAction;
      TextView btnKokardAction = rootView.findViewById(id);
      if (btnKokardAction == null) {
        break missingId;
      }

      id = R.id.btnOrderCard;
      TextView btnOrderCard = rootView.findViewById(id);
      if (btnOrderCard == null) {
        break missingId;
      }

      // The generic findViewById infers CardStatusDialog from the target variable; if the view
      // with this id is of another class, the assignment throws ClassCastException rather than
      // taking the null branch.
      id = R.id.cardStatus;
      CardStatusDialog cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardsHorizontalScrollView;
      HorizontalScrollView cardsHorizontalScrollView = rootView.findViewById(id);
      if (cardsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.cardsTabLayout;
      CardsTabBarLayout cardsTabLayout = rootView.findViewById(id);
      if (cardsTabLayout == null) {
        break missingId;
      }

      id = R.id.cardsViewPager;
      CardsViewPager cardsViewPager = rootView.findViewById(id);
      if (cardsViewPager == null) {
        break missingId;
      }

      id = R.id.cardsWideImage;
      AppCompatImageView cardsWideImage = rootView.findViewById(id);
      if (cardsWideImage == null) {
        break missingId;
      }

      id = R.id.clMonthlyMoveData;
      ConstraintLayout clMonthlyMoveData = rootView.findViewById(id);
      if (clMonthlyMoveData == null) {
        break missingId;
      }

      // The root is taken as the container with no lookup and no null check, so id keeps its
      // previous value here; that is harmless, because no break follows this step.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.descr;
      TextView descr = rootView.findViewById(id);
      if (descr == null) {
        break missingId;
      }

      // bind only stores the ShimmerFrameLayout; nothing in this class starts, stops or shows its
      // shimmer animation, so that is left to whoever uses the binding.
      id = R.id.flLoader;
      ShimmerFrameLayout flLoader = rootView.findViewById(id);
      if (flLoader == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      AppCompatImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivCircle1;
      AppCompatImageView ivCircle1 = rootView.findViewById(id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.ivCircle2;
      AppCompatImageView ivCircle2 = rootView.findViewById(id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.ivCircle3;
      AppCompatImageView ivCircle3 = rootView.findViewById(id);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.ivCircle4;
      AppCompatImageView ivCircle4 = rootView.findViewById(id);
      if (ivCircle4 == null) {
        break missingId;
      }

      id = R.id.ivCircle5;
      AppCompatImageView ivCircle5 = rootView.findViewById(id);
      if (ivCircle5 == null) {
        break missingId;
      }

      id = R.id.ivCircle6;
      AppCompatImageView ivCircle6 = rootView.findViewById(id);
      if (ivCircle6 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseCardsWelcome;
      AppCompatImageView ivCloseCardsWelcome = rootView.findViewById(id);
      if (ivCloseCardsWelcome == null) {
        break missingId;
      }

      id = R.id.ivEmptyTransactionImg;
      AppCompatImageView ivEmptyTransactionImg = rootView.findViewById(id);
      if (ivEmptyTransactionImg == null) {
        break missingId;
      }

      id = R.id.ivRect11;
      AppCompatImageView ivRect11 = rootView.findViewById(id);
      if (ivRect11 == null) {
        break missingId;
      }

      id = R.id.ivRect12;
      AppCompatImageView ivRect12 = rootView.findViewById(id);
      if (ivRect12 == null) {
        break missingId;
      }

      id = R.id.ivRect13;
      AppCompatImageView ivRect13 = rootView.findViewById(id);
      if (ivRect13 == null) {
        break missingId;
      }

      id = R.id.ivRect21;
      AppCompatImageView ivRect21 = rootView.findViewById(id);
      if (ivRect21 == null) {
        break missingId;
      }

      id = R.id.ivRect22;
      AppCompatImageView ivRect22 = rootView.findViewById(id);
      if (ivRect22 == null) {
        break missingId;
      }

      id = R.id.ivRect23;
      AppCompatImageView ivRect23 = rootView.findViewById(id);
      if (ivRect23 == null) {
        break missingId;
      }

      id = R.id.ivRect31;
      AppCompatImageView ivRect31 = rootView.findViewById(id);
      if (ivRect31 == null) {
        break missingId;
      }

      id = R.id.ivRect32;
      AppCompatImageView ivRect32 = rootView.findViewById(id);
      if (ivRect32 == null) {
        break missingId;
      }

      id = R.id.ivRect33;
      AppCompatImageView ivRect33 = rootView.findViewById(id);
      if (ivRect33 == null) {
        break missingId;
      }

      id = R.id.ivRect41;
      AppCompatImageView ivRect41 = rootView.findViewById(id);
      if (ivRect41 == null) {
        break missingId;
      }

      id = R.id.ivRect42;
      AppCompatImageView ivRect42 = rootView.findViewById(id);
      if (ivRect42 == null) {
        break missingId;
      }

      id = R.id.ivRect43;
      AppCompatImageView ivRect43 = rootView.findViewById(id);
      if (ivRect43 == null) {
        break missingId;
      }

      id = R.id.ivRect51;
      AppCompatImageView ivRect51 = rootView.findViewById(id);
      if (ivRect51 == null) {
        break missingId;
      }

      id = R.id.ivRect52;
      AppCompatImageView ivRect52 = rootView.findViewById(id);
      if (ivRect52 == null) {
        break missingId;
      }

      id = R.id.ivRect53;
      AppCompatImageView ivRect53 = rootView.findViewById(id);
      if (ivRect53 == null) {
        break missingId;
      }

      id = R.id.ivRect61;
      AppCompatImageView ivRect61 = rootView.findViewById(id);
      if (ivRect61 == null) {
        break missingId;
      }

      id = R.id.ivRect62;
      AppCompatImageView ivRect62 = rootView.findViewById(id);
      if (ivRect62 == null) {
        break missingId;
      }

      id = R.id.ivRect63;
      AppCompatImageView ivRect63 = rootView.findViewById(id);
      if (ivRect63 == null) {
        break missingId;
      }

      id = R.id.ivRectBalance;
      AppCompatImageView ivRectBalance = rootView.findViewById(id);
      if (ivRectBalance == null) {
        break missingId;
      }

      id = R.id.ivRectBalanceTitle;
      AppCompatImageView ivRectBalanceTitle = rootView.findViewById(id);
      if (ivRectBalanceTitle == null) {
        break missingId;
      }

      id = R.id.ivRectCard;
      AppCompatImageView ivRectCard = rootView.findViewById(id);
      if (ivRectCard == null) {
        break missingId;
      }

      id = R.id.ivRectExpence;
      AppCompatImageView ivRectExpence = rootView.findViewById(id);
      if (ivRectExpence == null) {
        break missingId;
      }

      id = R.id.ivRectExpenceTitle;
      AppCompatImageView ivRectExpenceTitle = rootView.findViewById(id);
      if (ivRectExpenceTitle == null) {
        break missingId;
      }

      id = R.id.ivRectIncome;
      AppCompatImageView ivRectIncome = rootView.findViewById(id);
      if (ivRectIncome == null) {
        break missingId;
      }

      id = R.id.ivRectIncomeTitle;
      AppCompatImageView ivRectIncomeTitle = rootView.findViewById(id);
      if (ivRectIncomeTitle == null) {
        break missingId;
      }

      id = R.id.ivRectListTitle;
      AppCompatImageView ivRectListTitle = rootView.findViewById(id);
      if (ivRectListTitle == null) {
        break missingId;
      }

      id = R.id.ivRectOperations;
      AppCompatImageView ivRectOperations = rootView.findViewById(id);
      if (ivRectOperations == null) {
        break missingId;
      }

      id = R.id.llKokardAction;
      LinearLayout llKokardAction = rootView.findViewById(id);
      if (llKokardAction == null) {
        break missingId;
      }

      id = R.id.llOperations;
      LinearLayout llOperations = rootView.findViewById(id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      // Looked up as a plain View because it is handed on to another binding instead of being
      // stored directly; the null check here still reports the loadingSpinner id if it is absent.
      View loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so any failure inside LoaderBinding.bind surfaces
      // ahead of checks on myCardsRefreshLayout and the later ids.
      LoaderBinding binding_loadingSpinner = LoaderBinding.bind(loadingSpinner);

      id = R.id.myCardsRefreshLayout;
      SwipeRefreshLayout myCardsRefreshLayout = rootView.findViewById(id);
      if (myCardsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOperationsList;
      RecyclerView rvOperationsList = rootView.findViewById(id);
      if (rvOperationsList == null) {
        break missingId;
      }

      id = R.id.svWelcome;
      ScrollView svWelcome = rootView.findViewById(id);
      if (svWelcome == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvActions;
      AppCompatTextView tvActions = rootView.findViewById(id);
      if (tvActions == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvEmptyTransactionHint;
      TextView tvEmptyTransactionHint = rootView.findViewById(id);
      if (tvEmptyTransactionHint == null) {
        break missingId;
      }

      id = R.id.tvEmptyTransactionLabel;
      TextView tvEmptyTransactionLabel = rootView.findViewById(id);
      if (tvEmptyTransactionLabel == null) {
        break missingId;
      }

      id = R.id.tvKokardActionTitle;
      TextView tvKokardActionTitle = rootView.findViewById(id);
      if (tvKokardActionTitle == null) {
        break missingId;
      }

      id = R.id.tvLoadCard;
      AppCompatTextView tvLoadCard = rootView.findViewById(id);
      if (tvLoadCard == null) {
        break missingId;
      }

      id = R.id.tvMonthlyExpences;
      AppCompatTextView tvMonthlyExpences = rootView.findViewById(id);
      if (tvMonthlyExpences == null) {
        break missingId;
      }

      id = R.id.tvMonthlyExpencesTitle;
      TextView tvMonthlyExpencesTitle = rootView.findViewById(id);
      if (tvMonthlyExpencesTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncome;
      AppCompatTextView tvMonthlyIncome = rootView.findViewById(id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncomeTitle;
      TextView tvMonthlyIncomeTitle = rootView.findViewById(id);
      if (tvMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvNewCard;
      TextView tvNewCard = rootView.findViewById(id);
      if (tvNewCard == null) {
        break missingId;
      }

      id = R.id.tvShimmerTitle;
      TextView tvShimmerTitle = rootView.findViewById(id);
      if (tvShimmerTitle == null) {
        break missingId;
      }

      id = R.id.vBalanceDivider;
      View vBalanceDivider = rootView.findViewById(id);
      if (vBalanceDivider == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vIncomeDivider;
      View vIncomeDivider = rootView.findViewById(id);
      if (vIncomeDivider == null) {
        break missingId;
      }

      id = R.id.vOperationsDivider;
      View vOperationsDivider = rootView.findViewById(id);
      if (vOperationsDivider == null) {
        break missingId;
      }

      id = R.id.vTitleDivider;
      View vTitleDivider = rootView.findViewById(id);
      if (vTitleDivider == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      View vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Last required lookup; only when this succeeds does control reach the constructor, so by
      // then every local passed below is known to be non-null.
      id = R.id.vpShadow;
      View vpShadow = rootView.findViewById(id);
      if (vpShadow == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument while the earlier cast supplies
      // container; both refer to the same view, and the nested loader binding is passed where the
      // view would otherwise go.
      return new FragmentCardsMainBinding((CoordinatorLayout) rootView, appBarLayout,
          btnKokardAction, btnOrderCard, cardStatus, cardsHorizontalScrollView, cardsTabLayout,
          cardsViewPager, cardsWideImage, clMonthlyMoveData, container, descr, flLoader, ivCenter,
          ivCircle1, ivCircle2, ivCircle3, ivCircle4, ivCircle5, ivCircle6, ivClose,
          ivCloseCardsWelcome, ivEmptyTransactionImg, ivRect11, ivRect12, ivRect13, ivRect21,
          ivRect22, ivRect23, ivRect31, ivRect32, ivRect33, ivRect41, ivRect42, ivRect43, ivRect51,
          ivRect52, ivRect53, ivRect61, ivRect62, ivRect63, ivRectBalance, ivRectBalanceTitle,
          ivRectCard, ivRectExpence, ivRectExpenceTitle, ivRectIncome, ivRectIncomeTitle,
          ivRectListTitle, ivRectOperations, llKokardAction, llOperations, binding_loadingSpinner,
          myCardsRefreshLayout, rvOperationsList, svWelcome, title, tvActions, tvDetails,
          tvEmptyTransactionHint, tvEmptyTransactionLabel, tvKokardActionTitle, tvLoadCard,
          tvMonthlyExpences, tvMonthlyExpencesTitle, tvMonthlyIncome, tvMonthlyIncomeTitle,
          tvNewCard, tvShimmerTitle, vBalanceDivider, vCenter, vIncomeDivider, vOperationsDivider,
          vTitleDivider, vpContainer, vpShadow);
    }
    // Reached only by a break, with id naming the first view that was missing. getResourceName
    // turns it into a readable name of the form package:id/entry, for example ending in
    // id/btnOrderCard when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with null fields, keeps the @NonNull promise
    // on every field; a layout edit that removes or renames any required id makes binding fail at
    // once with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
