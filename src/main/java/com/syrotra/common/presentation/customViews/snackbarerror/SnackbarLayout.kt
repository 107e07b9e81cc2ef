package com.syrotra.common.presentation.customViews.snackbarerror

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Root of the error bar layout (error_bar_common). */
class SnackbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
