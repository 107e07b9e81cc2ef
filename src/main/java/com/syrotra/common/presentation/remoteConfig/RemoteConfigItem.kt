/*
 * Lists remote config keys; each constant holds its lookup string.
 */
package com.syrotra.common.presentation.remoteConfig

enum class RemoteConfigItem(val key: String) {
    AB_TEST("ab_test_config")
}
