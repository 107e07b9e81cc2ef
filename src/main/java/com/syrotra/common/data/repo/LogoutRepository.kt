/*
 * Logs out the current device id, drops the response value by mapping it to Unit, and exposes the
 * result as an Observable.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.DeviceId
import com.syrotra.common.data.api.LogoutApiInInterfaces
import io.reactivex.Observable

class LogoutRepository(private val apiLogout: LogoutApiInInterfaces) : CommonCleanRepository() {

    fun logout(): Observable<Unit> = apiLogout.logout(DeviceId.get()).map { Unit }.toObservable()

}
