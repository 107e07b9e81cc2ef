/*
 * Runs one shared photo flow for identity, second identity and selfie captures. A picker call
 * stores its flow settings, checks camera hardware and permissions, and then starts either a help
 * screen or the camera activity for a result. The host must forward its onActivityResult and
 * onRequestPermissionsResult calls here. Permission results replay the last picker from the stored
 * fields, and activity results are mapped by request code onto one PhotoControllerCallback. All
 * state lives on one lazily created instance, so a later picker call overwrites the fields an
 * earlier unfinished flow would replay.
 */
package com.syrotra.common.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.camera.presentation.CameraActivity
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The private constructor leaves instance as the only object, so every caller shares its fields
 * and its single callback slot.
 */
class PhotoController private constructor() {

    companion object {
        /**
         * Permission request codes. onRequestPermissionsResult matches on them, and both lead to
         * the same replay of the last picker.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 102
        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 105

        /**
         * Gallery request codes. onActivityResult handles these three by reading the picked
         * image's file path from MediaStore.
         */
        const val IDENTITY_FROM_GALLERY = 0x2714
        const val SELFIE_FROM_GALLERY = 0x2713
        const val RESIDENCE_FROM_GALLERY = 0x2717

        /**
         * Camera request codes, also used as request codes for the help screen. Each one maps to
         * its own callback branch in onActivityResult.
         */
        const val IDENTITY_FROM_CAMERA = 10006
        const val IDENTITY_FROM_CAMERA_2 = 10009
        const val SELFIE_FROM_CAMERA = 10005
        const val RESIDENCE_FROM_CAMERA = 10008

        const val IDENTITY_REQUEST = 10002
        const val SELFIE_REQUEST = 10001
        /**
         * Single-entry permission arrays. The storage check takes element 0 of the read and write
         * arrays to build its request.
         */
        private var PERMISSIONS_CAMERA: Array<String> = arrayOf(Manifest.permission.CAMERA)
        var PERMISSIONS_READ_EXTERNAL_STORAGE: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        var PERMISSIONS_WRITE_EXTERNAL_STORAGE: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Holder.INSTANCE is read on first access, so the controller is created once per process
         * and then shared.
         */
        val instance: PhotoController by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = PhotoController()
    }

    /**
     * Records which picker ran last. Together with isSelectingIdentity2 it picks the replay in
     * onRequestPermissionsResult and, for gallery and selfie-camera results, which callback fires.
     * Both false means the first identity picker.
     */
    private var isSelectingSelfie: Boolean = false
    private var isSelectingIdentity2: Boolean = false
    var requestCode: Int = 0
    var callback: PhotoControllerCallback? = null
    /**
     * A new file is created for each camera launch, and onActivityResult reports a camera result
     * only when this file exists.
     */
    var cameraPhotoFile: File? = null
    /**
     * Every camera result reports this value instead of the file path. This class never assigns
     * it, so it must be set before the result is handled.
     */
    var amazonPhotoUrl: String? = null

    /**
     * Flow settings saved by the picker methods for replays and for openCamera. Depending on
     * isKycUploading, either documentType or kokardDocumentType with documentNumber is stored. The
     * other group keeps its value from an earlier call.
     */
    private var showHelpScreen: Boolean = true
    private var showNavigationBar: Boolean = true

    private var documentType: DocumentType? = null
    private var kokardDocumentType: KokardDocumentType? = null
    private var isKycUploading: Boolean = true
    private var documentNumber: String = ""
    private var isPayinSelfie: Boolean = false
    private var rebillId: Int = -1
    private var apiFlowType: ApiFlowType = ApiFlowType.UNDEFINED

    /**
     * Returns the shared instance, so calling it on any instance yields the same object.
     */
    fun initWith(): PhotoController = instance

    /**
     * The && chain stops at the first failing check. Storage is only checked, and possibly
     * requested, after camera hardware and camera permission pass. False means a request may be in
     * flight and the picker stops there.
     */
    private fun checkPermissions(activity: Activity?, fragment: Fragment?): Boolean {
        return (SyrotraCommon.appContext.packageManager != null
                && SyrotraCommon.appContext.packageManager.hasSystemFeature
                (PackageManager.FEATURE_CAMERA_ANY)
                && isEnabledPermissionCamera(activity, fragment)
                && isEnabledPermissionReadWriteExternalStorage(activity, fragment))
    }

