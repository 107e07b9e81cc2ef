/*
 * Supplies two NavOptions presets and a CommonViewState hook that emits either a pop target or a
 * forward NavigationDto. Also provides NavController wrappers that catch navigation exceptions,
 * print them and log them through SyrotraCommon's firebaseAdapter instead of letting them
 * propagate.
 */
package com.syrotra.common.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.syrotra.common.R
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.viewModel.CommonViewState

/**
 * Differs from defaultNavOptions only in its enter animation.
 */
fun bottomNavOptions(): NavOptions =
    NavOptions.Builder()
        .setEnterAnim(R.anim.slide_down_bottom_sheet_operation)
        .setExitAnim(R.anim.exit_to_left)
        .setPopEnterAnim(R.anim.enter_from_left)
        .setPopExitAnim(R.anim.exit_to_right)
        .build()

fun defaultNavOptions(): NavOptions =
    NavOptions.Builder()
        .setEnterAnim(R.anim.enter_from_right)
        .setExitAnim(R.anim.exit_to_left)
        .setPopEnterAnim(R.anim.enter_from_left)
        .setPopExitAnim(R.anim.exit_to_right)
        .build()

/**
 * Each call sets exactly one value: popBackStack for back presses, otherwise navigateToDto with a
 * NavigationDto holding only the id.
 */
fun CommonViewState.executeNav(itemId: Int, isBackPressed: Boolean) {
    if (isBackPressed) popBackStack.value = itemId
    else navigateToDto.value = NavigationDto(itemId)
}

/**
 * Delegates to the id-based overload, so the same id check and error handling apply.
 */
fun NavController.navigateSafe(navItem: NavigationDto) =
    navigateSafe(navItem.navId, navItem.navArgs, navItem.navOptions, navItem.navExtras)

fun NavController.popBackStackSafe(@IdRes resId: Int, inclusive: Boolean = false): Boolean {
    return try {
        popBackStack(resId, inclusive)
    } catch (e: Exception) {
        println(e)
        // Requires SyrotraCommon.INSTANCE to be set, or the catch block itself throws.
        SyrotraCommon.INSTANCE!!.firebaseAdapter.logError(e)
        // Returning false on failure matches popBackStack's result when nothing was popped.
        false
    }
}

fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    // Ids 0 and -1 are skipped silently, with no navigation and no log.
    if (resId != 0 && resId != -1) {
        try {
            navigate(resId, args, navOptions, navExtras)
        } catch (e: Exception) {
            println(e)
            SyrotraCommon.INSTANCE!!.firebaseAdapter.logError(e)
        }
    }
}

fun NavController.navigateSafe(navDirections: NavDirections) {
    try {
        navigate(navDirections)
    } catch (e: Exception) {
        print(e)
        SyrotraCommon.INSTANCE!!.firebaseAdapter.logError(e)
    }
}
