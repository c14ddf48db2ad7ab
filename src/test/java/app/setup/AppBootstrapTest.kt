package app.setup

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo.*
import com.bumptech.glide.signature.ObjectKey
import jg.*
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
        assertEquals(12, list.map { app.getString(it.nameSound) }.toSet().size)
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
        initState.a = false
        initialize(Robolectric.buildActivity(Activity::class.java).get())
        assertTrue(initState.a)
        assertEquals(listOf(app, app, app.getSystemService("window"), app.resources.displayMetrics.density),
            listOf(o2.d_2.b.a, o2.f_2.a().d.context, q2.a_2.a, q2.a_2.c))
        val started = o2.b_2.f.startedActivities
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(started + 1, o2.b_2.f.startedActivities)
        q2.a_2.c = -1f
        initialize(app)
        assertEquals(-1f, q2.a_2.c)
    }

    @Test
    fun capturedTypeBounds() {
        val any = BuiltIns.INSTANCE.p()
        val nothing = BuiltIns.INSTANCE.o()
        fun type(c: TypeConstructor, vararg args: b1_2) = SimpleType(c, args.toList(), false)
        val string = type(TypeConstructor("String", listOf()))
        fun captured(v: j1_2) = type(wf.b_2(b1_2(string, v)))
        fun bounds(t: z_2) = AppBootstrap.approximateCapturedType(t).let { listOf(it.a, it.b) }
        assertEquals(listOf(string, any), bounds(captured(j1_2.IN_VARIANCE)))
        assertEquals(listOf(nothing, string), bounds(captured(j1_2.OUT_VARIANCE)))
        assertThrows(AssertionError::class.java) { bounds(captured(j1_2.INVARIANT)) }
        val box = TypeConstructor("Box", listOf(TypeParameter("T", j1_2.INVARIANT)))
        val plain = type(box, b1_2(string))
        assertEquals(listOf(nothing, type(box, b1_2(string, j1_2.OUT_VARIANCE))), bounds(type(box, b1_2(captured(j1_2.OUT_VARIANCE)))))
        val inT = TypeParameter("T", j1_2.IN_VARIANCE)
        assertEquals(plain, AppBootstrap.buildApproximatedType(arrayListOf(og.d_2(inT, string, any)), plain))
    }

    @Test
    fun parentConstraints() {
        val parent = w.e_2().apply { X = 1080; Y = 1920 }
        val widget = w.d_2().apply { V[0] = 4; V[1] = 4; K.g = 16; M.g = 24; L.g = 20; N.g = 30; d0 = 30; f0 = 2000 }
        AppBootstrap.applyParentConstraints(parent, u.d_2(), widget)
        with(widget) {
            assertEquals(listOf(2, 16, 1040, 16, 1056), listOf(p, b0, X, K.i.computedValue, M.i.computedValue))
            assertEquals(listOf(2, 20, 2000, 1890, 50), listOf(q, c0, Y, N.i.computedValue, O.i.computedValue))
        }
        val other = w.d_2().apply { V[0] = 4; V[1] = 4; e0 = 5000 }
        parent.V[1] = 2
        AppBootstrap.applyParentConstraints(parent, u.d_2(), other)
        assertEquals(listOf(5000, -1, null), listOf(other.X, other.q, other.L.i))
    }

    @Test
    fun bitsHexDepth() = with(AppBootstrap) {
        assertEquals(listOf(true, false), listOf(hasBits(0b1011, 3), hasBits(0b1001, 3)))
        "0123456789abcdefABCDEF".forEach { assertEquals(Character.digit(it, 16), hexDigitValue(it)) }
        "/:gG".forEach {
            assertEquals("Unexpected hex digit: $it",
                assertThrows(IllegalArgumentException::class.java) { hexDigitValue(it) }.message)
        }
        depth = 1
        repeat(2) { decrementDepth() }
        assertEquals(0, depth)
    }

    @Test
    fun callbacks() {
        val cb = AppBootstrap()
        cb.b(JSONObject("""{"id":"42","first_name":"Ann","link":"https://x.test/ann"}"""))
        val p = c5.g0_2.d.a().currentProfile
        assertEquals(listOf("42", "Ann", "", "/ann", null), listOf(p.id, p.firstName, p.lastName, p.linkUri.path, p.pictureUri))
        cb.b(null)
        assertSame(p, c5.g0_2.d.a().currentProfile)
        cb.a(c5.l_2("boom"))
        assertEquals(listOf("No user ID returned on Me request", "Got unexpected exception: c5.l_2: boom"),
            ShadowLog.getLogsForTag("e0").map { it.msg })
        cb.put(ObjectKey("k")) { throw AssertionError() }
        assertNull(cb.get(ObjectKey("k")))
        val success = com.adjust.sdk.AdjustSessionSuccess()
        cb.onFinishedSessionTrackingSucceeded(success)
        assertThrows(NullPointerException::class.java) { cb.onFinishedSessionTrackingSucceeded(null) }
        assertEquals("Session success data: $success", ShadowLog.getLogsForTag("ITGAdjust").map { it.msg }.last { "data" in it })
    }
}