    /**
     * createTempFile creates the empty file at once and inserts random characters between prefix
     * and suffix, as in JPEG_<yyyyMMdd_HHmmss>_<random>.jpg. If getExternalFilesDir returns null,
     * createTempFile falls back to the system temp directory. An IOException propagates to the
     * caller.
     */
    private fun createImageFile(context: Context?): File? {
        if (context == null) return null
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun getImageFromGallery(activity: Activity?, fragment: Fragment?, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(activity, fragment,
                Intent.createChooser(intent, "Select image"), requestCode)
    }


    /**
     * Launches CameraActivity with a new target file. Nothing happens, and no callback fires, when
     * the storage check fails or no activity resolves the intent. File creation errors go to
     * onError. A null activity requires a non-null fragment.
     */
    fun getImageFromCamera(activity: Activity?,
                           fragment: Fragment?,
                           requestCode: Int,
                           documentType: DocumentType?,
                           kokardDocumentType: KokardDocumentType? = null,
                           isKycUploading: Boolean,
                           documentNumber: String = "",
                           showNavigationBar: Boolean = true,
                           isPayinSelfie: Boolean = false,
                           rebillId: Int = -1,
                           apiFlowType: ApiFlowType = ApiFlowType.UNDEFINED
    ) {

        // The storage check runs against the application context rather than the passed activity.
        if (isEnabledPermissionReadWriteExternalStorage(SyrotraCommon.appContext, fragment)) {
            CameraActivity.getIntent(activity ?: fragment!!.requireActivity(), requestCode,
                    documentType, kokardDocumentType, isKycUploading, documentNumber, false,
                    isPayinSelfie, rebillId, apiFlowType).also { takePictureIntent ->
                takePictureIntent.resolveActivity(SyrotraCommon.appContext.packageManager)?.also {
                    // Cleared first, so a failed creation never leaves the previous flow's file
                    // for onActivityResult to find.
                    cameraPhotoFile = null
                    try {
                        // Create the File where the photo should go
                        cameraPhotoFile = createImageFile(SyrotraCommon.appContext)
                        // Continue only if the File was successfully created
                        cameraPhotoFile?.also {
                            // These extras are added after getIntent builds the intent, so the
                            // started intent carries the target path and the navigation bar flag.
                            takePictureIntent.putExtra("output", it.path ?: "")
                            takePictureIntent.putExtra("extra_show_navigation_bar",
                                    showNavigationBar)
                            startActivityForResult(activity, fragment, takePictureIntent, requestCode)
                        }
                    } catch (ex: IllegalArgumentException) {
                        callback?.onError("Can not access device memory")
                    } catch (ex: IOException) {
                        callback?.onError("Can not access device memory")
                    }
                }
            }
        }
    }

    /** The help screen's confirm: opens the camera for the flow stored by the picker call. */
    fun openCamera(activity: Activity, requestCode: Int) = getImageFromCamera(activity, null, requestCode, documentType,
            kokardDocumentType, isKycUploading, documentNumber, showNavigationBar, isPayinSelfie, rebillId, apiFlowType)

    /**
     * The fragment is preferred, so the result is delivered to the fragment's onActivityResult.
     * With both null, nothing is started and no error is reported.
     */
    private fun startActivityForResult(activity: Activity?,
                                       fragment: Fragment?,
                                       intent: Intent,
                                       code: Int) {
        when {
            fragment != null -> {
                fragment.startActivityForResult(intent, code)
            }
            activity != null -> {
                activity.startActivityForResult(intent, code)
            }
        }
    }

    /**
     * Must be called from the host's onActivityResult. Any result other than RESULT_OK is ignored,
     * so a cancelled screen fires no callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK -> {

                when {
                    // User pick case for upload identity and selfie
                    requestCode == IDENTITY_FROM_GALLERY
                            || requestCode == SELFIE_FROM_GALLERY
                            || requestCode == RESIDENCE_FROM_GALLERY -> {

                        // A null intent ends silently. A null data URI throws on !! and is
                        // reported as a load error through the catch.
                        if (null == data) return
                        try {
                            val selectedImage = data.data
                            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                            // Resolves the content URI to a filesystem path through the MediaStore
                            // DATA column.
                            val cursor: Cursor? = SyrotraCommon.appContext.contentResolver?.query(
                                    selectedImage!!,
                                    filePathColumn,
                                    null,
                                    null,
                                    null)
                            cursor?.use {
                                // An empty cursor or a missing column makes getString throw, which
                                // the outer catch reports through onError.
                                it.moveToFirst()
                                val filePath = it.getString(it.getColumnIndex(filePathColumn[0]))
                                // use also closes the cursor after the block, and this early close
                                // runs before the callbacks.
                                it.close()

                                // The selfie flag is tested before the request code, so after
                                // selectSelfie any gallery code reports onSelfieLoaded. For
                                // example, RESIDENCE_FROM_GALLERY with isSelectingSelfie true
                                // still goes to onSelfieLoaded.
                                when {
                                    isSelectingSelfie -> callback?.onSelfieLoaded(filePath)
                                    requestCode == RESIDENCE_FROM_GALLERY -> {
                                        callback?.onDocsLoaded(filePath)
                                    }
                                    else -> callback?.onPhotoLoaded(filePath)
                                }
                            }
                        } catch (e: Exception) {
                            callback?.onError("Error loading file")
                        }
                    }
                    // Result after capture photo for upload identity and selfie
                    requestCode == IDENTITY_FROM_CAMERA -> {
                        // A null or deleted cameraPhotoFile drops the result without any callback.
                        cameraPhotoFile?.also {
                            if (it.exists()) callback?.onPhotoLoaded(amazonPhotoUrl)
                        }
                    }
                    // Handled the same way as IDENTITY_FROM_CAMERA, so both identity captures
                    // report through onPhotoLoaded.
                    requestCode == IDENTITY_FROM_CAMERA_2 -> {
                        cameraPhotoFile?.also {
                            if (it.exists()) callback?.onPhotoLoaded(amazonPhotoUrl)
                        }
                    }
                    // Residence captures report through onDocsLoaded rather than onPhotoLoaded.
                    requestCode == RESIDENCE_FROM_CAMERA -> {
                        cameraPhotoFile?.also {
                            if (it.exists()) {
                                callback?.onDocsLoaded(amazonPhotoUrl)
                            }
                        }
                    }
                    requestCode == SELFIE_FROM_CAMERA -> {
                        cameraPhotoFile?.also {
                            if (it.exists()) {
                                // The selfie code reports as a plain photo when the last picker
                                // was not selectSelfie.
                                if (isSelectingSelfie) callback?.onSelfieLoaded(amazonPhotoUrl)
                                else callback?.onPhotoLoaded(amazonPhotoUrl)
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Replays the last picker using the state stored by selectSelfie, showIdentityPhotoPicker or
     * showIdentity2PhotoPicker.
     * The replay checks permissions again, so camera and storage are granted one after the other.
     */
    fun onRequestPermissionsResult(activity: Activity?,
                                   fragment: Fragment?,
                                   requestCode: Int,
                                   permissions: Array<String>,
                                   grantResults: IntArray?) {
        // Both branches react the same way. grantResults must be non-null, and only its first
        // entry is read. For a storage request built with write and read, a granted write with a
        // denied read still replays, and the replay's check asks for read again.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults!!.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Branch order follows the flags: selfie first, then second identity, and
                // otherwise first identity.
                if (isSelectingSelfie) selectSelfie(activity, fragment, documentType,
                        kokardDocumentType, isKycUploading, documentNumber,
                        showHelpScreen, showNavigationBar, isPayinSelfie, rebillId, apiFlowType)
                else if (isSelectingIdentity2) showIdentity2PhotoPicker(activity, fragment,
                        documentType, kokardDocumentType, isKycUploading, documentNumber,
                        showHelpScreen, showNavigationBar, apiFlowType)
                else showIdentityPhotoPicker(activity, fragment,
                        documentType, kokardDocumentType, isKycUploading, documentNumber,
                        showHelpScreen, showNavigationBar, isPayinSelfie, apiFlowType)
            } else {
                callback?.onError("Access restricted")
            }
        } else if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults!!.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This replay passes the stored flow state in full.
                if (isSelectingSelfie) selectSelfie(
                        activity, fragment, documentType, kokardDocumentType, isKycUploading,
                        documentNumber, showHelpScreen, showNavigationBar, isPayinSelfie, rebillId,
                        apiFlowType)
                else if (isSelectingIdentity2) showIdentity2PhotoPicker(
                        activity, fragment, documentType, kokardDocumentType, isKycUploading,
                        documentNumber, showHelpScreen, showNavigationBar, apiFlowType)
                else showIdentityPhotoPicker(
                        activity, fragment, documentType, kokardDocumentType, isKycUploading,
                        documentNumber, showHelpScreen, showNavigationBar, isPayinSelfie,
                        apiFlowType)
            } else {
                callback?.onError("Access restricted")
            }
        }
    }

    /**
     * Permissions are granted at install below Android 6, so the check passes there.
     */
    private fun isEnabledPermissionCamera(activity: Activity?, fragment: Fragment?): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            // Without an activity the application context is checked. With a null fragment, no
            // request is made and false is returned.
            if ((activity ?: SyrotraCommon.appContext).checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // The result comes back to the fragment and must be forwarded to
                // onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA.
                fragment?.requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_REQUEST_CAMERA)
                false
            } else {
                true
            }
        }
    }

    private fun isEnabledPermissionReadWriteExternalStorage(context: Context?,
                                                            fragment: Fragment?): Boolean {

        // The photo goes to the app's own external files folder, which needs no storage permission
        // (Android 10 on never grants it).
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {

            // Only the missing permissions are collected, so one request covers both. With write
            // denied and read granted, the request holds only write. A null context counts as both
            // missing, since the safe call yields null, which never equals PERMISSION_GRANTED.
            val permissions = mutableListOf<String>()
            if (context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(PERMISSIONS_WRITE_EXTERNAL_STORAGE[0])
            }

            if (context?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(PERMISSIONS_READ_EXTERNAL_STORAGE[0])
            }

            if (permissions.size > 0) {
                if (fragment == null) {
                    (context as AppCompatActivity).requestPermissions(
                            permissions.toTypedArray(),
                            PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                } else {
                    fragment.requestPermissions(
                            permissions.toTypedArray(),
                            PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                }
                // False tells the caller to stop. The flow resumes only through
                // onRequestPermissionsResult with PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE.
                false
            } else {
                true
            }
        }
    }

    /**
     * Starts a selfie capture. Settings are stored before the permission check, so a permission
     * replay repeats the same call. With the help screen, PhotoHelpActivity starts first and
     * openCamera continues later from the stored fields. Otherwise the camera opens directly.
     */
    fun selectSelfie(
            activity: Activity?,
            fragment: Fragment?,
            documentType: DocumentType? = null,
            kokardDocumentType: KokardDocumentType? = null,
            isKycUploading: Boolean = true,
            docymentNumber: String = "",
            showHelpScreen: Boolean = true,
            showNavigationBar: Boolean = true,
            isPayinSelfie: Boolean = false,
            rebillId: Int = -1,
            apiFlowType: ApiFlowType = ApiFlowType.UNDEFINED
    ) {
        // Marks the selfie flow, so replays and results route to the selfie branches.
        isSelectingSelfie = true
        isSelectingIdentity2 = false
        this.showHelpScreen = showHelpScreen
        this.isKycUploading = isKycUploading
        this.showNavigationBar = showNavigationBar
        this.isPayinSelfie = isPayinSelfie
        this.rebillId = rebillId
        this.apiFlowType = apiFlowType
        // Only one group of document fields is stored per call, chosen by isKycUploading.
        if (isKycUploading) {
            this.documentType = documentType
        }
        else {
            this.kokardDocumentType = kokardDocumentType
            this.documentNumber = docymentNumber
        }

        if (checkPermissions(activity, fragment)) {
            if (showHelpScreen) {
                openConfirmScreen(activity, fragment, SELFIE_FROM_CAMERA, documentType)
            } else getImageFromCamera(
                    activity = activity,
                    fragment = fragment,
                    requestCode = SELFIE_FROM_CAMERA,
                    documentType = documentType,
                    kokardDocumentType = kokardDocumentType,
                    isKycUploading = isKycUploading,
                    documentNumber = docymentNumber,
                    showNavigationBar = showNavigationBar,
                    isPayinSelfie = isPayinSelfie,
                    rebillId = rebillId,
                    apiFlowType = apiFlowType
            )
        }
    }

    /**
     * Follows the same sequence as selectSelfie for the second identity capture, with request code
     * IDENTITY_FROM_CAMERA_2. isPayinSelfie is set to false, and rebillId is not stored.
     */
    fun showIdentity2PhotoPicker(
            activity: Activity?,
            fragment: Fragment?,
            documentType: DocumentType? = null,
            kokardDocumentType: KokardDocumentType? = null,
            isKycUploading: Boolean = false,
            docymentNumber: String = "",
            showHelpScreen: Boolean = true,
            showNavigationBar: Boolean = true,
            apiFlowType: ApiFlowType = ApiFlowType.UNDEFINED
    ) {
        isSelectingSelfie = false
        isSelectingIdentity2 = true
        this.showHelpScreen = showHelpScreen
        this.isKycUploading = isKycUploading
        this.showNavigationBar = showNavigationBar
        this.isPayinSelfie = false
        this.apiFlowType = apiFlowType
        if (isKycUploading) {
            this.documentType = documentType
        }
        else {
            this.kokardDocumentType = kokardDocumentType
            this.documentNumber = docymentNumber
        }
        if (checkPermissions(activity, fragment)) {
            if (showHelpScreen) {
                openConfirmScreen(activity, fragment, IDENTITY_FROM_CAMERA_2, documentType)
            } else getImageFromCamera(
                    activity = activity,
                    fragment = fragment,
                    requestCode = IDENTITY_FROM_CAMERA_2,
                    documentType = documentType,
                    kokardDocumentType = kokardDocumentType,
                    isKycUploading = isKycUploading,
                    documentNumber = docymentNumber,
                    showNavigationBar = showNavigationBar,
                    apiFlowType = apiFlowType
            )
        }
    }

    /**
     * First identity capture with IDENTITY_FROM_CAMERA. Both flags are cleared, which selects the
     * default branch in replays and results.
     */
    fun showIdentityPhotoPicker(
            activity: Activity?,
            fragment: Fragment?,
            documentType: DocumentType? = null,
            kokardDocumentType: KokardDocumentType? = null,
            isKycUploading: Boolean,
            docymentNumber: String = "",
            showHelpScreen: Boolean = true,
            showNavigationBar: Boolean = true,
            isPayinSelfie: Boolean = false,
            apiFlowType: ApiFlowType = ApiFlowType.UNDEFINED
    ) {
        isSelectingSelfie = false
        isSelectingIdentity2 = false
        this.showHelpScreen = showHelpScreen
        this.isKycUploading = isKycUploading
        this.showNavigationBar = showNavigationBar
        this.isPayinSelfie = isPayinSelfie
        this.apiFlowType = apiFlowType
        if (isKycUploading) {
            this.documentType = documentType
        }
        else {
            this.kokardDocumentType = kokardDocumentType
            this.documentNumber = docymentNumber
        }
        if (checkPermissions(activity, fragment)) {
            if (showHelpScreen) {
                openConfirmScreen(activity, fragment, IDENTITY_FROM_CAMERA, documentType)
            } else getImageFromCamera(
                    activity = activity,
                    fragment = fragment,
                    requestCode = IDENTITY_FROM_CAMERA,
                    documentType = documentType,
                    kokardDocumentType = kokardDocumentType,
                    isKycUploading = isKycUploading,
                    documentNumber = docymentNumber,
                    showNavigationBar = showNavigationBar,
                    apiFlowType = apiFlowType
            )
        }
    }

    /**
     * The picker's camera request code serves as the help screen's request code and is passed to
     * PhotoHelpActivity as its type.
     */
    private fun openConfirmScreen(activity: Activity?,
                                  fragment: Fragment?,
                                  type: Int,
                                  documentType: DocumentType?) {
        val intent = PhotoHelpActivity.getIntent(activity, type, documentType)

        startActivityForResult(activity, fragment, intent, type)
    }

}
