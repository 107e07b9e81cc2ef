/*
 * Keeps the last known status of each runtime permission in a map and republishes that map through
 * a BehaviorSubject whenever a status is written, so observers of hasPermission are re-evaluated.
 * Results reach the map from catchPermission, which the host forwards from its permission
 * callback. They also arrive from hasPermission itself when the live check disagrees with the
 * cache. requestPermissions asks the system on API 23 and above and otherwise opens the app's
 * settings screen.
 */
package com.syrotra.common.data.repo

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.syrotra.common.presentation.SyrotraCommon

import java.util.concurrent.ConcurrentHashMap

import androidx.core.content.ContextCompat
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

/**
 * If need permission:
 * hasPermission(Manifest.permission.CAMERA)
 * requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
 *
 * Other component in OnRequestPermissionsResultCallback:
 * catchPermission(requestCode, permissions, grantResults)
 */

class PermissionRepository(val activity: AppCompatActivity) : CommonCleanRepository() {
    private val _permissions = ConcurrentHashMap<String, Int>()
    /**
     * The subject is seeded with the map at creation, so a new hasPermission subscriber is
     * evaluated immediately. Each emission is the same map instance, not a copy.
     */
    private val publishSubject: BehaviorSubject<ConcurrentHashMap<String, Int>> =
        BehaviorSubject.create<ConcurrentHashMap<String, Int>>().also { it.onNext(_permissions) }

    private fun update(permission: String, status: Int) {
        _permissions[permission] = status
        publishSubject.onNext(_permissions)
    }

    fun catchPermission(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        for (i in permissions.indices) {
            update(permissions[i], grantResults[i])
        }
    }

    fun hasPermission(permission: String): Observable<Boolean> {
        return publishSubject.map { permissionsCache ->
            val status = ContextCompat.checkSelfPermission(activity, permission)
            val cacheStatus = permissionsCache[permission]
            // Example: the cache lacks CAMERA and the live check says granted, so update stores
            // the status and re-emits. That nested emission now matches the cache and maps to true
            // again, and distinctUntilChanged drops the repeated true.
            if (!permissionsCache.containsKey(permission) || cacheStatus == null || status != cacheStatus) {
                update(permission, status)
            }
            // The answer is the live status from ContextCompat.checkSelfPermission, not the cached one.
            status == PackageManager.PERMISSION_GRANTED
        }.distinctUntilChanged()
    }

    @SuppressLint("NewApi")
    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        permissions.forEachIndexed { index, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // All permissions go in a single request with requestCode, so a result
                // arrives for each one.
                if (index == 0) activity.requestPermissions(permissions, requestCode)
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", SyrotraCommon.appContext.packageName, null)
                activity.startActivityForResult(intent, 125)
            }
        }
    }
}
