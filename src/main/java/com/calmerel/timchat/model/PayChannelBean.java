/*
 * Carries four string fields across Android Parcel boundaries.
 */
package com.calmerel.timchat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayChannelBean  implements Parcelable {
    public String channelType;
    public String id;
    public String name;
    public String param;

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. Swapping any two
        // lines would put each value into the wrong field.
        dest.writeString(this.channelType);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.param);
    }

    public PayChannelBean() {
    }

    /**
     * This reads the four strings back in the same order they were written.
     */
    protected PayChannelBean(Parcel in) {
        this.channelType = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.param = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, so it
     * must keep this exact name.
     */
    public static final Parcelable.Creator<PayChannelBean> CREATOR = new Parcelable.Creator<PayChannelBean>() {
        @Override
        public PayChannelBean createFromParcel(Parcel source) {
            return new PayChannelBean(source);
        }

        @Override
        public PayChannelBean[] newArray(int size) {
            // The new array has every slot set to null, and the caller fills it.
            return new PayChannelBean[size];
        }
    };
}
