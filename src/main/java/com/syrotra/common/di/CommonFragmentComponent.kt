/*
 * Fragment-level Dagger component, marked PerFragment, that extends CommonActivityComponent. It
 * inherits the NavController getter, the activity injectors and every shared binding, and adds
 * members injection for bottom sheet dialogs, dialogs, fragments and one custom view.
 */
package com.syrotra.common.di

import com.syrotra.common.di.scopes.PerFragment
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.syrotra.common.presentation.customViews.feeView.FeeView
import com.syrotra.common.presentation.dialogs.CommonDialog
import com.syrotra.common.presentation.fragments.CommonFragment
import com.syrotra.common.screens.kyc_0.presentation.KYC0BottomSheetDialog
import com.syrotra.common.screens.kycdialog.presentation.KycBottomSheetDialog
import com.syrotra.common.screens.main.MainFragment
import com.syrotra.common.screens.operationResult.presentation.FriendsInviteSuccessDialog
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.common.screens.operationResult.presentation.failed.OperationFailedDialog
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputBottomSheetDialog
import com.syrotra.common.screens.totalFee.TotalFeeDialog

/**
 * Any graph built for this component must also satisfy everything CommonActivityComponent exposes,
 * including the NavController. That NavController needs a nav host in the activity.
 */
@PerFragment
interface CommonFragmentComponent : CommonActivityComponent {

    //Bottom Sheet Dialogs
    fun inject(kycBottomSheetDialog: KycBottomSheetDialog)
    fun inject(kyC0BottomSheetDialog: KYC0BottomSheetDialog)
    fun inject(commonBottomSheetDialog: CommonBottomSheetDialog)

    //Dialogs
    fun inject(operationFailedDialog: OperationFailedDialog)
    fun inject(friendsInviteSuccessDialog: FriendsInviteSuccessDialog)
    fun inject(dialog: TotalFeeDialog)
    fun inject(commonDialog: CommonDialog)

    //Fragments
    fun inject(fragment: PhoneInputBottomSheetDialog)
    fun inject(fragment: OperationResultFragment)
    fun inject(fragment: MainFragment)
    fun inject(commonFragment: CommonFragment)

    //Custom View
    fun inject(feeView: FeeView)
}
