package com.ralrito.template.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One detection ringtone: its picture, name (string res), sound (raw), type and Lottie animation
 * (raw). isPlay marks the in-list preview, isChoose the stored ringtone. Sent between screens as a
 * Parcelable list.
 */
data class SoundModel(
    val imageSound: Int,
    val nameSound: Int,
    val sourceSound: Int,
    val type: Int,
    val lottieFileSound: Int
) : Parcelable {
    var isPlay: Boolean = false
    var isChoose: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageSound)
        parcel.writeInt(nameSound)
        parcel.writeInt(sourceSound)
        parcel.writeInt(type)
        parcel.writeInt(lottieFileSound)
        parcel.writeInt(if (isPlay) 1 else 0)
        parcel.writeInt(if (isChoose) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SoundModel> {
        override fun createFromParcel(parcel: Parcel): SoundModel =
            SoundModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()).apply {
                isPlay = parcel.readInt() != 0
                isChoose = parcel.readInt() != 0
            }

        override fun newArray(size: Int): Array<SoundModel?> = arrayOfNulls(size)
    }
}
