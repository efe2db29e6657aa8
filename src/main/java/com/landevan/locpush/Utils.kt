/*
 * Bridges callback-style APIs to suspend functions and turns failed Retrofit responses into typed
 * errors. Both error paths parse the error body with Gson as a LocpushResponse, map reason codes
 * 0, 1 and 2 to JWT exceptions, and otherwise fall back to an HttpException. extractThrowable only
 * logs the server message, while createResultFromThrowable keeps it in the returned
 * LocpushResult.Error.
 */
package com.landevan.locpush

import android.util.Log
import com.landevan.locpush.model.response.LocpushResponse
import com.landevan.locpush.model.response.LocpushResponseFailure
import com.landevan.locpush.model.response.LocpushResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.LocpushLog
import retrofit2.HttpException
import retrofit2.Response
import java.io.StringReader
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

object Utils {
    /**
     * Each call of the returned lambda suspends until the callback supplies a JWT through
     * JwtProviderContinuation, then yields that string.
     */
    @JvmStatic
    fun convertToCoroutine(callback: JwtExpiredCallback): suspend () -> String = {
        suspendCoroutine { continuation -> callback.onJwtExpired(JwtProviderContinuation(continuation)) }
    }

    /**
     * Unix time in whole seconds; integer division truncates, so 12_345_999 ms gives 12_345.
     */
    @JvmStatic
    fun currentTimestamp() = System.currentTimeMillis() / 1000

    @JvmStatic
    fun <T> extractThrowable(response: Response<T>): Throwable {
        val errorBody = response.errorBody()?.string()
        if (errorBody != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic arguments at runtime so Gson
                // can build the nested type.
                val type: Type = object : TypeToken<LocpushResponse<LocpushResponseFailure?>?>() {}.getType()
                val convertedResponse =
                    Gson().fromJson<LocpushResponse<LocpushResponseFailure>>(StringReader(errorBody), type)
                // Reason codes the server uses for JWT failures
                when (convertedResponse.reason) {
                    0 -> return MalformedJWToken()
                    1 -> return ExpiredJWToken()
                    2 -> return InvalidJWToken()
                }

                // Any other reason code ends up here; an absent data block logs an empty message.
                val message = convertedResponse.data?.message ?: ""
                if (LocpushLog.enabled) {
                    Log.e("Locpush", message)
                }
                return HttpException(response)
            } catch (e: Throwable) {
                if (LocpushLog.enabled) {
                    Log.e("Locpush", "Couldn't read error body of the request while extracting throwable.")
                }
            }
        }
        return HttpException(response)
    }

    /**
     * Only an HttpException with a readable error body gets JWT mapping and a server message.
     */
    internal fun <T> createResultFromThrowable(throwable: Throwable): LocpushResult.Error<T> {
        if (throwable is HttpException) {
            val e: Throwable
            val errorBody = throwable.response()?.errorBody()?.string()
            if (errorBody != null) {
                try {
                    val type: Type = object : TypeToken<LocpushResponse<LocpushResponseFailure?>?>() {}.getType()
                    val convertedResponse =
                        Gson().fromJson<LocpushResponse<LocpushResponseFailure>>(StringReader(errorBody), type)
                    // Reason codes the server uses for JWT failures
                    when (convertedResponse.reason) {
                        0 -> e = MalformedJWToken()
                        1 -> e = ExpiredJWToken()
                        2 -> e = InvalidJWToken()
                        else -> e = throwable
                    }

                    val message = convertedResponse.data?.message ?: ""
                    return LocpushResult.Error(e, message)
                } catch (t: Throwable) {
                    // Unreadable error body: fall back to the original throwable
                }
            }
        }
        // Non-HTTP throwables, missing bodies and unparsable bodies all end here without a
        // message.
        return LocpushResult.Error(throwable)
    }

    /**
     * Passes a ContinuationCallback to the outer callback's onSuccess; the coroutine resumes when
     * that inner callback reports success or failure.
     */
    @JvmStatic
    fun <T> convertToCoroutine(callback: Callback<Callback<T>>): suspend () -> T = {
        suspendCoroutine { continuation -> callback.onSuccess(ContinuationCallback(continuation)) }
    }
}
