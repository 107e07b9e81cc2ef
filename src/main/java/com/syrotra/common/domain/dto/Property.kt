/*
 * Named application properties; currently only ALLOW_SELECT_SERVER.
 */
package com.syrotra.common.domain.dto

enum class Property {
    ALLOW_SELECT_SERVER
}
