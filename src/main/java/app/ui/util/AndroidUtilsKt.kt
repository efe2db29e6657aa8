/*
 * Top-level helpers for the Android UI: nullable-Boolean tests, dp-to-pixel and power-of-two
 * arithmetic, color and theme lookups, margin, enable and fade helpers for views, keyboard and
 * login-dialog helpers, random sampling over inclusive ranges, OpenGL vertex buffer setup, and a
 * few Kotlin-reflection descriptor utilities. The functions share no state; each works only on its
 * receiver and arguments. JvmMultifileClass merges this facade with other files of the same
 * JvmName, so Java calls them all as static methods of AndroidUtilsKt.
 */
@file:JvmName("AndroidUtilsKt")
@file:JvmMultifileClass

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

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.DismissDialogAction
import app.flow.throttle.ConfirmLoginListener
import app.util.AppUtils

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

import gr.dorvovik.cosmotetv.android.R

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

import kotlin.random.Random
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isNotTrue(): Boolean = !isTrue()

/**
 * Differs from isNotTrue only on null: null gives isNotTrue true but isFalse false.
 */
fun Boolean?.isFalse(): Boolean = this != null && !isTrue()

/**
 * Uses the system display density, not a context's, so 2.0 dp at density 3.0 gives 6.0f.
 */
fun Double.dpToPx(): Float = (this * Resources.getSystem().displayMetrics.density).toFloat()
fun Int.dpIntToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** Returns the floor(log2([i])). Requires [i] > 0. */
fun floorLog2(i: Int): Int = 31 - Integer.numberOfLeadingZeros(i)

/**
 * Infix shl binds looser than minus, so this is 1 shl (32 - lz(this - 1)): 5 gives lz(4)=29, so 1
 * shl 3 = 8, and an exact power such as 8 stays 8 because 7 also has 29 leading zeros.
 */
fun Int.nextPowerOfTwo(): Int = 1 shl 32 - Integer.numberOfLeadingZeros(this - 1)

/** Return a hex string of the Color value */
fun colorToHex(context: Context, @ColorRes color: Int): String {
    // Masking with 0xFFFFFF drops the alpha byte so the result always has six hex digits, e.g.
    // 0xFF336699 becomes "#336699".
    return String.format("#%06X", 0xFFFFFF and getColorInt(context, color))
}
fun getColorInt(context: Context, color: Int): Int = ContextCompat.getColor(context, color)

fun getColorStateList(context: Context, color: Int): ColorStateList? = ContextCompat.getColorStateList(context, color)

fun getDrawableRes(context: Context, drawable: Int): Drawable? = context.getDrawable(drawable)

/** Reads a color attribute from the theme, falling back to magenta when it is not set. */
fun Context.getThemeColor(attribute: Int): Int {
    // With a null AttributeSet the attribute resolves only against the theme; index 0 is the
    // single requested attribute.
    val array: TypedArray = obtainStyledAttributes(null, intArrayOf(attribute))
    try {
        return array.getColor(0, Color.MAGENTA)
    } finally {
        // Recycling in finally returns the TypedArray even when getColor throws.
        array.recycle()
    }
}

/**
 * Returns the item at [position] of the adapter's current list, or null if there is none.
 */
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.getItemOrNull(position: Int): T? = currentList.getOrNull(position)

/**
 * Maps each type parameter of from to the default type of the parameter at the same position in
 * to; zip stops at the shorter list, so extra parameters on either side stay unmapped.
 */
fun createTypeSubstitutor(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size

    val typeParameters1 = from.declaredTypeParameters
    val typeParameters2 = to.declaredTypeParameters

    // Keys of the map are the type constructors of the source parameters.
    val projectionKinds = typeParameters1.map(TypeParameterDescriptor::getTypeConstructor)
    val typeProjections = typeParameters2.map { TypeProjectionImpl(it.defaultType) }

    val substitutionMap = projectionKinds.zip(typeProjections).toMap()
    return TypeConstructorSubstitution.createByConstructorsMap(substitutionMap)
}

/**
 * A class is its own erasure; a type parameter resolves through its bounds, so for T :
 * Comparable<T>, Number the class Number wins over the interface, and with only interface bounds
 * the first bound is used.
 */
val KClassifier.jvmErasure: KClass<*>
    get() {
        if (this is KClass<*>) return this
        if (this !is KTypeParameter) throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

        // Prefer the first upper bound that is a class, neither an interface nor an annotation
        val upperBounds = upperBounds
        val bound = upperBounds.firstOrNull {
            val boundClass = (it.classifier as? KClass<*>)?.java
            boundClass != null && !boundClass.isInterface &&
                !boundClass.isAnnotation
        } ?: upperBounds.firstOrNull()

        // A parameter with no bounds erases to Any.
        if (bound == null) return Any::class

        val classifier = bound.classifier
        // Recursion handles bounds that are themselves type parameters, e.g. T : U resolves U's
        // erasure.
        return classifier?.jvmErasure
            ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $bound")
    }

/** Walks down the wrapped contexts until one is a [LifecycleOwner]. */
fun findStoreOwner(context: Context?): LifecycleCoroutineScope? {
    // Returns the coroutine scope of the first LifecycleOwner found, such as an activity reached
    // through a theme wrapper.
    var contextLocal: Context? = context
    while (contextLocal !is LifecycleOwner) {
        // A null context or a non-wrapper that is not a LifecycleOwner ends the walk with null.
        val baseContext: Context = (contextLocal as? ContextWrapper ?: return null).baseContext
        contextLocal = baseContext
    }
    // The loop only exits once contextLocal is a LifecycleOwner, which smart-casts it here.
    return contextLocal.lifecycleScope
}

