/*
 * Collects unrelated static helpers and three callback implementations in one class. The companion
 * object holds styleable attribute id arrays, cache and lock singletons, and marker symbols, next
 * to stateless utilities for bit masks, hex digits, network state and a fixed sound list.
 * initialize() wires up volume observation and activity tracking, guarded by a shared activation
 * flag. approximateCapturedType() and buildApproximatedType() work as a pair: the first
 * recursively computes a (lower, upper) pair of Kotlin types that bound a type containing captured
 * types, and calls the second to rebuild a type from per-argument bounds. The instance side is a
 * Glide DiskCache that stores nothing, a Graph "me" callback that sets the current Facebook
 * profile, and an Adjust session listener that only logs.
 */
package app.setup

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.appsflyer.R
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.Utility
import com.ralrito.template.models.SoundModel
import constraintsolver.LinearSystem
import constraintsolver.widgets.ConstraintWidget
import constraintsolver.widgets.ConstraintWidgetContainer
import java.io.File
import kotlinx.coroutines.internal.Symbol
import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.resolve.calls.inference.CapturedTypeConstructor
import org.jetbrains.kotlin.resolve.descriptorUtil.builtIns
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.KotlinTypeFactory
import org.jetbrains.kotlin.types.TypeProjectionImpl
import org.jetbrains.kotlin.types.TypeSubstitutor
import org.jetbrains.kotlin.types.TypeUtils
import org.jetbrains.kotlin.types.Variance
import org.jetbrains.kotlin.types.checker.KotlinTypeChecker
import org.jetbrains.kotlin.types.inheritEnhancement
import org.jetbrains.kotlin.types.isFlexible
import org.jetbrains.kotlin.types.lowerIfFlexible
import org.jetbrains.kotlin.types.replace
import org.jetbrains.kotlin.types.typeUtil.builtIns
import org.jetbrains.kotlin.types.typesApproximation.ApproximationBounds
import org.jetbrains.kotlin.types.typesApproximation.TypeArgument
import org.jetbrains.kotlin.types.upperIfFlexible
import org.json.JSONObject

/**
 * The instance methods serve three separate callback contracts and share no state with each other
 * or with the companion members.
 */
class AppBootstrap : Utility.GraphMeRequestWithCacheCallback, DiskCache, OnSessionTrackingSucceededListener {

