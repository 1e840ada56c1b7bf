/*
 * Gathers unrelated static helpers in one companion: close-code checks, reflection utilities that
 * resolve and compare java.lang.reflect.Type values, a cancellable continuation resume path, sRGB
 * color blending, and a range-checked JSON integer read. The functions keep no mutable state of
 * their own. The only shared values are the @JvmField marker objects, built once when the
 * companion initializes. The color functions form a chain: blendArgb linearizes each channel with
 * srgbToLinear, interpolates, and converts back with linearToSrgb. The reflection helpers recurse,
 * with typesEqual and rawType descending into component types and bounds.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.widget.RemoteViews
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.widgets.HomeScreenLargeWidget
import com.dornenex.yanju.app.beautification.widgets.HomeScreenMediumWidget
import com.dornenex.yanju.app.beautification.widgets.HomeScreenSmallWidget
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.net.UnknownHostException
import java.util.Arrays
import kotlin.coroutines.Continuation

/**
 * Subclasses implement only write; everything else lives in the companion and needs no instance.
 */
abstract class CoroutineHelper {

    /**
     * Receives the target writer and a value that may be null; how a null value is written is left
     * to each subclass.
     */
    abstract fun write(writer: ValueWriter, value: Any?)

    companion object {
        // Two EmptyState instances, one per boolean, created once when the companion initializes
        // and shared by every caller.
        @JvmField
        val EMPTY_BOOLEAN_FALSE = EmptyState(false)
        @JvmField
        val EMPTY_BOOLEAN_TRUE = EmptyState(true)
        // Each marker is a separate ConsensusValue carrying its own name and 0; as @JvmField
        // properties they appear to Java as plain static fields with no getter.
        @JvmField
        val NO_DECISION = ConsensusValue("NO_DECISION", 0)
        @JvmField
        val UNDEFINED = ConsensusValue("UNDEFINED", 0)
        @JvmField
        val REUSABLE_CLAIMED = ConsensusValue("REUSABLE_CLAIMED", 0)
        @JvmField
        val REMOVED_TASK = ConsensusValue("REMOVED_TASK", 0)
        @JvmField
        val CLOSED_EMPTY = ConsensusValue("CLOSED_EMPTY", 0)
        @JvmField
        val COMPLETING_ALREADY = ConsensusValue("COMPLETING_ALREADY", 0)
        @JvmField
        val COMPLETING_WAITING_CHILDREN = ConsensusValue("COMPLETING_WAITING_CHILDREN", 0)
        @JvmField
        val COMPLETING_RETRY = ConsensusValue("COMPLETING_RETRY", 0)
        @JvmField
        val TOO_LATE_TO_CANCEL = ConsensusValue("TOO_LATE_TO_CANCEL", 0)
        @JvmField
        val SEALED = ConsensusValue("SEALED", 0)
        @JvmField
        val LOCK_HISTORY_CAPACITY = FixedSizeBuffer(5)
        // Nine IndexedSuspendAction constants numbered 0 through 8 in declaration order; here the
        // index is the only thing that tells them apart.
        @JvmField
        val LOCK_ACQUIRE_STATE = IndexedSuspendAction(0)
        @JvmField
        val LOCK_RELEASE_AND_ACQUIRE_STATE = IndexedSuspendAction(1)
        @JvmField
        val LOCK_CANCEL_STATE = IndexedSuspendAction(2)
        @JvmField
        val LOCK_RELEASE_STATE = IndexedSuspendAction(3)
        @JvmField
        val NULLOPTION_ACQUIRE_STATE = IndexedSuspendAction(4)
        @JvmField
        val NULLOPTION_RELEASE_AND_ACQUIRE_STATE = IndexedSuspendAction(5)
        @JvmField
        val NULLOPTION_CANCEL_STATE = IndexedSuspendAction(6)
        @JvmField
        val NULLOPTION_RELEASE_STATE = IndexedSuspendAction(7)
        @JvmField
        val EMPTY_LOCKED_STATE = IndexedSuspendAction(8)

        /** Returns an error message for an invalid close code, or null when the code may be used. */
        @JvmStatic
        fun validateCloseCode(code: Int): String? {
            // The accepted range is 1000 to 4999 inclusive, so 999 or 5000 returns the range
            // message instead of null.
            if (code !in 1000..4999) {
                return "Code must be in range [1000,5000): " + code
            }
            // Inside the range, 1004–1006 and 1015–2999 are rejected as reserved; 1000 or 3000
            // yields null, while 1005 or 2000 yields the reserved message.
            val message = if (code in 1004..1006 || code in 1015..2999) {
                "Code $code is reserved and may not be used."
            } else {
                null
            }
            return message
        }

        // Finds a Collection type's element type by resolving its generic Collection supertype
        // through GenericTypeResolver.
        @JvmStatic
        fun collectionElementType(type: Type): Type {
            if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
                throw IllegalArgumentException()
            }
            var resolved: Any? = GenericTypeResolver.resolve(
                type,
                Collection::class.java,
                GenericTypeResolver.genericSupertype(type, Collection::class.java, Collection::class.java),
                LinkedHashSet()
            )
            // A wildcard result is reduced to its first upper bound before any type arguments are
            // read from it.
            if (resolved is WildcardType) {
                resolved = (resolved as WildcardType).upperBounds[0]
            }
            // Only a parameterized result carries an element type, taken from its first type
            // argument; a raw or otherwise unresolved result falls back to Any::class.java, which
            // is Object.
            return if (resolved is ParameterizedType) {
                (resolved as ParameterizedType).actualTypeArguments[0]
            } else Any::class.java
        }

