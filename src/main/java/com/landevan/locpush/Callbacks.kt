package com.landevan.locpush

import com.landevan.locpush.model.response.GetBannerResponse
import com.landevan.locpush.model.response.InboxMessage
import com.landevan.locpush.model.response.LocpushResult
import retrofit2.Call

/** Outcome of a request that returns no data. */
interface Completable {
    fun onComplete()
    fun onError(throwable: Throwable)
}

/** Outcome of a request that returns data. */
interface Callback<T> {
    fun onSuccess(`object`: T)
    fun onFailure(throwable: Throwable)
}

/** A request the caller may cancel. */
interface Cancelable {
    fun cancel()
    fun isCancelled(): Boolean
    fun isExecuted(): Boolean
}

/** Cancels the Retrofit call it wraps. */
class CancelableCall(private val call: Call<*>) : Cancelable {
    override fun cancel() = call.cancel()
    override fun isCancelled(): Boolean = call.isCanceled
    override fun isExecuted(): Boolean = call.isExecuted
}

/** Public callback of the inbox and banner calls: each event ends as one LocpushResult. */
fun interface LocpushCallback<T> {
    fun onResult(result: LocpushResult<T>)
    fun onFailure(throwable: Throwable) = onResult(LocpushResult.Error(throwable))
    fun onFailure(message: InboxMessage?, throwable: Throwable) = onFailure(throwable)
    fun onInboxGot(data: T) = onResult(LocpushResult.Success(data))
    fun onInboxCount(data: T) = onResult(LocpushResult.Success(data))
    fun onBannerGot(data: T) = onResult(LocpushResult.Success(data))
    fun onInboxMessageRead() = onResult(LocpushResult.Success())
    fun onInboxMessageDeleted() = onResult(LocpushResult.Success())
    fun onInboxMessageMarked(message: InboxMessage?) = onResult(LocpushResult.Success())
}

fun interface GetBannersCallback : LocpushCallback<GetBannerResponse>

/** Receives the jwt that the app hands back after an expiry. */
fun interface JwtProvider {
    fun provideJwt(jwt: String)
}

fun interface JwtExpiredCallback {
    fun onJwtExpired(provider: JwtProvider)
}

fun interface JwtExpiredListener {
    fun onExpired(jwt: String)
}

fun interface OnUuidChangeListener {
    fun onUuidChanged(uuid: String)
}

fun interface OnDelegatedActionListener {
    fun onDelegateActionChanged()
}

class NoUuidException(message: String = "The device has no uuid yet.") : LocpushError(1, message)

class ClientIsIdle(message: String = "Notifications are off: the client is idle.") : LocpushError(2, message)
