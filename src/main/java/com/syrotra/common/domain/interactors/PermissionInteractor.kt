/*
 * Wraps PermissionRepository so permission checks, requests and results go through
 * CommonInteractor's sendRequestWithoutLoader like network calls. hasPermission forwards the
 * repository's Boolean stream. requestPermissions and catchPermission call the repository directly
 * and then report a fixed Unit stream, and each defaults to its own no-op error handler.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.repo.PermissionRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import io.reactivex.Observable

class PermissionInteractor(
    private val permissionRepository: PermissionRepository
) : CommonInteractor() {
    fun hasPermission(
        permission: String,
        observer: JICommonNetworkResponse<Boolean>,
        error: JICommonNetworkErrorResponse = HasPermissionErrorIgnored
    ) {
        sendRequestWithoutLoader(
            permissionRepository.hasPermission(permission),
            observer,
            error
        )
    }

    fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        observer: JICommonNetworkResponse<Unit>,
        error: JICommonNetworkErrorResponse = RequestPermissionsErrorIgnored
    ) {
        // This runs synchronously before any stream exists, so an exception here reaches the
        // caller instead of the error handler. The observer's Unit also does not mean the
        // permissions were granted.
        permissionRepository.requestPermissions(permissions, requestCode)
        sendRequestWithoutLoader(
            Observable.just(Unit),
            observer,
            error
        )
    }

    fun catchPermission(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        observer: JICommonNetworkResponse<Unit>,
        error: JICommonNetworkErrorResponse = CatchPermissionErrorIgnored
    ) {
        // Same pattern as requestPermissions: the grant results are handed over first, then a
        // constant Unit is emitted.
        permissionRepository.catchPermission(requestCode, permissions, grantResults)
        sendRequestWithoutLoader(
            Observable.just(Unit),
            observer,
            error
        )
    }


}
