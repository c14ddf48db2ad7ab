package staging;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import graph.GraphRequest;
import graph.HttpMethod;
import graph.ImageUriException;
import graph.RequestContext;

import com.facebook.internal.h0_2;
import com.facebook.internal.n0_2;

import java.io.File;
import java.io.FileNotFoundException;

import text.StringUtils;

/**
 * Builds a POST to the "me/staging_resources" graph path that uploads the image behind a file or
 * content Uri, sent as the "file" parameter.
 */
public final class StagingRequests {
    public static final GraphRequest createStagingRequest(RequestContext context, Uri imgUri, n0_2 callback) throws FileNotFoundException {
        //检查图片的Uri
        String uriPath = imgUri.getPath();
        h0_2 utility = h0_2.a;
        boolean isFileUri = StringUtils.equals("file", imgUri.getScheme(), true);
        HttpMethod method = HttpMethod.POST;
        // A file Uri with a null path falls through to the content check and is rejected there,
        // because its scheme is not content.
        if (isFileUri && uriPath != null) {
            //Uri中包含文件的图片
            ParcelFileDescriptor file = ParcelFileDescriptor.open(new File(uriPath), ParcelFileDescriptor.MODE_READ_ONLY);
            GraphRequest.ParcelableResource fileParcel = new GraphRequest.ParcelableResource<>(file);
            Bundle param = new Bundle(1);
            param.putParcelable("file", fileParcel);
            return new GraphRequest(context, "me/staging_resources", param, method, callback, 32);
        } else if (!StringUtils.equals("content", imgUri.getScheme(), true)) {
            throw new ImageUriException("The image Uri must be either a file:// or content:// Uri");
        } else {
            // Content Uris go into the request as the Uri itself, not as an opened descriptor.
            GraphRequest.ParcelableResource fileParcel = new GraphRequest.ParcelableResource<>(imgUri);
            Bundle param = new Bundle(1);
            param.putParcelable("file", fileParcel);
            //创建资源上传请求
            return new GraphRequest(context, "me/staging_resources", param, method, callback, 32);
        }
    }
}
