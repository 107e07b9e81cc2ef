/*
 * Works out which screens sit in front of a deeplink target, following the route in each branch's
 * comment. It maps each of those screens to a destination id through the caller's
 * screenDestinationId function, paired with optional arguments. Only the history details route
 * carries arguments.
 */
package com.syrotra.litesdk.screens.common.presentation.navigation

import android.os.Bundle
import com.syrotra.common.domain.dto.Screens

object DeeplinkEntity {

    /**
     * Any screen not listed gets an empty map, and that includes CARDS, PROFILE and HISTORY
     * themselves. A HashMap keeps no order, so the route sequence cannot be read back by iterating
     * it. If screenDestinationId returns the same id for two screens, the later entry replaces the
     * earlier one.
     */
    fun resolveDeeplinkRouteDependencies(screens: Screens, pushNavigationId: String, screenDestinationId: (Screens) -> Int): HashMap<Int, Bundle?> {
        val deeplinkRouteDependencies: HashMap<Int, Bundle?> = hashMapOf()
        when (screens) {
            Screens.VISA_KYC,
            Screens.VISA_ACTIVATE,
            Screens.VISA_LOAD,
            Screens.WALLETTO_IDENTITY_DIALOG,
            -> {
                //CARDS -> VISA_KYC/VISA_ACTIVATE/VISA_LOAD/WALLETTO_IDENTITY_DIALOG
                deeplinkRouteDependencies[screenDestinationId(Screens.CARDS)] = null
            }

            Screens.REFERRAL,
            Screens.SUPPORT_CHAT,
            Screens.CHAT,
            -> {
                //PROFILE -> REFERRAL/SUPPORT_CHAT/CHAT
                deeplinkRouteDependencies[screenDestinationId(Screens.PROFILE)] = null
            }

            Screens.TWO_FA -> {
                //PROFILE -> PROFILE_SETTINGS -> TWO_FA
                deeplinkRouteDependencies[screenDestinationId(Screens.PROFILE)] = null
                deeplinkRouteDependencies[screenDestinationId(Screens.PROFILE_SETTINGS)] = null
            }

            Screens.VISA_PAYMENT -> {
                //CARDS -> CARDS_SELECT_TO_ORDER -> WALLETTO_ORDER_ADDRESS -> VISA_PAYMENT
                deeplinkRouteDependencies[screenDestinationId(Screens.CARDS)] = null
                deeplinkRouteDependencies[screenDestinationId(Screens.CARDS_SELECT_TO_ORDER)] = null
                deeplinkRouteDependencies[screenDestinationId(Screens.WALLETTO_ORDER_ADDRESS)] = null
            }

            Screens.VISA_DELIVERY -> {
                //CARDS -> CARDS_SELECT_TO_ORDER -> VISA_DELIVERY
                deeplinkRouteDependencies[screenDestinationId(Screens.CARDS)] = null
                deeplinkRouteDependencies[screenDestinationId(Screens.CARDS_SELECT_TO_ORDER)] = null
            }

            // CARDS_SELECT_TO_ORDER shares this branch, so opening it directly puts only CARDS in
            // front of it.
            Screens.VISA_ORDER, Screens.CARDS_SELECT_TO_ORDER -> {
                //CARDS -> VISA_ORDER
                deeplinkRouteDependencies[screenDestinationId(Screens.CARDS)] = null
            }

            // The argument goes on the HISTORY entry, not on the target. For example, a
            // pushNavigationId of "42" yields {id(HISTORY) -> Bundle(ARG_HISTORY_ITEM_ID = "42")}.
            Screens.HISTORY_DETAILS -> {
                //HISTORY -> HISTORY_DETAILS
                deeplinkRouteDependencies[screenDestinationId(Screens.HISTORY)] = Bundle().also {
                    it.putString("ARG_HISTORY_ITEM_ID", pushNavigationId)
                }
            }

            else -> {
            }
        }
        return deeplinkRouteDependencies
    }
}
