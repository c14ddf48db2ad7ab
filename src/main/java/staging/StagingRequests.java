/*
 * Builds a POST GraphRequest to me/staging_resources that uploads one image under the "file"
 * parameter. A file Uri with a path is sent as a read-only file descriptor, and a content Uri is
 * sent as the Uri itself. Any other scheme throws a FacebookException, and a missing file throws
 * FileNotFoundException from the open.
 */
package staging;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.io.File;
import java.io.FileNotFoundException;

import text.StringUtils;

public final class StagingRequests {
    public static final GraphRequest createStagingRequest(AccessToken context, Uri imgUri, GraphRequest.Callback callback) throws FileNotFoundException {
        //检查图片的Uri
        String uriPath = imgUri.getPath();
        boolean isFileUri = StringUtils.equals("file", imgUri.getScheme(), true);
        HttpMethod method = HttpMethod.POST;
        // A file Uri with a null path fails this test, then fails the content test below and
        // throws.
        if (isFileUri && uriPath != null) {
            //Uri中包含文件的图片
            ParcelFileDescriptor file = ParcelFileDescriptor.open(new File(uriPath), ParcelFileDescriptor.MODE_READ_ONLY);
            GraphRequest.ParcelableResourceWithMimeType fileParcel = new GraphRequest.ParcelableResourceWithMimeType<>(file);
            Bundle param = new Bundle(1);
            param.putParcelable("file", fileParcel);
            // Both branches build the same request and differ only in what the parcel wraps.
            return new GraphRequest(context, "me/staging_resources", param, method, callback, 32);
        } else if (!StringUtils.equals("content", imgUri.getScheme(), true)) {
            throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
        } else {
            GraphRequest.ParcelableResourceWithMimeType fileParcel = new GraphRequest.ParcelableResourceWithMimeType<>(imgUri);
            Bundle param = new Bundle(1);
            param.putParcelable("file", fileParcel);
            //创建资源上传请求
            return new GraphRequest(context, "me/staging_resources", param, method, callback, 32);
        }
    }
}
