/*
 * Exercises the static helpers and callbacks gathered in AppBootstrap, each against plain inputs.
 * It covers the sound catalogue, network detection through a shadowed ConnectivityManager and
 * one-time initialization of shared singletons. It also covers Kotlin captured-type approximation
 * and layout constraint solving against a fixed parent. The last tests cover the bit and hex
 * helpers and the profile, cache and session callbacks of an AppBootstrap instance.
 */
package app.setup

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo.*
import com.bumptech.glide.signature.ObjectKey
import com.facebook.FacebookException
import com.facebook.ProfileManager
import constraintsolver.LinearSystem
import constraintsolver.widgets.*
import omid.*
import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.resolve.calls.inference.CapturedTypeConstructor
import org.jetbrains.kotlin.types.*
import org.jetbrains.kotlin.types.typesApproximation.TypeArgument
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppBootstrapTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun soundList() {
        val list = AppBootstrap.createSoundList()
        // Twelve distinct display names, so no two sounds share a name string.
        assertEquals(12, list.map { app.getString(it.nameSound) }.toSet().size)
        // Each sound's image must be a drawable, and its audio and animation must both be raw
        // resources.
        list.forEach { s ->
            assertEquals("drawable raw raw", listOf(s.imageSound, s.sourceSound, s.lottieFileSound).joinToString(" ") { app.resources.getResourceTypeName(it) })
        }
    }

    @Test
    fun networkConnected() = with(AppBootstrap) {
        val cm = Shadows.shadowOf(app.getSystemService(ConnectivityManager::class.java))
        listOf(State.CONNECTED to true, State.DISCONNECTED to false, null to false).forEach { (st, connected) ->
            cm.setActiveNetworkInfo(st?.let { ShadowNetworkInfo.newInstance(DetailedState.valueOf(it.name), 1, 0, true, it) })
            assertEquals(connected, isNetworkConnected(app))
        }
    }

    @Test
    fun initializeOnce() = with(AppBootstrap) {
        // Cleared first, so the call below does the full setup.
        initState.active = false
        initialize(Robolectric.buildActivity(Activity::class.java).get())
        assertTrue(initState.active)
        assertEquals(listOf(app, app, app.getSystemService("window"), app.resources.displayMetrics.density),
            listOf(ApplicationContextHolder.INSTANCE.context, DeviceVolumeManager.getInstance().volumeObserver.context, ViewUtils.windowManager, ViewUtils.screenDensity))
        val started = ActivityLifecycleTracker.INSTANCE.startedActivities
        Robolectric.buildActivity(Activity::class.java).setup()
        // After initialization, each started activity raises the tracker's count.
        assertEquals(started + 1, ActivityLifecycleTracker.INSTANCE.startedActivities)
        ViewUtils.screenDensity = -1f
        initialize(app)
        // A second call while active leaves the marker -1 in place, so the setup runs once.
        assertEquals(-1f, ViewUtils.screenDensity)
    }

    @Test
    fun capturedTypeBounds() {
        val any = KotlinBuiltIns.INSTANCE.nullableAnyType
        val nothing = KotlinBuiltIns.INSTANCE.nothingType
        fun type(c: TypeConstructor, vararg args: TypeProjectionImpl) = SimpleType(c, args.toList(), false)
        val string = type(TypeConstructor("String", listOf()))
        fun captured(v: Variance) = type(CapturedTypeConstructor(TypeProjectionImpl(string, v)))
        fun bounds(t: KotlinType) = AppBootstrap.approximateCapturedType(t).let { listOf(it.lower, it.upper) }
        // An in-projection of String approximates to String below and nullable Any above, and an
        // out-projection to Nothing below and String above.
        assertEquals(listOf(string, any), bounds(captured(Variance.IN_VARIANCE)))
        assertEquals(listOf(nothing, string), bounds(captured(Variance.OUT_VARIANCE)))
        // An invariant captured type is not accepted and raises AssertionError.
        assertThrows(AssertionError::class.java) { bounds(captured(Variance.INVARIANT)) }
        val box = TypeConstructor("Box", listOf(TypeParameterDescriptor("T", Variance.INVARIANT)))
        val plain = type(box, TypeProjectionImpl(string))
        // The captured argument inside Box is approximated too: Box of a captured out String spans
        // Nothing up to Box<out String>.
        assertEquals(listOf(nothing, type(box, TypeProjectionImpl(string, Variance.OUT_VARIANCE))), bounds(type(box, TypeProjectionImpl(captured(Variance.OUT_VARIANCE)))))
        val inT = TypeParameterDescriptor("T", Variance.IN_VARIANCE)
        // An argument bounded below by String, for an in-parameter, comes back as the plain
        // Box<String>.
        assertEquals(plain, AppBootstrap.buildApproximatedType(arrayListOf(TypeArgument(inT, string, any)), plain))
    }

    @Test
    fun parentConstraints() {
        val parent = ConstraintWidgetContainer().apply { mWidth = 1080; mHeight = 1920 }
        val widget = ConstraintWidget().apply {
            // Behavior 4 on both axes for the widget; the parent's vertical behavior changes to 2
            // for the second case.
            mListDimensionBehaviors[0] = 4; mListDimensionBehaviors[1] = 4
            mLeft.mMargin = 16; mRight.mMargin = 24; mTop.mMargin = 20; mBottom.mMargin = 30; mBaselineDistance = 30; mMinHeight = 2000
        }
        AppBootstrap.applyParentConstraints(parent, LinearSystem(), widget)
        with(widget) {
            // Horizontal trace: width = 1080 - 16 - 24 = 1040, x = 16, left 16, right 16 + 1040 =
            // 1056.
            assertEquals(listOf(2, 16, 1040, 16, 1056), listOf(mHorizontalResolution, mX, mWidth, mLeft.mSolverVariable.computedValue, mRight.mSolverVariable.computedValue))
            // Vertical trace: minHeight 2000 wins over 1920 - 20 - 30, y = 20, bottom 1920 - 30 =
            // 1890, baseline 20 + 30 = 50.
            assertEquals(listOf(2, 20, 2000, 1890, 50), listOf(mVerticalResolution, mY, mHeight, mBottom.mSolverVariable.computedValue, mBaseline.mSolverVariable.computedValue))
        }
        val other = ConstraintWidget().apply { mListDimensionBehaviors[0] = 4; mListDimensionBehaviors[1] = 4; mMinWidth = 5000 }
        parent.mListDimensionBehaviors[1] = 2
        AppBootstrap.applyParentConstraints(parent, LinearSystem(), other)
        // Width follows minWidth 5000 even past the parent. With the parent's vertical behavior at
        // 2, the vertical axis stays unresolved: -1, and no solver variable.
        assertEquals(listOf(5000, -1, null), listOf(other.mWidth, other.mVerticalResolution, other.mTop.mSolverVariable))
    }

    @Test
    fun bitsHexDepth() = with(AppBootstrap) {
        // Every mask bit must be set: 1011 & 0011 = 0011 passes, while 1001 & 0011 = 0001 fails.
        assertEquals(listOf(true, false), listOf(hasBits(0b1011, 3), hasBits(0b1001, 3)))
        "0123456789abcdefABCDEF".forEach { assertEquals(Character.digit(it, 16), hexDigitValue(it)) }
        "/:gG".forEach {
            assertEquals("Unexpected hex digit: $it",
                assertThrows(IllegalArgumentException::class.java) { hexDigitValue(it) }.message)
        }
        depth = 1
        repeat(2) { decrementDepth() }
        // Decrementing stops at zero rather than going negative.
        assertEquals(0, depth)
    }

    @Test
    fun callbacks() {
        val cb = AppBootstrap()
        cb.onSuccess(JSONObject("""{"id":"42","first_name":"Ann","link":"https://x.test/ann"}"""))
        val p = ProfileManager.getInstance().currentProfile
        // A missing last name becomes empty, the picture URI stays null, and the link keeps its
        // path.
        assertEquals(listOf("42", "Ann", "", "/ann", null), listOf(p.id, p.firstName, p.lastName, p.linkUri.path, p.pictureUri))
        cb.onSuccess(null)
        // A null response keeps the current profile, and the log below shows that it only reports
        // that no user ID came back.
        assertSame(p, ProfileManager.getInstance().currentProfile)
        cb.onFailure(FacebookException("boom"))
        assertEquals(listOf("No user ID returned on Me request", "Got unexpected exception: com.facebook.FacebookException: boom"),
            ShadowLog.getLogsForTag("e0").map { it.msg })
        // The put must not let the writer's AssertionError escape, and nothing is stored for the
        // key.
        cb.put(ObjectKey("k")) { throw AssertionError() }
        assertNull(cb.get(ObjectKey("k")))
        val success = com.adjust.sdk.AdjustSessionSuccess()
        cb.onFinishedSessionTrackingSucceeded(success)
        // A null success object raises NullPointerException.
        assertThrows(NullPointerException::class.java) { cb.onFinishedSessionTrackingSucceeded(null) }
        // The success data is logged through its toString.
        assertEquals("Session success data: $success", ShadowLog.getLogsForTag("ITGAdjust").map { it.msg }.last { "data" in it })
    }
}
