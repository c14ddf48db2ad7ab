/*
 * Checks that createStagingRequest builds a POST to me/staging_resources that carries the given
 * callback. A file Uri turns into a file descriptor of the file's size, and a content Uri is
 * carried as it is. Any other scheme throws FacebookException.
 */
package staging

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.facebook.*
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class StagingRequestsTest {
    @Test
    fun fileAndContentUrisOnly() {
        val token = AccessToken("t")
        val callback = GraphRequest.Callback { }
        fun request(uri: Uri) = StagingRequests.createStagingRequest(token, uri, callback)
        fun file(r: GraphRequest) = r.parameters.getParcelable<GraphRequest.ParcelableResourceWithMimeType<*>>("file")!!.resource
        // Two bytes are written, so the descriptor's statSize is 2.
        val image = File.createTempFile("img", ".png").apply { writeBytes(byteArrayOf(1, 2)) }
        val fromFile = request(Uri.fromFile(image))
        assertEquals(listOf("me/staging_resources", HttpMethod.POST, callback), listOf(fromFile.graphPath, fromFile.httpMethod, fromFile.callback))
        assertEquals(2L, (file(fromFile) as ParcelFileDescriptor).statSize)
        // The upper-case scheme is still accepted as content, so the scheme match ignores case.
        val content = Uri.parse("CONTENT://media/1")
        assertSame(content, file(request(content)))
        assertEquals("The image Uri must be either a file:// or content:// Uri",
            assertThrows(FacebookException::class.java) { request(Uri.parse("https://x.test/a.png")) }.message)
    }
}
