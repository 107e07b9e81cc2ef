/*
 * Extension giving each Gender an emoji string chosen by Android API level.
 */
@file:JvmName("GenderKt")

package com.syrotra.cards.data.api.dto

import android.os.Build
import android.os.Build.VERSION.SDK_INT

val Gender.iconText
    get() = if (this == Gender.F)
        /**
         * F switches to the longer sequence from API N, while M waits until API O.
         */
        if (SDK_INT >= Build.VERSION_CODES.N) "\uD83D\uDC69\uD83C\uDFFB" else "\uD83D\uDC69"
    else if (SDK_INT >= Build.VERSION_CODES.O) "\uD83E\uDDD4\uD83C\uDFFB" else "\uD83D\uDC68"
