/*
 * Serializable wrapper for the dialog state, passed in the fragment arguments under INIT_DTO.
 */
package com.syrotra.litesdk.screens.informationDialog.domain

import java.io.Serializable

class InformationDialogInitDto(
    val state: InformationDialogState
) : Serializable
