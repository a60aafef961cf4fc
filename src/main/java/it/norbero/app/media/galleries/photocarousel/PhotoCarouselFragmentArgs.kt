/*
 * Carries the carousel's navigation arguments, a required photo array and an optional start
 * position defaulting to 0, and converts them to and from a Bundle or SavedStateHandle under the
 * keys "photos" and "selectedPosition". Both readers throw IllegalArgumentException when the photo
 * array is absent or null, and fall back to position 0 when its key is absent.
 */
package it.norbero.app.media.galleries.photocarousel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.norbero.data.models.Gallery

data class PhotoCarouselFragmentArgs(
    val photos: Array<Gallery.Photo>,
    val selectedPosition: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("photos", this.photos)
        // These keys must match the ones both readers look up.
        result.putInt("selectedPosition", this.selectedPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("photos", this.photos)
        result.set("selectedPosition", this.selectedPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoCarouselFragmentArgs {
            // Uses this class's loader so the Gallery.Photo parcelables can be unmarshalled.
            bundle.classLoader = PhotoCarouselFragmentArgs::class.java.classLoader
            val __photos : Array<Gallery.Photo>?
            if (bundle.containsKey("photos")) {
                val __parcelables = bundle.getParcelableArray("photos")
                        ?: throw IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.")
                // Copies into a typed array because the stored array is only typed as Parcelable;
                // an element of another type throws ClassCastException.
                __photos = Array(__parcelables.size) {
                    val __item = __parcelables[it]
                    __item as Gallery.Photo
                }
            } else {
                throw IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue")
            }
            val __selectedPosition : Int
            if (bundle.containsKey("selectedPosition")) {
                // getInt returns 0 if the stored value is not an Int.
                __selectedPosition = bundle.getInt("selectedPosition")
            } else {
                __selectedPosition = 0
            }
            return PhotoCarouselFragmentArgs(photos = __photos, selectedPosition =
                    __selectedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhotoCarouselFragmentArgs {
            val __photos : Array<Gallery.Photo>?
            if (savedStateHandle.contains("photos")) {
                val __parcelables = savedStateHandle.get<Array<Parcelable>>("photos")
                        ?: throw IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value")
                // Same element copy and cast as in fromBundle.
                __photos = Array(__parcelables.size) {
                    val __item = __parcelables[it]
                    __item as Gallery.Photo
                }
            } else {
                throw IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue")
            }
            val __selectedPosition : Int
            if (savedStateHandle.contains("selectedPosition")) {
                // A key present with a null value throws here, whereas a missing key yields 0.
                __selectedPosition = savedStateHandle["selectedPosition"]
                        ?: throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
            } else {
                __selectedPosition = 0
            }
            return PhotoCarouselFragmentArgs(photos = __photos, selectedPosition =
                    __selectedPosition)
        }
    }
}