    companion object {
        /**
         * Each attribute's position in these arrays is its index in a TypedArray if an array is
         * passed to obtainStyledAttributes, so reordering entries changes which index reads which
         * attribute.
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
        val sharedLock = adcache.SharedLock()
        @JvmField
        val initState = omid.OmidActivation()
        /**
         * Each character sits at the index equal to its digit value, so hexDigits[11] is 'b'; it
         * is lowercase only, while hexDigitValue() also accepts uppercase.
         */
        @JvmField
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @Volatile
        @JvmField
        var primaryCache: adcache.PrimaryCache? = null
        @Volatile
        @JvmField
        var secondaryCache: adcache.SecondaryCache? = null
        /**
         * Symbol instances are told apart by identity, so these two markers never compare equal to
         * each other or to ordinary values.
         */
        @JvmField
        val removedTaskMarker = Symbol("REMOVED_TASK")
        @JvmField
        val closedEmptyMarker = Symbol("CLOSED_EMPTY")
        /**
         * Only decrementDepth() in this class changes it, and that method never takes it below
         * zero.
         */
        @JvmField
        var depth = 0
        /**
         * All three entries start false.
         */
        @JvmField
        val flags = BooleanArray(3)

        /**
         * Sets up device volume observation, activity lifecycle tracking and cached display values
         * once, using only the application context so no Activity is retained. The active flag is
         * checked and set with no lock, so later calls return without doing anything.
         */
        @JvmStatic
        fun initialize(context: Context) {
            val state = initState
            val applicationContext = context.applicationContext
            omid.Preconditions.checkNotNull(applicationContext, "Application Context cannot be null")
            // Only the first call sets everything up
            if (!state.active) {
                state.active = true
                val manager = omid.DeviceVolumeManager.getInstance()
                val delegate = omid.DeviceVolumeCalculator()
                // The no-argument Handler binds to the calling thread's Looper and throws if that
                // thread has none, so this must run on a thread with a Looper, such as the main
                // thread; volume change notifications are delivered there.
                val handler = Handler()
                manager.volumeObserver = omid.SettingsContentObserver(handler, applicationContext, delegate, manager)
                val lifecycleCallbacks = omid.ActivityLifecycleTracker.INSTANCE
                // Lifecycle callbacks can only be registered on an Application, so for any other
                // context type activity tracking is skipped silently.
                if (applicationContext is Application) {
                    applicationContext.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                }
                omid.ViewUtils.screenDensity = applicationContext.resources.displayMetrics.density
                // "window" is the value of Context.WINDOW_SERVICE; the nullable cast leaves null
                // in the holder if the service is missing.
                omid.ViewUtils.windowManager = applicationContext.getSystemService("window") as WindowManager?
                omid.ApplicationContextHolder.INSTANCE.context = applicationContext.applicationContext
            }
        }

        /**
         * Returns a (lower, upper) pair that bounds the given type once captured types are
         * replaced by ordinary types. A captured `in String` gives (String, Any?), a captured `out
         * String` gives (Nothing, String), and a type with no arguments comes back as (type,
         * type). Recursion follows flexible parts and every non-star type argument.
         */
        @JvmStatic
        fun approximateCapturedType(type: KotlinType): ApproximationBounds<KotlinType> {
            // For a flexible type, the lower and upper parts are approximated separately,
            // and the results are recombined pairwise into the returned (lower, upper) pair.
            if (type.isFlexible()) {
                val lower = approximateCapturedType(type.lowerIfFlexible())
                val upper = approximateCapturedType(type.upperIfFlexible())
                return ApproximationBounds(
                    KotlinTypeFactory.flexibleType(lower.lower.lowerIfFlexible(), upper.lower.upperIfFlexible()).inheritEnhancement(type),
                    KotlinTypeFactory.flexibleType(lower.upper.lowerIfFlexible(), upper.upper.upperIfFlexible()).inheritEnhancement(type)
                )
            }
            val typeConstructor = type.constructor
            if (typeConstructor is CapturedTypeConstructor) {
                val typeProjection = typeConstructor.projection
                val declaredType = typeProjection.type
                // The projection's type keeps the nullability of the captured use, so a nullable
                // captured `in String` gives a lower bound of String?.
                val projectedType = TypeUtils.makeNullableIfNeeded(declaredType, type.isMarkedNullable)
                // Only IN_VARIANCE and OUT_VARIANCE projections are expected for a captured type. IN
                // bounds it from below by the projected type; OUT bounds it from above. Any
                // other kind throws.
                return when (typeProjection.projectionKind) {
                    Variance.IN_VARIANCE -> {
                        val nullableAnyType = type.builtIns.nullableAnyType
                        ApproximationBounds(projectedType, nullableAnyType)
                    }
                    Variance.OUT_VARIANCE -> {
                        val nothingType = type.builtIns.nothingType
                        // Nothing is made nullable too when the captured use is marked nullable,
                        // so the lower bound stays a subtype of a nullable upper bound.
                        ApproximationBounds(TypeUtils.makeNullableIfNeeded(nothingType, type.isMarkedNullable), projectedType)
                    }
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
                }
            }
            // Arguments are handled only when their count matches the constructor's parameter
            // count; with no arguments or a mismatch, control falls through to the (type, type)
            // result.
            if (type.arguments.isNotEmpty() && type.arguments.size == typeConstructor.parameters.size) {
                // "other" gathers the argument bounds used to build the lower result type and
                // "first" those for the upper result; both stay in parameter order so
                // buildApproximatedType() can line them up with the original arguments.
                val other = ArrayList<TypeArgument>()
                val first = ArrayList<TypeArgument>()
                val argumentParameterPairs = type.arguments.zip(typeConstructor.parameters)
                for (next in argumentParameterPairs) {
                    val argument = next.first
                    val typeParameter = next.second
                    // A missing declared variance or a null argument is reported through
                    // reportNull and then throws NullPointerException, ending the whole
                    // approximation.
                    val variance = typeParameter.variance ?: run {
                        TypeSubstitutor.reportNull(35)
                        throw NullPointerException()
                    }
                    if (argument == null) {
                        TypeSubstitutor.reportNull(36)
                        throw NullPointerException()
                    }
                    // A star projection is treated as `out`; otherwise the declaration-site
                    // variance is combined with the use-site projection kind, so a declared `in T`
                    // used as plain String stays `in`.
                    val effectiveVariance = if (argument.isStarProjection) Variance.OUT_VARIANCE else TypeSubstitutor.combine(variance, argument.projectionKind)
                    // For example, an `in`-effective String argument becomes the range (String,
                    // Any?), an `out`-effective String becomes (Nothing, String) and an invariant
                    // String becomes (String, String).
                    val typeArgument = when (effectiveVariance) {
                        Variance.IN_VARIANCE -> {
                            val declaredType = argument.type
                            val nullableAnyType = typeParameter.builtIns.nullableAnyType
                            TypeArgument(typeParameter, declaredType, nullableAnyType)
                        }
                        Variance.OUT_VARIANCE -> {
                            val nothingType = typeParameter.builtIns.nothingType
                            val declaredType = argument.type
                            TypeArgument(typeParameter, nothingType, declaredType)
                        }
                        Variance.INVARIANT -> {
                            val declaredType = argument.type
                            TypeArgument(typeParameter, declaredType, argument.type)
                        }
                    }
                    // Star-projected arguments are copied unchanged into both lists without
                    // recursing into their bounds.
                    if (argument.isStarProjection) {
                        other.add(typeArgument)
                        first.add(typeArgument)
                    } else {
                        // Each end of the argument's range is approximated on its own. The lower
                        // result takes the tightest range (upper of the lower end, lower of the
                        // upper end), and the upper result takes the widest (lower of the lower
                        // end, upper of the upper end).
                        val lowerApprox = approximateCapturedType(typeArgument.inProjection)
                        val lowerOfLower = lowerApprox.lower
                        val upperOfLower = lowerApprox.upper
                        val upperApprox = approximateCapturedType(typeArgument.outProjection)
                        val lowerOfUpper = upperApprox.lower
                        val upperOfUpper = upperApprox.upper
                        other.add(TypeArgument(typeArgument.typeParameter, upperOfLower, lowerOfUpper))
                        first.add(TypeArgument(typeArgument.typeParameter, lowerOfLower, upperOfUpper))
                    }
                }
                var approximatedType: KotlinType
                // The lower bound becomes Nothing once any argument has inconsistent bounds
                var hasInconsistentArgument = true
                // The check stops at the first pair in "other" whose bounds fail isSubtypeOf(). The flag is
                // cleared only when every pair passes.
                run check@ {
                    for (next in other) {
                        if (!KotlinTypeChecker.DEFAULT.isSubtypeOf(next.inProjection, next.outProjection)) {
                            hasInconsistentArgument = true
                            return@check
                        }
                    }
                    hasInconsistentArgument = false
                }
                // A Nothing lower bound stands for a type with no valid argument choice and is
                // still a subtype of any upper bound that is produced.
                if (hasInconsistentArgument) {
                    val nothingType = type.builtIns.nothingType
                    approximatedType = nothingType
                } else {
                    approximatedType = buildApproximatedType(other, type)
                }
                // The upper result is always rebuilt from "first", whatever the consistency check
                // decided for the lower result.
                val approximatedType2: KotlinType = buildApproximatedType(first, type)
                return ApproximationBounds(approximatedType, approximatedType2)
            }
            return ApproximationBounds(type, type)
        }

        /**
         * Pins a child widget's edges to fixed positions inside its container by adding equality
         * constraints to the linear system and writing the same position and size straight onto
         * the widget. An axis that does not match stays at resolution -1 from the reset below, and
         * the other axis is handled on its own.
         */
        @JvmStatic
        fun applyParentConstraints(container: ConstraintWidgetContainer, system: LinearSystem, widget: ConstraintWidget) {
            widget.mHorizontalResolution = -1
            widget.mVerticalResolution = -1
            val parentBehaviours = container.mListDimensionBehaviors
            val widgetBehaviours = widget.mListDimensionBehaviors
            // A dimension is fixed here only when the parent's behaviour on that axis is not 2 and
            // the widget's is 4. For example, a container 1080 wide with margins 16 and 24 places
            // the right edge at 1056 and gives a width of 1040, raised to mMinWidth if that is larger.
            if (parentBehaviours[0] != 2) {
                if (widgetBehaviours[0] == 4) {
                    val leftAnchor = widget.mLeft
                    val leftMargin = leftAnchor.mMargin
                    // The right edge is measured from the container's right side, so it depends on
                    // container.width being set before this is called.
                    val rightPosition = container.width - widget.mRight.mMargin
                    // Solver variables are created for the anchors before the equalities that use
                    // them, and are stored on the anchors so later constraint passes can find
                    // them.
                    leftAnchor.mSolverVariable = system.createObjectVariable(leftAnchor)
                    widget.mRight.mSolverVariable = system.createObjectVariable(widget.mRight)
                    system.addEquality(widget.mLeft.mSolverVariable, leftMargin)
                    system.addEquality(widget.mRight.mSolverVariable, rightPosition)
                    widget.mHorizontalResolution = 2
                    widget.mX = leftMargin
                    val width = rightPosition - leftMargin
                    widget.mWidth = width
                    val minWidth = widget.mMinWidth
                    if (width < minWidth) {
                        widget.mWidth = minWidth
                    }
                }
            }
            // The vertical axis repeats the horizontal logic with index 1 and the top and bottom
            // anchors. For example, a container 1920 high with top margin 20 and bottom margin 40
            // puts the bottom at 1880 and gives a height of 1860.
            if (container.mListDimensionBehaviors[1] != 2) {
                if (widgetBehaviours[1] == 4) {
                    val topAnchor = widget.mTop
                    val topMargin = topAnchor.mMargin
                    val bottomPosition = container.height - widget.mBottom.mMargin
                    topAnchor.mSolverVariable = system.createObjectVariable(topAnchor)
                    widget.mBottom.mSolverVariable = system.createObjectVariable(widget.mBottom)
                    system.addEquality(widget.mTop.mSolverVariable, topMargin)
                    system.addEquality(widget.mBottom.mSolverVariable, bottomPosition)
                    // The baseline anchor is pinned only when mBaselineDistance is positive or mVisibility is 8, at
                    // topMargin + mBaselineDistance. For example, a top margin of 20 with 30 puts it at 50.
                    if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                        val baselineAnchor = widget.mBaseline
                        baselineAnchor.mSolverVariable = system.createObjectVariable(baselineAnchor)
                        system.addEquality(widget.mBaseline.mSolverVariable, topMargin + widget.mBaselineDistance)
                    }
                    widget.mVerticalResolution = 2
                    widget.mY = topMargin
                    val height = bottomPosition - topMargin
                    widget.mHeight = height
                    // The height is clamped from below to mMinHeight, in the same way the width is clamped
                    // to mMinWidth.
                    widget.mHeight = if (height < widget.mMinHeight) widget.mMinHeight else height
                }
            }
        }

