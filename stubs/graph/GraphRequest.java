// Stand-in for the Facebook SDK's GraphRequest (not served; the Graph server is not rebuilt): holds
// what a request is made of, with the Parcelable wrapper its file parameters use.
package graph;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.n0_2;

public class GraphRequest {
    public final RequestContext accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod httpMethod;
    public final n0_2 callback;
    public final int flags;

    public GraphRequest(RequestContext accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, n0_2 callback, int flags) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
        this.flags = flags;
    }

    /** A file descriptor or Uri sent as a request parameter. */
    public static final class ParcelableResource<T extends Parcelable> implements Parcelable {
        public final T resource;

        public ParcelableResource(T resource) {
            this.resource = resource;
        }

        @Override
        public int describeContents() {
            return CONTENTS_FILE_DESCRIPTOR;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(resource, flags);
        }

        public static final Creator<ParcelableResource<Parcelable>> CREATOR = new Creator<ParcelableResource<Parcelable>>() {
            @Override
            public ParcelableResource<Parcelable> createFromParcel(Parcel in) {
                return new ParcelableResource<>(in.readParcelable(ParcelableResource.class.getClassLoader()));
            }

            @Override
            public ParcelableResource<Parcelable>[] newArray(int size) {
                return new ParcelableResource[size];
            }
        };
    }
}