        // Builds a List type with a null owner; at least one type argument is required, otherwise
        // it throws.
        @JvmStatic
        fun newListType(vararg types: Type): ParameterizedTypeImpl2 {
            if (types.isEmpty()) {
                throw IllegalArgumentException("Missing type arguments for " + List::class.java)
            }
            return ParameterizedTypeImpl2(null, List::class.java, types)
        }

        @JvmStatic
        fun resumeCancellableWith(
            continuation: Continuation<Any?>,
            result: Result<Any?>,
            onCancellation: Function1<Throwable, Unit>?
        ) {
            // Only a DispatchingContinuation gets dispatcher-aware handling; any other
            // continuation is resumed directly with the result.
            if (continuation is DispatchingContinuation) {
                val exception = result.exceptionOrNull()
                // On success the state is the plain value, or a CallbackValue pairing it with
                // onCancellation when one is given; on failure it is FailedValue(false,
                // exception).
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) CallbackValue(onCancellation, result.getOrNull()) else result.getOrNull()
                } else {
                    FailedValue(false, exception)
                }
                val delegate = continuation.delegate
                val context = continuation.context
                val dispatcher = continuation.dispatcher
                // When the dispatcher reports a dispatch is needed, the state and resumeMode 1 are
                // stored on the continuation first, so the dispatched run can read them.
                if (dispatcher.isDispatchNeeded(context)) {
                    continuation.pendingState = state
                    continuation.resumeMode = 1
                    dispatcher.dispatch(continuation.context, continuation)
                } else {
                    // Otherwise the current thread's TaskLoops loop decides: if its unconfined
                    // mode is already active, the continuation is queued on that loop instead of
                    // being resumed inline.
                    val loop = TaskLoops.current()
                    if (loop.isUnconfinedActive()) {
                        continuation.pendingState = state
                        continuation.resumeMode = 1
                        loop.dispatchUnconfined(continuation)
                    } else {
                        // On the inline path the use count is raised here and lowered at exactly
                        // one exit: either after draining, or just before rethrowing an error from
                        // the fatal handler.
                        loop.incrementUseCount(true)
                        try {
                            var cancelled = false
                            val job = continuation.context[Jobs.KEY] as TaskJob?
                            if (job != null && !job.isActive()) {
                                val cause = job.cancellationException()
                                continuation.cancelState(state, cause)
                                continuation.resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val marker = continuation.contextMarker
                                val delegateContext = delegate.context
                                // Around the resume, the delegate's thread context is switched to
                                // the continuation's marker. An undispatched completion is
                                // recorded only when the update returned something other than
                                // NO_ELEMENTS.
                                val oldValue = ThreadContexts.update(delegateContext, marker)
                                val completion = if (oldValue !== ThreadContexts.NO_ELEMENTS) {
                                    CoroutineExtras.updateUndispatchedCompletion(delegate, delegateContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    delegate.resumeWith(result)
                                } finally {
                                    // The old context is restored unless a recorded completion's
                                    // clearThreadContext returns false.
                                    if (completion == null || completion.clearThreadContext()) {
                                        ThreadContexts.restore(delegateContext, oldValue)
                                    }
                                }
                            }
                            // Drain the tasks queued while running on this thread
                            while (loop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the inline run goes to handleFatalError. If that
                            // call throws too, the use count is released before the error
                            // propagates, so increments and decrements stay paired.
                            try {
                                continuation.handleFatalError(e, null)
                            } catch (e2: Throwable) {
                                loop.decrementUseCount(true)
                                throw e2
                            }
                        }
                        loop.decrementUseCount(true)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // Decodes sRGB with a linear segment up to 0.04045 and a 2.4 power curve above it; for
            // example, 0.5 maps to about 0.214.
            return if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // Inverse of srgbToLinear, using an exponent of about 1/2.4; for example, 0.214 maps
            // back to about 0.5.
            return if (value <= 0.0031308f) value * 12.92f else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun typesEqual(type: Type?, other: Type?): Boolean {
            // Identical references, including two nulls, are equal at once; the branches below
            // compare the types structurally.
            if (type === other) {
                return true
            }
            var equal: Boolean
            if (type is Class<*>) {
                // A Class matches a GenericArrayType when their component types match; against
                // anything else, a Class is compared with plain equals.
                if (other is GenericArrayType) {
                    return typesEqual(
                        (type as Class<*>).getComponentType(),
                        (other as GenericArrayType).getGenericComponentType()
                    )
                }
                equal = type == other
            } else if (type is ParameterizedType) {
                if (other !is ParameterizedType) {
                    return false
                } else {
                    // For ParameterizedTypeImpl2 the stored typeArguments are read directly; other
                    // implementations go through actualTypeArguments.
                    val typeArguments =
                        if (type is ParameterizedTypeImpl2)
                            (type as ParameterizedTypeImpl2).typeArguments
                        else
                            type.actualTypeArguments
                    val otherArguments =
                        if (other is ParameterizedTypeImpl2)
                            (other as ParameterizedTypeImpl2).typeArguments
                        else
                            other.actualTypeArguments
                    // Owner types are compared recursively and raw types by equals before the
                    // argument arrays; those arrays are compared element by element using each
                    // element's own equals.
                    if (typesEqual(type.ownerType, other.ownerType) && type.rawType == other.rawType) {
                        return Arrays.equals(typeArguments, otherArguments)
                    }
                    equal = false
                }
            } else if (type is GenericArrayType) {
                if (other is Class<*>) {
                    return typesEqual(
                        (other as Class<*>).getComponentType(),
                        type.genericComponentType
                    )
                } else {
                    if (other !is GenericArrayType) {
                        return false
                    }
                    return typesEqual(
                        type.genericComponentType,
                        other.genericComponentType
                    )
                }
            } else if (type is WildcardType) {
                if (other !is WildcardType) {
                    return false
                }
                // Two wildcards match only if both their upper and their lower bound arrays are
                // element-wise equal.
                return Arrays.equals(type.upperBounds, other.upperBounds) && Arrays.equals(
                    type.lowerBounds,
                    other.lowerBounds
                )
            } else if (type is TypeVariable<*>) {
                if (other !is TypeVariable<*>) {
                    return false
                }
                // Type variables match when they have the same declaration object and the same
                // name; any other kind of type is reported as unequal.
                return type.genericDeclaration === other.genericDeclaration && type.name == other.name
            } else {
                return false
            }
            return equal
        }

        /** Blends two ARGB colors, interpolating the color channels in linear space. */
        @JvmStatic
        fun blendArgb(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors return unchanged, which skips the linear round trip and its rounding.
            if (startColor == endColor) {
                return startColor
            }
            // ushr keeps the alpha byte unsigned, so an opaque 0xFF gives 1.0; the color channels
            // use shr, and the mask with 255 strips any sign bits.
            val startAlpha = (startColor ushr 24) / 255.0f
            val startRed = srgbToLinear(((startColor shr 16) and 255) / 255.0f)
            val startGreen = srgbToLinear(((startColor shr 8) and 255) / 255.0f)
            val startBlue = srgbToLinear((startColor and 255) / 255.0f)
            val endRed = srgbToLinear(((endColor shr 16) and 255) / 255.0f)
            val endGreen = srgbToLinear(((endColor shr 8) and 255) / 255.0f)
            val endBlue = srgbToLinear((endColor and 255) / 255.0f)
            // Alpha is interpolated on its plain 0..1 value, while red, green and blue are
            // interpolated after linearization.
            val alpha = MathUtils.interpolate((endColor ushr 24) / 255.0f, startAlpha, fraction, startAlpha)
            val red = MathUtils.interpolate(endRed, startRed, fraction, startRed)
            val green = MathUtils.interpolate(endGreen, startGreen, fraction, startGreen)
            val blue = MathUtils.interpolate(endBlue, startBlue, fraction, startBlue)
            // Each channel is converted back to sRGB and scaled to 0..255 before rounding.
            val redValue = linearToSrgb(red) * 255.0f
            val greenValue = linearToSrgb(green) * 255.0f
            val blueValue = linearToSrgb(blue) * 255.0f
            // The result is packed as alpha<<24 | red<<16 | green<<8 | blue; for example, alpha
            // 1.0, red 255, green 0 and blue 0 give 0xFFFF0000.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val colorBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or colorBits
        }

        // Maps a reflection type to the Class it erases to, recursing into component types and
        // bounds; null or an unsupported kind throws IllegalArgumentException naming its class.
        @JvmStatic
        fun rawType(type: Type?): Class<*> {
            val result: Class<*>
            if (type is Class<*>)
                result = type
            else if (type is ParameterizedType)
                result = type.rawType as Class<*>
            else if (type is GenericArrayType)
                // A generic array's class comes from a zero-length array of the component's raw
                // type; for example, List<String>[] becomes the List[] class.
                result = java.lang.reflect.Array.newInstance(
                    rawType(type.genericComponentType),
                    0
                ).javaClass
            else
                if (type is TypeVariable<*>)
                    // A type variable erases to Object whatever its bounds are. A wildcard uses
                    // its first upper bound, so ? super Integer also becomes Object.
                    result = Object::class.java
                else if (type is WildcardType)
                    result = rawType(type.upperBounds[0])
                else
                    throw IllegalArgumentException(
                        "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${if (type == null) "null" else type.javaClass.name}"
                    )
            return result
        }

        // Hands Unit to the consumer and returns whatever its accept call returns.
        @JvmStatic
        suspend fun emitUnit(consumer: SuspendConsumer): Any? {
            return consumer.accept(Unit)
        }

        @JvmStatic
        fun nextIntInRange(reader: JsonIntReader, expected: String, min: Int, max: Int): Int {
            val value = reader.nextInt()
            // Both bounds are inclusive; for example, with min 0 and max 255, a read of 300 throws
            // a message with the expected text, 300 and the reader's current path.
            if (value < min || value > max) {
                throw JsonPathException(
                    String.format(
                        "Expected %s but was %s at path %s",
                        expected,
                        value,
                        reader.getPath()
                    )
                )
            }
            return value
        }

        /**
         * Runs [block] up to [times] times, waiting one more second before each attempt.
         * Only I/O failures other than unknown hosts and [ResourceException] are retried.
         */
        @JvmStatic
        fun unwrapState(value: Any?): Any? {
            // A StateWrapper yields its inner value; a non-wrapper, or a wrapper whose inner value
            // is null, is returned as is.
            return (value as? StateWrapper)?.inner ?: value
        }
    }
}