        /**
         * True only when every bit set in mask is also set in value; value 0b1011 with mask 0b0011
         * gives true, mask 0b0101 gives false, and a zero mask always gives true. Infix `and`
         * binds tighter than `==`, so the mask is compared with the masked value.
         */
        @JvmStatic
        fun hasBits(value: Int, mask: Int): Boolean {
            return mask == value and mask
        }

        /**
         * Converts one hex character of either case to its value by subtracting a base code point,
         * or throws IllegalArgumentException for any other character. For example, '7' gives 55 -
         * 48 = 7, 'c' gives 99 - 97 + 10 = 12 and 'C' gives 67 - 65 + 10 = 12.
         */
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            val digit: Int
            if ('0' > c || '9' < c) {
                // The lowercase base (the code of 'a') is tried first and is swapped for the
                // uppercase base (the code of 'A') only when the character is outside 'a'..'f'.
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

        /**
         * Clamps at zero, so calls made when depth is already zero change nothing.
         */
        @JvmStatic
        fun decrementDepth() {
            if (depth > 0) {
                depth--
            }
        }

        /**
         * Builds a new mutable list on every call, so callers may change it without affecting
         * other callers. The twelve entries always come in the same order, and each pairs an
         * image, a name string, a sound resource and an animation resource.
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

        /**
         * True only when there is an active network whose info reports it as connected; with no
         * active network the result is false. The safe call on the second read keeps the result
         * false if the active network disappears between the two reads.
         */
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val conn = systemService as ConnectivityManager
            return (conn.activeNetworkInfo != null && conn.activeNetworkInfo?.isConnected == true)
        }

