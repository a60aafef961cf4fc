/*
 * Holds one league table row and flattens it field by field into a Parcel, nested Team included,
 * so a row can be handed between Android components; the Creator rebuilds it from the same
 * sequence.
 */
package it.norbero.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of the league table as the sport API sends it: numbers come as strings, and me marks the
 * club's own row.
 */
data class Standing(
    val me: Boolean,
    val team_id: String,
    val position: String,
    val points: String,
    val overall_won: String,
    val overall_draw: String,
    val overall_lost: String,
    val overall_games_played: String,
    val team: Team
) : Parcelable {

    data class Team(val name: String, val logo_path: String)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // me is written as the int 1 or 0, and only 1 reads back as true.
        out.writeInt(if (me) 1 else 0)
        out.writeString(team_id)
        out.writeString(position)
        out.writeString(points)
        out.writeString(overall_won)
        out.writeString(overall_draw)
        out.writeString(overall_lost)
        out.writeString(overall_games_played)
        // Team is not Parcelable, so its two strings go inline at the end and are rebuilt into a
        // new Team when reading.
        out.writeString(team.name)
        out.writeString(team.logo_path)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<Standing> {
        // Read back in the order writeToParcel wrote.
        override fun createFromParcel(parcel: Parcel) = Standing(
            parcel.readInt() == 1,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Team(parcel.readString()!!, parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<Standing>(size)
    }
}
