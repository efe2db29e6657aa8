package app.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.flow.throttle.CancelLoginListener
import app.flow.throttle.ConfirmLoginListener
import app.injection2.AppComponent
import app.lifecycle.coroutines.Store
import app.lifecycle.coroutines.StoreOwner
import app.util.AppUtils

import dm.f_2
import dm.u0_2

import dt.ote.poc.OteApplication
import dt.ote.poc.data.entity.smil.MediaSwitchReference
import dt.ote.poc.data.entity.smil.Smil

import em.j_2
import em.p_2

import gr.dorvovik.cosmotetv.android.R

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

import lifecycle.SessionManager

import ql.v_2

import qn.h1_2
import qn.j1_2
import qn.m1_2

import store.getStore

import tl.e_2

import yl.d3_2
import yl.g3_2
import yl.h3_2

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isNotTrue(): Boolean = !isTrue()

/**
 * Null is neither true nor false, so isFalse() and isNotTrue() differ only for null.
 */
fun Boolean?.isFalse(): Boolean = this != null && !isTrue()

/**
 * Uses the system display density, not a context's, e.g. 2.0 dp at density 3 -> 6 px.
 */
fun Double.dpToPx(): Float = (this * Resources.getSystem().displayMetrics.density).toFloat()
fun Int.dpIntToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** Returns the floor(log2([i])). Requires [i] > 0. */
fun floorLog2(i: Int): Int = 31 - Integer.numberOfLeadingZeros(i)

/**
 * Rounds up to a power of two, e.g. 5 -> 4 has 29 leading zeros -> 1 shl 3 = 8, and 8 stays 8.
 * Only 1..2^30 give a positive result.
 */
fun Int.nextPowerOfTwo(): Int = 1 shl 32 - Integer.numberOfLeadingZeros(this - 1)

/** Return a hex string of the Color value */
fun colorToHex(context: Context, @ColorRes color: Int): String {
    // Masking drops the alpha byte, and %06X zero-pads, e.g. 0xFF00FF00 -> "#00FF00".
    return String.format("#%06X", 0xFFFFFF and getColorInt(context, color))
}
fun getColorInt(context: Context, color: Int): Int = g0.b_2.b(context, color)

fun getColorStateList(context: Context, color: Int): ColorStateList? = g0.b_2.c(context, color)

fun getDrawableRes(context: Context, drawable: Int): Drawable? = context.getDrawable(drawable)

/** Reads a color attribute from the theme, falling back to magenta when it is not set. */
fun Context.getColorFromAttr(attribute: Int): Int {
    val array: TypedArray = obtainStyledAttributes(null, intArrayOf(attribute))
    try {
        return array.getColor(0, Color.MAGENTA)
    } finally {
        // Recycling in finally returns the array even if getColor throws.
        array.recycle()
    }
}

/**
 * Returns the item at [position] of the adapter's current list, or null if there is none.
 */
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.getItemOrNull(position: Int): T? = currentList.getOrNull(position)

fun createTypeSubstitutor(from: f_2, to: f_2): j1_2 {
    from.q().size
    to.q().size

    val typeParameters1 = from.q()
    val typeParameters2 = to.q()

    val projectionKinds = typeParameters1.map(u0_2::g)
    val typeProjections = typeParameters2.map { m1_2(it.j()) }

    // zip pairs parameters by position. Any extra parameters of the longer list are dropped.
    val substitutionMap = projectionKinds.zip(typeProjections).toMap()
    return h1_2(substitutionMap, false)
}

fun Context.daggerComponent(): AppComponent = (applicationContext as OteApplication).appComponent

