package com.ironsource.sdk.k

import android.os.*
import com.ironsource.environment.threads.AdPlayerThreads
import com.ironsource.sdk.h.c_2 as FileSpec
import java.io.File
import java.net.ServerSocket
import kotlin.io.path.createTempDirectory
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    @Test
    fun downloadsAndReleases() {
        val cache = createTempDirectory().toFile()
        File(cache, "temp").mkdirs(); File(cache, "temp/old").writeText("x")
        d_2.e = null
        val manager = d_2.a(cache.path, AdPlayerThreads, JSONObject().put("readTimeout", 1))
        assertSame(manager, d_2.a("elsewhere", AdPlayerThreads, JSONObject()))
        assertEquals(0, File(cache, "temp").list()!!.size)
        val got = mutableListOf<Message>()
        val record = Handler.Callback { got += Message.obtain(it); true }
        manager.a.a = record
        manager.a(FileSpec(File(cache, "src").apply { writeText("data") }.toURI().toString(), "$cache/out"), "op")
        manager.d.join()
        assertFalse(manager.b())
        shadowOf(AdPlayerThreads.backgroundLooper).idle()
        assertEquals("data", (got.removeAt(0).obj as File).readText())
        ServerSocket(0).use {
            val thread = manager.a(FileSpec("http://127.0.0.1:${it.localPort}/f", "$cache"), "op", 0, 0, Handler(Looper.getMainLooper(), record))
            assertEquals(Thread.State.NEW, thread.state)
            val start = System.nanoTime()
            thread.run()
            assertTrue((System.nanoTime() - start) / 1_000_000 in 1000..4000)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, "Read timed out"), listOf(got[0].what, got[0].obj))
        val handler = manager.a
        manager.a()
        assertNull(handler.a ?: d_2.e)
        assertNotSame(manager, d_2.a(cache.path, AdPlayerThreads, JSONObject()))
    }
}
