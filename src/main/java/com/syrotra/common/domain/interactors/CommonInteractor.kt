/*
 * Runs Rx network requests for presenters, subscribing on the IO scheduler and delivering results
 * on the main thread, and reports loading, errors and logout to up to two optional callbacks.
 * Every send first checks whether the token needs refreshing. If so, or if a request fails with
 * 401 or 403, updateToken refreshes it on a background thread and then resends the same observable
 * through resendRequest. The refresh runs under a mutex shared by all instances. A shared
 * timestamp lets a caller arriving within 500 ms of a refresh skip a new one.
 */
package com.syrotra.common.domain.interactors

import android.util.Log
import com.syrotra.common.data.repo.TokenRepository
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonErrorObserver
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.ICommonInteractorCallback
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.InterruptedIOException
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

open class CommonInteractor {

    /**
     * Both lateinit properties must be assigned before the first send or token refresh; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var syrotraAuth: SyrotraAuth
    lateinit var tokenApiRepository: TokenRepository
    
    /**
     * Throws on first access if SyrotraCommon.INSTANCE is still null.
     */
    val analyticsPresenter: AnalyticsPresenter by lazy { SyrotraCommon.INSTANCE!!.analyticsPresenter }
    val zendeskAdapter: ZendeskAdapterMock by lazy { SyrotraCommon.INSTANCE!!.zendeskAdapter }
    val firebaseAdapter: JIFirebaseAdapter by lazy { SyrotraCommon.INSTANCE!!.firebaseAdapter }

    private var compositeDisposable = CompositeDisposable()

    /**
     * Each event goes to both callbacks when they are set. Either may be null, and init or the
     * setters replace them.
     */
    private var baseCallback: CommonPresenterCallback? = null
    private var commonInteractorCallback: ICommonInteractorCallback? = null

    // The token each observable got a 401/403 under; once the token has been refreshed since, a
    // repeated 401/403 is reported instead of refreshing again.
    private val retriedObservables = HashMap<Observable<*>, String?>()

    /**
     * Adding to a disposed CompositeDisposable disposes the new subscription at once, so after
     * clear a fresh container is created and later requests still run.
     */
    private fun addDisposable(disposable: Disposable) {
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable.add(disposable)
    }

    /**
     * The observable is kept as the key into retriedObservables. showLoader decides whether
     * onFinishLoading is sent on a result or an error.
     */
    private fun <T> getObserver(
            observable: Observable<T>,
            callback: JICommonNetworkResponse<T>?,
            errorCallback: JICommonNetworkErrorResponse?,
            showLoader: Boolean = false,
            isAuth: Boolean = false
    )
            : CommonErrorObserver<T> {

        return object : CommonErrorObserver<T>() {
            override fun onError(e: Throwable) {

                firebaseAdapter.logError(e)
                val error = ApiError(e)
                // With isAuth set, errors are reported at once and never trigger a refresh.
                if (isAuth) {
                    if (showLoader) {
                        baseCallback?.onFinishLoading()
                        commonInteractorCallback?.onFinishLoading()
                    }
                    baseCallback?.onError(error)
                    commonInteractorCallback?.onError(error)
                } else {
                    // 401 and 403 trigger a refresh and resend until the token has been refreshed
                    // once; auth requests skip this and report the error directly.
                    val token = syrotraAuth.tokenValue
                    // Example: a 401 under token A finds no entry, so getOrElse yields A, A is
                    // stored and a refresh starts. If the resend under the new token B fails with
                    // 401 again, the stored A differs from B and the error is reported.
                    if ((error.code == 403 || error.code == 401 ) && retriedObservables.getOrElse(observable) { token } == token) {
                        retriedObservables[observable] = token
                        updateToken(observable, callback, errorCallback, showLoader, error)
                    } else {
                        // Clearing the entry lets a later failure of the same observable start a
                        // refresh again.
                        retriedObservables.remove(observable)
                        if (errorCallback != null) {
                            if (showLoader) {
                                baseCallback?.onFinishLoading()
                                commonInteractorCallback?.onFinishLoading()
                            }
                            errorCallback.onResponseError(error)
                        } else {
                            if (showLoader) {
                                baseCallback?.onFinishLoading()
                                commonInteractorCallback?.onFinishLoading()
                            }
                            baseCallback?.onError(error)
                            commonInteractorCallback?.onError(error)
                        }
                    }
                }
            }

            /**
             * For a repeating observable this runs on each emission, so onFinishLoading is sent
             * each time.
             */
            override fun onNext(response: T & Any) {
                retriedObservables.remove(observable)
                if (showLoader) {
                    baseCallback?.onFinishLoading()
                    commonInteractorCallback?.onFinishLoading()
                }
                callback?.onResponseSuccess(response)
            }

            override fun onComplete() {}
        }
    }

