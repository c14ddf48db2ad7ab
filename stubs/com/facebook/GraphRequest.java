// Stand-in for the Facebook SDK's GraphRequest (not served; the Graph server is not rebuilt): holds
// what a request is made of, with the Parcelable wrapper its file parameters use.
package com.facebook;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class GraphRequest {
    public final AccessToken accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod httpMethod;
    public final Callback callback;
    public final int flags;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback, int flags) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
        this.flags = flags;
    }

    /** Told the response of a request. */
    public interface Callback {
        void onCompleted(JSONObject response);
    }

    /** A file descriptor or Uri sent as a request parameter. */
    public static final class ParcelableResourceWithMimeType<T extends Parcelable> implements Parcelable {
        public final T resource;

        public ParcelableResourceWithMimeType(T resource) {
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

        public static final Creator<ParcelableResourceWithMimeType<Parcelable>> CREATOR = new Creator<ParcelableResourceWithMimeType<Parcelable>>() {
            @Override
            public ParcelableResourceWithMimeType<Parcelable> createFromParcel(Parcel in) {
                return new ParcelableResourceWithMimeType<>(in.readParcelable(ParcelableResourceWithMimeType.class.getClassLoader()));
            }

            @Override
            public ParcelableResourceWithMimeType<Parcelable>[] newArray(int size) {
                return new ParcelableResourceWithMimeType[size];
            }
        };
    }
}
