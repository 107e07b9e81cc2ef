package com.syrotra.common.presentation.analytics

enum class LaunchType { DEFAULT, PUSH, DEEPLINK }