    /**
     * Called after a successful refresh. The loader flag picks the path, so a request sent with
     * the loader calls onStartLoading a second time.
     */
    private fun<T> resendRequest(
            observable: Observable<T>,
            callback: JICommonNetworkResponse<T>? = null,
            errorCallback: JICommonNetworkErrorResponse?,
            showLoader: Boolean
    ) {
        if (showLoader) {
            sendRequest(observable, callback, errorCallback)
        } else {
            sendRequestWithoutLoader(observable, callback, errorCallback)
        }
    }

    /**
     * Cancels every tracked subscription, including pending refreshes started through runAsync;
     * the callbacks stay set.
     */
    open fun clear() {
        compositeDisposable.dispose()
    }

    fun getBaseCallback() = baseCallback

    fun getCommonInteractorCallback() = commonInteractorCallback

    open fun init(callback: CommonPresenterCallback) {
        this.baseCallback = callback
    }

    open fun init(callback: ICommonInteractorCallback) {
        this.commonInteractorCallback = callback
    }

    protected fun<T> sendRequest(
            observable: Observable<T>,
            callback: JICommonNetworkResponse<T>? = null,
            errorCallback: JICommonNetworkErrorResponse? = null,
            observer: CommonErrorObserver<T> = getObserver(observable, callback, errorCallback, true)
    ) {
        // Loading starts before the token check, so it also covers a refresh that runs ahead of
        // the request.
        baseCallback?.onStartLoading()
        commonInteractorCallback?.onStartLoading()

        if (syrotraAuth.needUpdateToken()) {
            // This fresh ApiError is reported only if starting the refresh throws.
            updateToken(observable, callback, errorCallback, true, ApiError())
        } else {
            sendRequestWithoutLoader(observable, callback, errorCallback, observer)
        }
    }

    protected fun<T> sendRequestRepeat(
            observable: Observable<T>,
            updatePeriod: Long,
            callback: JICommonNetworkResponse<T>,
            errorCallback: JICommonNetworkErrorResponse? = null) {
        // repeatWhen resubscribes after each completion, waiting updatePeriod ms; with 5000, a
        // request that completes is sent again five seconds later. An error ends the chain and
        // goes through the usual error path.
        val observableRepeat = observable.repeatWhen { observableStateEmitter ->
            observableStateEmitter.delay(updatePeriod, TimeUnit.MILLISECONDS)
        }
        sendRequestWithoutLoader(observableRepeat, callback, errorCallback)
    }