val wl.c_2.jvmErasure: wl.b_2<*>
    get() {
        if (this is wl.b_2<*>) return this
        if (this !is wl.m_2) throw h3_2("Cannot calculate JVM erasure for type: $this")

        // Prefer the first upper bound that is a class, neither an interface nor an annotation
        val upperBounds = (this as g3_2).a.a() as List<*>
        val bound = upperBounds.firstOrNull {
            val classDescriptor = (it as d3_2).c.y0().c() as? f_2
            classDescriptor != null && classDescriptor.i() != ClassKind.INTERFACE &&
                classDescriptor.i() != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()

        // A type with no upper bounds erases to Any.
        if (bound == null) return v_2.a(Any::class.java)

        val classifier = (bound as d3_2).b.a() as wl.c_2?
        return classifier?.jvmErasure
            ?: throw h3_2("Cannot calculate JVM erasure for type: $bound")
    }

/** Walks down the wrapped contexts until one is a [StoreOwner]. */
fun findStoreOwner(context: Context?): Store? {
    var contextLocal: Context? = context
    while (contextLocal !is StoreOwner) {
        // A null context or a non-wrapper that is not a StoreOwner ends the walk with null.
        val baseContext: Context = (contextLocal as? ContextWrapper ?: return null).baseContext
        contextLocal = baseContext
    }
    return getStore(contextLocal)
}

fun Context.isPortrait(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

fun Context.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

val Context.isTablet: Boolean get() = this.resources.getBoolean(R.bool.isTablet)

inline fun <K, V> createLinkedHashMap(capacity: Int): LinkedHashMap<K, V> =
    LinkedHashMap(if (capacity < 3) capacity + 1 else if (capacity < 1 shl 30) (capacity / .75F + 1F).toInt() else Int.MAX_VALUE)

internal fun e_2.randomInt(range: vl.c_2): Int = when {
    range.isEmpty() -> throw IllegalArgumentException("Cannot get random in empty range: $range")
    // With an upper bound below the maximum, the exclusive bound s + 1 cannot overflow.
    range.s < Int.MAX_VALUE -> c(range.r, range.s + 1)
    // An upper bound of Int.MAX_VALUE is handled by shifting down one, e.g. 5..MAX draws from [4,
    // MAX) and adds 1. Otherwise the range spans every Int.
    range.r > Int.MIN_VALUE -> c(range.r - 1, range.s) + 1
    else -> b()
}

internal fun e_2.randomLong(range: vl.f_2): Long = when {
    range.isEmpty() -> throw IllegalArgumentException("Cannot get random in empty range: $range")
    // Same overflow handling as randomInt, for Long bounds.
    range.s < Long.MAX_VALUE -> e(range.r, range.s + 1)
    range.r > Long.MIN_VALUE -> e(range.r - 1, range.s) + 1
    else -> d()
}


internal fun setupVertexAttribute(buffer: FloatBuffer, programId: Int, attribute: String) {
    (buffer as Buffer).position(0)
    val handle = GLES20.glGetAttribLocation(programId, attribute)
    // Two floats per vertex, so the stride is 2 * 4 = 8 bytes.
    GLES20.glVertexAttribPointer(handle, 2, GLES20.GL_FLOAT, false, 8, buffer)
    GLES20.glEnableVertexAttribArray(handle)
}

/**
 * offset + in.size must not exceed this size, or an index exception is thrown.
 */
fun FloatArray.copyFloatsAt(offset: Int, `in`: FloatArray) {
    for (index in `in`.indices) {
        this[index + offset] = `in`[index]
    }
}

fun View.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Throws ClassCastException if the parent does not give margin layout params. A null argument
    // keeps the current margin.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Reassigning the params makes the view lay out again.
    layoutParams = params
}

fun View.setDpMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        if (left != null) AppUtils.convertDpToPx(left) else params.leftMargin,
        if (top != null) AppUtils.convertDpToPx(top) else params.topMargin,
        if (right != null) AppUtils.convertDpToPx(right) else params.rightMargin,
        if (bottom != null) AppUtils.convertDpToPx(bottom) else params.bottomMargin
    )
    layoutParams = params
}

fun View.setViewEnabledPulseAlpha(enabled: Boolean) {
    this.isEnabled = enabled
    this.alpha = when {
        enabled -> 1f
        else -> 0.5f
    }
}

fun View.setViewEnabledAlpha(enabled: Boolean) {
    this.isEnabled = enabled
    this.alpha = when {
        enabled -> 1f
        else -> 0.5f
    }
}

fun View.fadeVisibility(visibility: Boolean) {
    if (visibility) {
        this.visibility = View.VISIBLE
        val animation1 = AlphaAnimation(0f, 1f)
        animation1.duration = 500
        this.startAnimation(animation1)
    } else {
        val animation1 = AlphaAnimation(1f, 0f)
        animation1.duration = 500
        this.startAnimation(animation1)
        this.visibility = View.GONE
    }
}

fun Context?.hideKeyboard(view: View) {
    val imm: InputMethodManager =
        this!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showLoginDialog() {
    s2.e_2(this, null, 2).apply {
        s2.e_2.h(this, R.string.nav_web_login, null, 2)
        s2.e_2.d(this, R.string.gen_must_login, null, null, 6)
        s2.e_2.f(this, R.string.nav_web_login, null, ConfirmLoginListener(this), 2)
        s2.e_2.e(this, R.string.gen_cancel, null, CancelLoginListener(this), 2)
        a(false)
        show()
    }
}

internal fun FloatArray.toFloatBuffer(): FloatBuffer? {
    // Four bytes per float. GL needs a direct buffer in native byte order.
    return ByteBuffer.allocateDirect(this.size * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        ?.put(this)
}

internal fun emptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

fun Smil?.getVideoSrc(): String? {
    if (this == null) return null
    if (this.body == null) return null
    if (this.body?.seq == null) return null
    val sessionManger = SessionManager(this, null)
    sessionManger.updateSwitchReference()
    // No source is returned while the SMIL is playing.
    if (sessionManger.isSmilPlaying) return null

    val mediaReference = sessionManger.currentSwitchReference as MediaSwitchReference?

    if (mediaReference?.videoRef == null || mediaReference.videoRef?.src.isNullOrEmpty()) return null

    return mediaReference?.videoRef?.src
}

internal inline fun boxBoolean(x: Boolean): Boolean? = x as Boolean?

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
internal inline fun boxInt(x: Int): Int? = java.lang.Integer(x) as Int?

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
internal inline fun boxLong(x: Long): Long? = java.lang.Long(x) as Long?

internal fun concatCollections(first: j_2, second: j_2): j_2 =
    when {
        // When one side is empty, the other is returned as is, without combining.
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> p_2(first, second)
    }

internal fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed as an exclusive end.
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
