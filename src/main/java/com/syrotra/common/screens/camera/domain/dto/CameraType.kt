/*
 * Names the two camera sides, FRONT and BACK, as plain enum values.
 */
package com.syrotra.common.screens.camera.domain.dto

enum class CameraType { FRONT, BACK }
