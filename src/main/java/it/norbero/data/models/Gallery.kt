/*
 * Holds a gallery with its photos; only Photo can travel in a Parcel, writing its four strings in
 * a fixed order that its Creator reads back in that same order.
 */
package it.norbero.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A photo gallery from the sport API; date is "yyyy-MM-dd HH:mm:ss".
 */
data class Gallery(
    val id: String,
    val title: String,
    val date: String,
    val thumb: String,
    val photos: List<Photo>
) {

    data class Photo(
        val id: String,
        val thumb: String,
        val url: String,
        val description: String?
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(thumb)
            out.writeString(url)
            out.writeString(description)
        }

        companion object {
            /**
             * Android looks up the creator through this static field, which JvmField exposes to
             * Java.
             */
            @JvmField val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Photo> {
            /**
             * Only description may come back null; a null in any of the first three fields throws
             * here.
             */
            override fun createFromParcel(parcel: Parcel) = Photo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
        }
    }
}
