/*
 * Account states; Account falls back to NONE when no status is given.
 */
package com.syrotra.common.data.api.wallets.list

enum class AccountStatus { NONE, CREATED, UNAVAILABLE }