    protected fun <T> sendRequestWithoutLoader(
            observable: Observable<T>,
            callback: JICommonNetworkResponse<T>? = null,
            errorCallback: JICommonNetworkErrorResponse? = null,
            observer: CommonErrorObserver<T> = getObserver(observable, callback, errorCallback, false)) {
        if (syrotraAuth.needUpdateToken()) {
            updateToken(observable, callback, errorCallback, false, ApiError())
        } else {
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer)
            // The observer itself is the tracked disposable. When sendRequest passes its own
            // observer, that observer's showLoader value governs finishing.
            addDisposable(observer)
        }
    }

    fun setBaseCallback(baseCallback: CommonPresenterCallback?) {
        this.baseCallback = baseCallback
    }

    fun setCommonInteractorCallback(commonInteractorCallback: ICommonInteractorCallback?) {
        this.commonInteractorCallback = commonInteractorCallback
    }

    /**
     * Runs the callable on the IO scheduler and hands its value to callback on the main thread.
     * The subscription is tracked, so clear cancels it.
     */
    private fun <T : Any> runAsync(callable: Callable<T>, callback: (T) -> Unit) {
        val disposable = Observable
                .fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> callback(result) }
        addDisposable(disposable)
    }

    fun<T> updateToken(observable: Observable<T>,
                       callback: JICommonNetworkResponse<T>? = null,
                       errorCallback: JICommonNetworkErrorResponse?,
                       showLoader: Boolean,
                       error: ApiError
    ) {
        // The catch covers only exceptions thrown while starting the async work; the refresh
        // itself runs later on the IO thread.
        try {
            runAsync(Callable { tryUpdateToken(errorCallback) }) { result ->
                if (result) {
                    resendRequest(observable, callback, errorCallback, showLoader)
                } else {
                    baseCallback?.logout()
                    commonInteractorCallback?.onLogout()
                }
            }
        } catch (e: Exception) {
            if (errorCallback != null) {
                errorCallback.onResponseError(error)
            } else {
                baseCallback?.onError(error)
                commonInteractorCallback?.onError(error)
            }
        }
    }

    // Refreshes the token under a lock shared by all interactors; the result tells whether the request may be resent
    private suspend fun tryUpdateTokenBlocked(errorCallback: JICommonNetworkErrorResponse?) =

        tokenMutex.withLock {
            if (threadSafeChecker) Log.e("interrupted Threads", "failed blockingSubscribe")

            // A logged-in session without a refresh token cannot be renewed, so false leads to
            // logout.
            if (syrotraAuth.refreshTokenValue.isNullOrEmpty() && syrotraAuth.isLoggedIn()) {
                false
            } else if ((syrotraAuth.authState == SyrotraAuth.AuthState.LOGGED_IN
                            || syrotraAuth.authState == SyrotraAuth.AuthState.NEED_ENTER_PIN
                            || syrotraAuth.needUpdateToken())
                    && System.currentTimeMillis() - tokenLastRefreshedTime > 500) {
                var tokenUpdated = false
                threadSafeChecker = true
                syrotraAuth.expiresIn = 0
                // tokenUpdated is read right after subscribe returns, so true comes back only when
                // the repository delivers its success within that subscribe call.
                tokenApiRepository.refreshToken(syrotraAuth.refreshTokenValue ?: "")
                    .subscribe({
                        threadSafeChecker = false

                        syrotraAuth.saveAuthTokenNew(
                            it.access_token,
                            it.refresh_token,
                            it.expires_in,
                            true)

                        tokenLastRefreshedTime = System.currentTimeMillis()
                        tokenUpdated = true
                    }) { error ->
                        errorCallback?.onResponseError(ApiError(error))

                        // An interrupted call keeps the stored tokens and leaves the flag set. Any
                        // other failure wipes the tokens and stamps the time, so callers within
                        // 500 ms return isLoggedIn.
                        if (error !is InterruptedIOException) {
                            threadSafeChecker = false

                            syrotraAuth.saveAuthTokenNew("", "", "")
                            tokenLastRefreshedTime = System.currentTimeMillis()
                        }
                    }
                tokenUpdated
            } else {
                // Reached when no refresh is needed or one finished under 500 ms ago; the request
                // is resent if the session is still logged in.
                syrotraAuth.isLoggedIn()
            }
        }

    /**
     * Blocks the calling IO thread until the locked refresh ends. An interrupt returns true, so
     * the request is resent with whatever token is stored.
     */
    private fun tryUpdateToken(errorCallback: JICommonNetworkErrorResponse?) =
        try {
            runBlocking {
                tryUpdateTokenBlocked(errorCallback)
            }
        } catch (e: InterruptedException) {
            true
        }

    companion object {
        /**
         * Shared by all instances. It is set before a refresh call and cleared on success or on a
         * non-interrupted failure; finding it set on entry only writes a log line.
         */
        var threadSafeChecker = false
        var tokenLastRefreshedTime: Long = 0
        /**
         * One mutex for every instance, so concurrent refreshes run one after another.
         */
        private val tokenMutex = Mutex()
    }


}