fun Context.isPortrait(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

fun Context.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

// Kotlin callers read both the property and the call form; Java callers call isTablet(context).
val Context.isTablet: Boolean @JvmName("isTabletValue") get() = this.resources.getBoolean(R.bool.isTablet)

/**
 * Delegates to the property so both call styles read the same resource.
 */
fun Context.isTablet(): Boolean = isTablet

/**
 * Sizes the map for the default 0.75 load factor so capacity entries fit without rehashing, e.g.
 * 12 gives 12 / 0.75 + 1 = 17; below 3 it adds one, and from 1 shl 30 it uses Int.MAX_VALUE.
 */
inline fun <K, V> createLinkedHashMap(capacity: Int): LinkedHashMap<K, V> =
    LinkedHashMap(if (capacity < 3) capacity + 1 else if (capacity < 1 shl 30) (capacity / .75F + 1F).toInt() else Int.MAX_VALUE)

/**
 * Samples uniformly from an inclusive range using nextInt's exclusive upper bound.
 */
internal fun Random.randomInt(range: IntRange): Int = when {
    range.isEmpty() -> throw IllegalArgumentException("Cannot get random in empty range: $range")
    // With an upper bound below the maximum, the exclusive bound last + 1 cannot overflow.
    range.last < Int.MAX_VALUE -> nextInt(range.first, range.last + 1)
    // When last is Int.MAX_VALUE, the range is shifted down by one and one is added back, e.g.
    // 5..MAX draws from [4, MAX) and yields 5..MAX.
    range.first > Int.MIN_VALUE -> nextInt(range.first - 1, range.last) + 1
    else -> nextInt()
}

/**
 * Same scheme as randomInt, applied to Long bounds.
 */
internal fun Random.randomLong(range: LongRange): Long = when {
    range.isEmpty() -> throw IllegalArgumentException("Cannot get random in empty range: $range")
    range.last < Long.MAX_VALUE -> nextLong(range.first, range.last + 1)
    range.first > Long.MIN_VALUE -> nextLong(range.first - 1, range.last) + 1
    else -> nextLong()
}


/**
 * Needs the program's GL context current; the buffer must hold tightly packed x,y pairs, since
 * size 2 and stride 8 bytes mean two 4-byte floats per vertex.
 */
internal fun setupVertexAttribute(buffer: FloatBuffer, programId: Int, attribute: String) {
    (buffer as Buffer).position(0)
    val handle = GLES20.glGetAttribLocation(programId, attribute)
    GLES20.glVertexAttribPointer(handle, 2, GLES20.GL_FLOAT, false, 8, buffer)
    GLES20.glEnableVertexAttribArray(handle)
}

/**
 * Writes all of in into this starting at offset; throws ArrayIndexOutOfBoundsException when offset
 * + in.size exceeds this array's size.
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
    // A null argument keeps the current margin; values are pixels, and layout params that are not
    // MarginLayoutParams throw ClassCastException.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Reassigning layoutParams requests a new layout so the margins take effect.
    layoutParams = params
}

/**
 * Like setMargin, but given values are dp converted by AppUtils.dpToPx.
 */
fun View.setDpMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        if (left != null) AppUtils.dpToPx(left) else params.leftMargin,
        if (top != null) AppUtils.dpToPx(top) else params.topMargin,
        if (right != null) AppUtils.dpToPx(right) else params.rightMargin,
        if (bottom != null) AppUtils.dpToPx(bottom) else params.bottomMargin
    )
    layoutParams = params
}

fun View.setViewEnabled(enabled: Boolean) {
    // Half alpha marks the view as disabled.
    this.isEnabled = enabled
    this.alpha = when {
        enabled -> 1f
        else -> 0.5f
    }
}

fun View.setViewEnabledAlpha(enabled: Boolean) {
    // Sets the enabled state and the same full or half alpha as setViewEnabled.
    this.isEnabled = enabled
    this.alpha = when {
        enabled -> 1f
        else -> 0.5f
    }
}

fun View.fadeVisibility(visibility: Boolean) {
    if (visibility) {
        // Visibility is set first so the fade-in is drawn; both directions last 500 ms.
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
    // Inside apply, this is the dialog, which both button handlers receive; cancelable(false)
    // means only the two buttons close it.
    MaterialDialog(this).apply {
        title(R.string.nav_web_login)
        message(R.string.gen_must_login)
        positiveButton(R.string.nav_web_login, click = ConfirmLoginListener(this))
        negativeButton(R.string.gen_cancel, click = DismissDialogAction(this) as (MaterialDialog) -> Unit)
        cancelable(false)
        show()
    }
}

internal fun FloatArray.toFloatBuffer(): FloatBuffer? {
    // Allocates four bytes per float in a direct buffer in native byte order; after put the
    // position is at the end, which is why setupVertexAttribute rewinds to 0.
    return ByteBuffer.allocateDirect(this.size * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        ?.put(this)
}

internal fun emptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

/**
 * Returns the value as a nullable, boxed Boolean.
 */
internal inline fun boxBoolean(x: Boolean): Boolean? = x as Boolean?

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
internal inline fun boxInt(x: Int): Int? = java.lang.Integer(x) as Int?

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
internal inline fun boxLong(x: Long): Long? = java.lang.Long(x) as Long?

internal fun concatCollections(first: Annotations, second: Annotations): Annotations =
    when {
        // Returns the non-empty side directly, wrapping in CompositeAnnotations only when both
        // have entries.
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> CompositeAnnotations(first, second)
    }

internal fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size passes because it is exclusive.
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
