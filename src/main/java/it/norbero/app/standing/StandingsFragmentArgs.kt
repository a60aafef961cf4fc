/*
 * Holds the optional standings array passed to the standings screen and converts it to and from a
 * Bundle or SavedStateHandle under the "standings" key. When the key is absent or holds null, the
 * result has null standings.
 */
package it.norbero.app.standing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.norbero.data.models.Standing

data class StandingsFragmentArgs(
    val standings: Array<Standing>? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a parcelable array, so reading it back casts each element to Standing.
        result.putParcelableArray("standings", this.standings as Array<out Parcelable>?)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("standings", this.standings)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StandingsFragmentArgs {
            // Set before reading so the unmarshalled parcelables resolve to this module's Standing
            // class.
            bundle.classLoader = StandingsFragmentArgs::class.java.classLoader
            val __standings : Array<Standing>?
            if (bundle.containsKey("standings")) {
                // getParcelableArray yields Parcelable elements, so each one is cast to Standing.
                // Any other element type throws ClassCastException.
                __standings = bundle.getParcelableArray("standings")?.map { it as Standing }?.toTypedArray()
            } else {
                __standings = null
            }
            return StandingsFragmentArgs(__standings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StandingsFragmentArgs {
            val __standings : Array<Standing>?
            if (savedStateHandle.contains("standings")) {
                // Same per-element cast as fromBundle, applied to the array stored in the handle.
                __standings = savedStateHandle.get<Array<Parcelable>?>("standings")
                    ?.map { it as Standing }?.toTypedArray()
            } else {
                __standings = null
            }
            return StandingsFragmentArgs(__standings)
        }
    }
}