        /**
         * Turns per-argument (lower, upper) bounds into projections and swaps them in for
         * originalType's arguments, in the same order. Equal bounds, or a parameter declared `in`,
         * give a projection of the lower bound with no variance given. A Nothing lower bound gives
         * `out upper`, and a nullable Any upper bound gives `in lower`. Any other range gives `out
         * upper`.
         */
        @JvmStatic
        fun buildApproximatedType(types: ArrayList<TypeArgument>, originalType: KotlinType): KotlinType {
            val newArgs = ArrayList<TypeProjectionImpl>(types.size)
            val originalParameters = originalType.arguments.size
            val newParameters = types.size

            for (typeInfo in types) {
                val typeParam = typeInfo.typeParameter
                val lower = typeInfo.inProjection.also { KotlinTypeChecker.DEFAULT.isSubtypeOf(it, typeInfo.outProjection) }
                val upper = typeInfo.outProjection

                val projection: TypeProjectionImpl
                if (lower != upper && typeParam.variance != Variance.IN_VARIANCE) {
                    if (KotlinBuiltIns.isNothing(lower) && typeParam.variance != Variance.IN_VARIANCE) {
                        // Repeating `out` on a parameter already declared `out` is redundant, so
                        // the use-site projection is made invariant; for example, bounds (Nothing,
                        // String) on an `out` parameter give plain String, and on an invariant
                        // parameter give `out String`.
                        val variance = if (Variance.OUT_VARIANCE == typeParam.variance) Variance.INVARIANT else Variance.OUT_VARIANCE
                        projection = TypeProjectionImpl(upper, variance)
                    } else {
                        if (upper == null) {
                            KotlinBuiltIns.reportNull(140)
                            throw NullPointerException()
                        }
                        val variance2 = Variance.IN_VARIANCE
                        // The lower bound is used with an in projection only when the upper bound
                        // is a nullable Any. Otherwise the upper bound is used with an out
                        // projection.
                        projection = if (KotlinBuiltIns.isAnyOrNullableAny(upper) && upper.isMarkedNullable) {
                            TypeProjectionImpl(lower, if (variance2 == typeParam.variance) Variance.INVARIANT else variance2)
                        } else {
                            TypeProjectionImpl(upper, if (Variance.OUT_VARIANCE == typeParam.variance) Variance.INVARIANT else Variance.OUT_VARIANCE)
                        }
                    }
                } else {
                    projection = TypeProjectionImpl(lower)
                }
                newArgs.add(projection)
            }

            // newArgs holds exactly one projection per entry of types, in the same order, and
            // replace() keeps the original constructor while swapping in these arguments.
            return originalType.replace(newArgs)
        }
    }

    /**
     * The writer is never invoked, so nothing reaches disk and get() below always misses.
     */
    override fun put(key: Key, entry: DiskCache.Writer) {
        // no-op
    }

    /**
     * Every lookup misses, so callers of this cache always fall back to their own source.
     */
    override fun get(key: Key): File? {
        return null
    }

    // Nothing is stored, so there is nothing to delete or clear.
    override fun delete(key: Key) = Unit

    override fun clear() = Unit

    /**
     * Builds a profile from a Graph "me" response and makes it the current one. org.json's
     * optString returns an empty string rather than null for a missing key, so only a null
     * userInfo reaches the warning branch.
     */
    override fun onSuccess(userInfo: JSONObject?) {
        val id = userInfo?.optString("id")
        if (userInfo == null || id == null) {
            Log.w("e0", "No user ID returned on Me request")
            return
        }
        // A missing "link" comes back as an empty string and is still parsed into a Uri.
        val link = userInfo.optString("link")
        // The null fallback makes photoUri null when "profile_picture" is absent, so the profile
        // is given a null picture Uri rather than an empty one.
        val photoUri = userInfo.optString("profile_picture", null)
        ProfileManager.getInstance().setCurrentProfile(Profile(
            id,
            userInfo.optString("first_name"),
            userInfo.optString("middle_name"),
            userInfo.optString("last_name"),
            userInfo.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (photoUri != null) Uri.parse(photoUri) else null
        ), true)
    }

    /**
     * Failures are only logged; no current profile is changed or cleared.
     */
    override fun onFailure(error: FacebookException?) {
        Log.e("e0", "Got unexpected exception: $error")
    }

    /**
     * The first message is written before the argument is used; a null argument then throws
     * NullPointerException from the `!!` in the second log call.
     */
    override fun onFinishedSessionTrackingSucceeded(success: AdjustSessionSuccess?) {
        Log.d("ITGAdjust", "Session success callback called!")
        Log.d("ITGAdjust", "Session success data: " + success!!.toString())
    }
}
