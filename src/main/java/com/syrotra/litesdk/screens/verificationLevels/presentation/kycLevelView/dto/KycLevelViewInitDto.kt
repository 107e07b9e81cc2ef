/*
 * Carries the texts and drawable ids a KYC level view needs to show one verification level in each
 * of its states.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto

import android.text.Spanned
import androidx.annotation.DrawableRes

import java.io.Serializable

/**
 * Each state has its own hint, but only three images are given. rejectedHint is Spanned so it can
 * keep styled text.
 */
class KycLevelViewInitDto(
    val title: String,
    val subtitle: String,
    val limitTitle: String,
    val limitValueText: String,
    val cantHint: String,
    val canHint: String,
    val pendingHint: String,
    val rejectedHint: Spanned,
    @DrawableRes val cantImage: Int,
    @DrawableRes val canImage: Int,
    @DrawableRes val approvedImage: Int,
) : Serializable
