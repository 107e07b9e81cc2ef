/*
 * Bundles a navigation destination id with optional arguments, extras and NavOptions that default
 * to defaultNavOptions().
 */
package com.syrotra.common.domain.dto

import android.os.Bundle
import androidx.navigation.Navigator
import androidx.navigation.NavOptions
import com.syrotra.common.utils.defaultNavOptions

class NavigationDto(
    val navId: Int,
    val navArgs: Bundle? = null,
    val navOptions: NavOptions? = defaultNavOptions(),
    val navExtras: Navigator.Extras? = null
)
