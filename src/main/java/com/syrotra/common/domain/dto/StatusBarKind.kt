/*
 * Status bar styles that StatusBarPainter maps to colors; None paints nothing.
 */
package com.syrotra.common.domain.dto

enum class StatusBarKind {
    Darkterium,
    Dark2,
    Light,
    Blueterium100,
    Black,
    Yellow,
    Grey,
    DarkGrey,
    Green,
    None,
    Mirage,
    White
}
