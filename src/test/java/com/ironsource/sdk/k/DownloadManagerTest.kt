/*
 * Drives the singleton download manager. Creating it empties the cache's temp folder. A download
 * thread copies a source into the cache and reports to a handler listener through the background
 * looper. Release clears the listener and the singleton, so the next getInstance builds a new one.
 */
package com.ironsource.sdk.k

import android.os.*
import com.ironsource.environment.threads.AdPlayerThreads
import com.ironsource.sdk.data.SSAFile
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
        DownloadManager.instance = null
        val manager = DownloadManager.getInstance(cache.path, AdPlayerThreads, JSONObject().put("readTimeout", 1))
        // Once an instance exists, later getInstance arguments are ignored.
        assertSame(manager, DownloadManager.getInstance("elsewhere", AdPlayerThreads, JSONObject()))
        assertEquals(0, File(cache, "temp").list()!!.size)
        val got = mutableListOf<Message>()
        // Messages are copied with Message.obtain because the originals may be recycled after
        // dispatch.
        val record = Handler.Callback { got += Message.obtain(it); true }
        manager.handler.mListener = record
        manager.downloadFile(SSAFile(File(cache, "src").apply { writeText("data") }.toURI().toString(), "$cache/out"), "op")
        manager.downloadThread.join()
        assertFalse(manager.isDownloading())
        shadowOf(AdPlayerThreads.backgroundLooper).idle()
        assertEquals("data", (got.removeAt(0).obj as File).readText())
        ServerSocket(0).use {
            // The socket accepts but never sends, so with readTimeout 1 the synchronous run takes
            // one to four seconds. It then reports what=0 with the timeout text to this
            // main-looper handler.
            val thread = manager.createDownloadThread(SSAFile("http://127.0.0.1:${it.localPort}/f", "$cache"), "op", 0, 0, Handler(Looper.getMainLooper(), record))
            assertEquals(Thread.State.NEW, thread.state)
            val start = System.nanoTime()
            thread.run()
            assertTrue((System.nanoTime() - start) / 1_000_000 in 1000..4000)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, "Read timed out"), listOf(got[0].what, got[0].obj))
        val handler = manager.handler
        manager.release()
        assertNull(handler.mListener ?: DownloadManager.instance)
        assertNotSame(manager, DownloadManager.getInstance(cache.path, AdPlayerThreads, JSONObject()))
    }
}
