package app.setup

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import c5.e0_2
import c5.g0_2
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.appsflyer.R
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.facebook.internal.h0_2
import com.ralrito.template.models.SoundModel
import java.io.File
import jg.a0
import jg.b1_2
import jg.f1_2
import jg.g1_2
import jg.j1_2
import jg.z_2
import org.json.JSONObject

class AppBootstrap : h0_2.a_2, DiskCache, OnSessionTrackingSucceededListener {

    companion object {
        /**
         * Attribute arrays like these are read by position after obtaining styled attributes, so
         * entries keep their order.
         */
        @JvmField
        val paletteAttrs = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, com.tools.whistle.find.phone.R.attr.lStar
        )
        @JvmField
        val fontProviderAttrs = intArrayOf(
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, com.applovin.mediation.R.attr.fontProviderSystemFontFamily
        )
        @JvmField
        val fontAttrs = intArrayOf(
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
        )
        @JvmField
        val gradientAttrs = intArrayOf(
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY
        )
        @JvmField
        val gradientStopAttrs = intArrayOf(android.R.attr.color, android.R.attr.offset)

        @JvmField
        val sharedLock = i8.d_2()
        @JvmField
        val initState = k2.b_2()
        /**
         * Lowercase, with each digit's index equal to its value.
         */
        @JvmField
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /**
         * Volatile, so a cache written on one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var primaryCache: w3.f_2? = null
        @Volatile
        @JvmField
        var secondaryCache: w3.e_2? = null
        /**
         * Marker objects are compared by identity, so each must stay a single shared instance.
         */
        @JvmField
        val removedTaskMarker = kotlinx.coroutines.internal.p_2("REMOVED_TASK")
        @JvmField
        val closedEmptyMarker = kotlinx.coroutines.internal.p_2("CLOSED_EMPTY")
        @JvmField
        var depth = 0
        @JvmField
        val flags = BooleanArray(3)

        /**
         * Later calls do nothing once the flag is set. Only the application context is kept, so a
         * passed Activity is not retained.
         */
        @JvmStatic
        fun initialize(context: Context) {
            val state = initState
            val applicationContext = context.applicationContext
            ug.q_2.c(applicationContext, "Application Context cannot be null")
            // Only the first call sets everything up
            if (!state.a) {
                state.a = true
                val manager = o2.f_2.a()
                val delegate = g.a_2()
                val handler = Handler()
                manager.d = l2.b_2(handler, applicationContext, delegate, manager)
                val lifecycleCallbacks = o2.b_2.f
                // Lifecycle callbacks are registered only when the application context really is
                // an Application; otherwise that step is skipped.
                if (applicationContext is Application) {
                    applicationContext.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                }
                q2.a_2.c = applicationContext.resources.displayMetrics.density
                q2.a_2.a = applicationContext.getSystemService("window") as WindowManager?
                o2.d_2.b.a = applicationContext.applicationContext
            }
        }

