@file:JvmName("AndroidUtilsApp")

package app.ui.util

import android.content.Context

import app.injection2.AppComponent

import dt.ote.poc.OteApplication
import dt.ote.poc.data.entity.smil.MediaSwitchReference
import dt.ote.poc.data.entity.smil.Smil

import lifecycle.SessionManager

// The members of AndroidUtilsKt that need the application's DI graph and the SMIL session; they
// build once app.injection2.AppComponent, OteApplication and lifecycle.SessionManager do.

val Context.daggerComponent: AppComponent get() = (applicationContext as OteApplication).applicationComponent

fun Smil?.getVideoSrc(): String? {
    if (this == null) return null
    if (this.body == null) return null
    if (this.body?.seq == null) return null
    val sessionManger = SessionManager(this, null)
    sessionManger.updateSwitchReference()
    // No source is returned while the SMIL is playing.
    if (sessionManger.isPaused) return null

    val mediaReference = sessionManger.switchReference as MediaSwitchReference?

    if (mediaReference?.videoRef == null || mediaReference.videoRef?.src.isNullOrEmpty()) return null

    return mediaReference?.videoRef?.src
}

