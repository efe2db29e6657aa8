/*
 * Adds the stored JWT to each request as a Bearer header. When the response body reports code 403
 * with reason 1, it fetches a new token from jwtProvider and resends the request. shouldRetry
 * inspects the body without consuming it. retry limits attempts through counters shared by all
 * instances and recurses until a response needs no retry or the limit is hit, reporting each
 * abandoned retry on the main thread.
 */
package com.landevan.locpush

import android.content.Context
import android.os.Handler
import com.landevan.locpush.model.response.LocpushResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import logging.LocpushLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import java.io.EOFException
import java.io.InputStreamReader

internal class JwtInterceptor(private val context: Context) : Interceptor {

    companion object {
        /**
         * Shared by every interceptor instance and guarded by synchronized on the companion object
         * in retry.
         */
        var retryCount = 0
        var lastRetryTime: Long = 0
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // With no stored token the request passes through untouched.
        val jwt = Locpush.with(context).inboxCenter.getJwToken()
            ?: return chain.proceed(request)

        val requestBuilder: Request.Builder = request.newBuilder()
        requestBuilder.header("Authorization", "Bearer $jwt")
        request = requestBuilder.build()
        val networkResponse = chain.proceed(request)

        //check if needs to retry
        if (shouldRetry(jwt, networkResponse)) {
            LocpushLog.log("JwtInterceptor", "The current jwt is expired. Locpush will retry...")
            return retry(chain, request, networkResponse, jwt)
        }

        return networkResponse
    }

    private fun shouldRetry(jwt: String, networkResponse: Response): Boolean {

        val body = networkResponse.body
        // peek() reads ahead without consuming the body, so the caller can still read the full
        // response afterwards.
        val source: BufferedSource = body!!.source().peek()
        val buffer = Buffer()
        // Buffers the whole body before it is copied and parsed.
        source.request(Long.MAX_VALUE)
        var bufferSize = minOf(Long.MAX_VALUE, source.buffer.size)
        while (bufferSize > 0) {
            val readBytes: Long = source.read(buffer, bufferSize)
            if (readBytes == -1L) {
                throw EOFException()
            }
            bufferSize -= readBytes
        }

        val inputStreamReader = InputStreamReader(buffer.inputStream())
        val locpushResponse = try {
            Gson().fromJson(inputStreamReader, LocpushResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // An unparseable body counts as no retry; a retry needs code 403 and reason 1 together.
        if (locpushResponse == null || locpushResponse.code != 403) {
            LocpushLog.log(
                "JwtInterceptor",
                "Locpush doesn't need to retry. The returned code is " + locpushResponse?.code
            )
            return false
        }
        if (locpushResponse.reason == null || locpushResponse.reason != 1) {
            LocpushLog.log(
                "JwtInterceptor",
                "Locpush doesn't need to retry. The returned reason is " + locpushResponse.reason
            )
            return false
        }
        val locpushPlatformTools = Locpush.with(context) as LocpushPlatformToolsImpl
        // Without a provider no new token can be fetched, so the expiry is reported instead.
        if (locpushPlatformTools.jwtProvider == null) {
            LocpushLog.log(
                "JwtInterceptor",
                "Locpush couldn't retry. If you want Locpush to retry automatically you must provide a jwtProvider."
            )
            notifyRetryAborted(jwt)
            return false
        }
        return true
    }

    private fun retry(
        chain: Interceptor.Chain,
        request: Request,
        networkResponse: Response,
        oldJwt: String
    ): Response {

        synchronized(JwtInterceptor) {
            val t = Utils.currentTimestamp()

            // Example: with retryCount 2 and lastRetryTime 100, a call at 130 aborts and logs 30
            // remaining, while a call at 170 resets the count and proceeds as retry 1.
            if (t - lastRetryTime < 60) {
                if (retryCount >= 2) {
                    LocpushLog.log(
                        "JwtInterceptor",
                        "max tries reached: 2. The retry mechanism will work again in " + (60 - (t - lastRetryTime)) + " seconds"
                    )
                    notifyRetryAborted(oldJwt)
                    return networkResponse
                }
            } else {
                retryCount = 0
            }
            retryCount++
            lastRetryTime = Utils.currentTimestamp()

            LocpushLog.log("JwtInterceptor", "current retry: $retryCount")
        }
        val locpushPlatformTools = Locpush.with(context) as LocpushPlatformToolsImpl
        val jwtProvider = locpushPlatformTools.jwtProvider
        var jwtProviderResult: String? = null
        // Blocks the network thread until jwtProvider returns.
        runBlocking(EmptyCoroutineContext) {
            jwtProviderResult = jwtProvider!!()
        }
        val oldJw = jwtProviderResult
        if (oldJw == null) {
            LocpushLog.log(
                "JwtInterceptor",
                "jwtProvider returned null instead of a valid jwt. Aborting retry..."
            )
            notifyRetryAborted(oldJwt)
            return networkResponse
        }
        val locpush = Locpush.with(context)
        // Storing the new token lets later requests pick it up in intercept.
        locpush.inboxCenter.setJwToken(oldJw)
        val requestBuilder: Request.Builder = request.newBuilder()
        requestBuilder.header("Authorization", "Bearer $oldJw")
        val newRequest = requestBuilder.build()

        // The old response is not returned from here, so it is closed before the chain is used
        // again.
        networkResponse.close()
        val pause = chain.proceed(newRequest)
        if(!shouldRetry(oldJw, pause)) {
            return pause
        } else {
            // Waits 3 seconds, then recurses; the window check above stops after the second retry
            // within the window and returns the latest response.
            Thread.sleep(3000)
            return retry(chain, request, pause, oldJw)
        }
    }

    private fun notifyRetryAborted(oldJwt: String) {
        // Posted to the main looper so notifyJwtExpired runs on the main thread rather than on the
        // network thread.
        Handler(context.mainLooper).post { (Locpush.with(context) as LocpushPlatformToolsImpl).notifyJwtExpired(oldJwt) }
    }
}