        @JvmStatic
        fun approximateCapturedType(type: z_2): og.a_2<z_2> {
            // For a type that passes C(), the lower and upper parts are approximated separately,
            // and the results are recombined pairwise into the returned (lower, upper) pair.
            if (ec.a_2.C(type)) {
                val lower = approximateCapturedType(ec.a_2.I(type))
                val upper = approximateCapturedType(ec.a_2.N(type))
                return og.a_2(
                    a9.e_2.p(a0.c(ec.a_2.I(lower.a), ec.a_2.N(upper.a)), type),
                    a9.e_2.p(a0.c(ec.a_2.I(lower.b), ec.a_2.N(upper.b)), type)
                )
            }
            val typeConstructor = type.T0()
            if (type.T0() is wf.b_2) {
                val typeProjection = (typeConstructor as wf.b_2).b()
                val declaredType = typeProjection.type
                val projectedType = g1_2.k(declaredType, type.U0())
                // Only projection ordinals 1 and 2 are expected for a captured type. Ordinal 1
                // bounds it from below by the projected type; ordinal 2 bounds it from above. Any
                // other kind throws.
                return when (typeProjection.c().ordinal) {
                    1 -> {
                        val nullableAnyType = y5.b_2.j(type).p()
                        og.a_2(projectedType, nullableAnyType)
                    }
                    2 -> {
                        val nothingType = y5.b_2.j(type).o()
                        og.a_2(g1_2.k(nothingType, type.U0()), projectedType)
                    }
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
                }
            }
            // Arguments are approximated only when there is at least one and their count matches
            // the constructor's parameters; any other type comes back unchanged as both bounds.
            if (type.R0().isNotEmpty() && type.R0().size == typeConstructor.m().size) {
                val other = ArrayList<og.d_2>()
                val first = ArrayList<og.d_2>()
                val argumentParameterPairs = type.R0().zip(typeConstructor.m())
                for (next in argumentParameterPairs) {
                    val argument = next.first
                    val typeParameter = next.second
                    val variance = typeParameter.B() ?: run {
                        f1_2.a(35)
                        throw NullPointerException()
                    }
                    if (argument == null) {
                        f1_2.a(36)
                        throw NullPointerException()
                    }
                    // A star projection is treated as OUT_VARIANCE. Otherwise the parameter's
                    // declared variance is combined with the argument's projection kind.
                    val effectiveVariance = if (argument.b()) j1_2.OUT_VARIANCE else f1_2.b(variance, argument.c())
                    val typeArgument = when (effectiveVariance.ordinal) {
                        1 -> {
                            val declaredType = argument.type
                            val nullableAnyType = zf.a_2.e(typeParameter).p()
                            og.d_2(typeParameter, declaredType, nullableAnyType)
                        }
                        2 -> {
                            val nothingType = zf.a_2.e(typeParameter).o()
                            val declaredType = argument.type
                            og.d_2(typeParameter, nothingType, declaredType)
                        }
                        0 -> {
                            val declaredType = argument.type
                            og.d_2(typeParameter, declaredType, argument.type)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Star projections go into both lists unchanged. Other arguments are
                    // approximated recursively: "other" keeps the narrower pair (upper of lower,
                    // lower of upper) and "first" keeps the widest pair (lower of lower, upper of
                    // upper).
                    if (argument.b()) {
                        other.add(typeArgument)
                        first.add(typeArgument)
                    } else {
                        val lowerApprox = approximateCapturedType(typeArgument.b)
                        val lowerOfLower = lowerApprox.a
                        val upperOfLower = lowerApprox.b
                        val upperApprox = approximateCapturedType(typeArgument.c)
                        val lowerOfUpper = upperApprox.a
                        val upperOfUpper = upperApprox.b
                        other.add(og.d_2(typeArgument.a, upperOfLower, lowerOfUpper))
                        first.add(og.d_2(typeArgument.a, lowerOfLower, upperOfUpper))
                    }
                }
                var approximatedType: z_2
                // The lower bound becomes Nothing once any argument has inconsistent bounds
                var hasInconsistentArgument = true
                // The check stops at the first pair in "other" whose bounds fail d(). The flag is
                // cleared only when every pair passes.
                run check@ {
                    for (next in other) {
                        if (!kg.c_2.a.d(next.b, next.c)) {
                            hasInconsistentArgument = true
                            return@check
                        }
                    }
                    hasInconsistentArgument = false
                }
                if (hasInconsistentArgument) {
                    val nothingType = y5.b_2.j(type).o()
                    approximatedType = nothingType
                } else {
                    approximatedType = buildApproximatedType(other, type)
                }
                // The upper bound is always rebuilt from the widest pairs, even when the lower
                // bound collapsed.
                val approximatedType2: z_2 = buildApproximatedType(first, type)
                return og.a_2(approximatedType, approximatedType2)
            }
            return og.a_2(type, type)
        }

        @JvmStatic
        fun applyParentConstraints(container: w.e_2, system: u.d_2, widget: w.d_2) {
            // Both resolved flags start at -1, so a dimension left untouched below stays
            // unresolved.
            widget.p = -1
            widget.q = -1
            val parentBehaviours = container.V
            val widgetBehaviours = widget.V
            // A dimension is fixed here only when the parent's behaviour on that axis is not 2 and
            // the widget's is 4. For example, a container 1080 wide with margins 16 and 24 places
            // the right edge at 1056 and gives a width of 1040, raised to e0 if that is larger.
            if (parentBehaviours[0] != 2) {
                if (widgetBehaviours[0] == 4) {
                    val leftAnchor = widget.K
                    val leftMargin = leftAnchor.g
                    val rightPosition = container.n() - widget.M.g
                    leftAnchor.i = system.l(leftAnchor)
                    widget.M.i = system.l(widget.M)
                    system.d(widget.K.i, leftMargin)
                    system.d(widget.M.i, rightPosition)
                    widget.p = 2
                    widget.b0 = leftMargin
                    val width = rightPosition - leftMargin
                    widget.X = width
                    val minWidth = widget.e0
                    if (width < minWidth) {
                        widget.X = minWidth
                    }
                }
            }
            if (container.V[1] != 2) {
                if (widgetBehaviours[1] == 4) {
                    val topAnchor = widget.L
                    val topMargin = topAnchor.g
                    val bottomPosition = container.i() - widget.N.g
                    topAnchor.i = system.l(topAnchor)
                    widget.N.i = system.l(widget.N)
                    system.d(widget.L.i, topMargin)
                    system.d(widget.N.i, bottomPosition)
                    // The baseline anchor is pinned only when d0 is positive or j0 is 8, at
                    // topMargin + d0. For example, a top margin of 20 with d0 of 30 puts it at 50.
                    if (widget.d0 > 0 || widget.j0 == 8) {
                        val baselineAnchor = widget.O
                        baselineAnchor.i = system.l(baselineAnchor)
                        system.d(widget.O.i, topMargin + widget.d0)
                    }
                    widget.q = 2
                    widget.c0 = topMargin
                    val height = bottomPosition - topMargin
                    widget.Y = height
                    // The height is clamped from below to f0, in the same way the width is clamped
                    // to e0.
                    widget.Y = if (height < widget.f0) widget.f0 else height
                }
            }
        }

        @JvmStatic
        fun hasBits(value: Int, mask: Int): Boolean {
            return mask == value and mask
        }

        /**
         * Accepts 0-9, a-f and A-F. For example, '7' gives 55 - 48 = 7, and both 'c' and 'C' give
         * 12 (99 - 97 + 10 and 67 - 65 + 10). Any other character throws IllegalArgumentException.
         */
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            val digit: Int
            if ('0' > c || '9' < c) {
                var base = 97
                if ('a' > c || 'f' < c) {
                    base = 65
                    if ('A' > c || 'F' < c) {
                        throw IllegalArgumentException("Unexpected hex digit: $c")
                    }
                }
                digit = c.code - base + 10
            } else {
                digit = c.code - 48
            }
            return digit
        }

        @JvmStatic
        fun decrementDepth() {
            // The counter never goes below zero, so extra calls have no effect.
            if (depth > 0) {
                depth--
            }
        }

        /**
         * A new list is built on every call, so callers may modify it freely.
         */
        @JvmStatic
        fun createSoundList(): ArrayList<SoundModel> {
            val resList = ArrayList<SoundModel>()
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_piano,
                    com.tools.whistle.find.phone.R.string.piano,
                    com.tools.whistle.find.phone.R.raw.sound_piano,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_piano
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_sneeze,
                    com.tools.whistle.find.phone.R.string.sneeze,
                    com.tools.whistle.find.phone.R.raw.sound_sneeze,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_sneeze
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_train,
                    com.tools.whistle.find.phone.R.string.train,
                    com.tools.whistle.find.phone.R.raw.sound_train,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_train
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_wind_chimes,
                    com.tools.whistle.find.phone.R.string.wind_chimes,
                    com.tools.whistle.find.phone.R.raw.sound_wind_chimes,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_wind_chime
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_whistle,
                    com.tools.whistle.find.phone.R.string.whistle,
                    com.tools.whistle.find.phone.R.raw.sound_whistle,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_whistle
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_police,
                    com.tools.whistle.find.phone.R.string.text_police,
                    com.tools.whistle.find.phone.R.raw.sound_police,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_police
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_doorbell,
                    com.tools.whistle.find.phone.R.string.doorbell,
                    com.tools.whistle.find.phone.R.raw.sound_doorbell,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_doorbell
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_hello,
                    com.tools.whistle.find.phone.R.string.hello,
                    com.tools.whistle.find.phone.R.raw.sound_hello,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_hello
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_harp,
                    com.tools.whistle.find.phone.R.string.harp,
                    com.tools.whistle.find.phone.R.raw.sound_harp,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_harp
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_laughing,
                    com.tools.whistle.find.phone.R.string.laughing,
                    com.tools.whistle.find.phone.R.raw.sound_laughing,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_laughing
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_alarm_clock,
                    com.tools.whistle.find.phone.R.string.alarm_clock,
                    com.tools.whistle.find.phone.R.raw.sound_alarm_clock,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_alarm_clock
                )
            )
            resList.add(
                SoundModel(
                    com.tools.whistle.find.phone.R.drawable.img_rooster,
                    com.tools.whistle.find.phone.R.string.rooster,
                    com.tools.whistle.find.phone.R.raw.sound_rooster,
                    1,
                    com.tools.whistle.find.phone.R.raw.anim_rooster
                )
            )
            return resList
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            // The non-null cast fails if the service lookup returns null. The result is false when
            // there is no active network.
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val conn = systemService as ConnectivityManager
            return (conn.activeNetworkInfo != null && conn.activeNetworkInfo?.isConnected == true)
        }

        @JvmStatic
        fun buildApproximatedType(types: ArrayList<og.d_2>, originalType: z_2): z_2 {
            val newArgs = ArrayList<b1_2>(types.size)
            val originalParameters = originalType.R0().size
            val newParameters = types.size

            for (typeInfo in types) {
                val typeParam = typeInfo.a
                val lower = typeInfo.b.also { kg.c_2.a.d(it, typeInfo.c) }
                val upper = typeInfo.c

                val projection: b1_2
                // Equal bounds, or an IN_VARIANCE parameter, produce a plain projection of the
                // lower bound.
                if (lower != upper && typeParam.B() != j1_2.IN_VARIANCE) {
                    // When the projection kind matches the parameter's declared variance, it
                    // becomes INVARIANT, because repeating the declared variance at the use site
                    // adds nothing.
                    if (re.j_2.F(lower) && typeParam.B() != j1_2.IN_VARIANCE) {
                        val variance = if (j1_2.OUT_VARIANCE == typeParam.B()) j1_2.INVARIANT else j1_2.OUT_VARIANCE
                        projection = b1_2(upper, variance)
                    } else {
                        if (upper == null) {
                            re.j_2.a(140)
                            throw NullPointerException()
                        }
                        val variance2 = j1_2.IN_VARIANCE
                        // The lower bound is used with an in projection only when the upper bound
                        // passes y() and U0(). Otherwise the upper bound is used with an out
                        // projection.
                        projection = if (re.j_2.y(upper) && upper.U0()) {
                            b1_2(lower, if (variance2 == typeParam.B()) j1_2.INVARIANT else variance2)
                        } else {
                            b1_2(upper, if (j1_2.OUT_VARIANCE == typeParam.B()) j1_2.INVARIANT else j1_2.OUT_VARIANCE)
                        }
                    }
                } else {
                    projection = b1_2(lower)
                }
                newArgs.add(projection)
            }

            return a9.e_2.w(originalType, newArgs, null, 6)
        }
    }

    /**
     * Entries handed in are ignored.
     */
    override fun put(key: Key, entry: DiskCache.Writer) {
        // no-op
    }

    /**
     * No file is ever returned, for any key.
     */
    override fun get(key: Key): File? {
        return null
    }

    // Nothing is stored, so there is nothing to delete or clear.
    override fun delete(key: Key) = Unit

    override fun clear() = Unit

    /**
     * Logs a warning and stops when no user info is given; otherwise it builds a profile from the
     * response fields.
     */
    override fun b(userInfo: JSONObject?) {
        val id = userInfo?.optString("id")
        if (userInfo == null || id == null) {
            Log.w("e0", "No user ID returned on Me request")
            return
        }
        val link = userInfo.optString("link")
        // The null fallback leaves the photo URI unset when the field is absent.
        val photoUri = userInfo.optString("profile_picture", null)
        g0_2.d.a().a(e0_2(
            id,
            userInfo.optString("first_name"),
            userInfo.optString("middle_name"),
            userInfo.optString("last_name"),
            userInfo.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (photoUri != null) Uri.parse(photoUri) else null
        ), true)
    }

    override fun a(error: c5.l_2?) {
        Log.e("e0", "Got unexpected exception: $error")
    }

    /**
     * A null success object throws here after the first log line.
     */
    override fun onFinishedSessionTrackingSucceeded(success: AdjustSessionSuccess?) {
        Log.d("ITGAdjust", "Session success callback called!")
        Log.d("ITGAdjust", "Session success data: " + success!!.toString())
    }
}
