/*
 * Holds the galleryId navigation argument for the gallery detail screen. It converts that argument
 * to and from a Bundle or a SavedStateHandle, always under the key galleryId. Both factory methods
 * require the argument to be present and non-null, and throw IllegalArgumentException otherwise.
 */
package it.norbero.app.media.galleries.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryDetailsFragmentArgs(
  val galleryId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("galleryId", this.galleryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("galleryId", this.galleryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryDetailsFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(GalleryDetailsFragmentArgs::class.java.classLoader)
      val __galleryId : String?
      if (bundle.containsKey("galleryId")) {
        __galleryId = bundle.getString("galleryId")
        if (__galleryId == null) {
          throw IllegalArgumentException("Argument \"galleryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryId\" is missing and does not have an android:defaultValue")
      }
      return GalleryDetailsFragmentArgs(__galleryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryDetailsFragmentArgs {
      val __galleryId : String?
      if (savedStateHandle.contains("galleryId")) {
        __galleryId = savedStateHandle["galleryId"]
        if (__galleryId == null) {
          throw IllegalArgumentException("Argument \"galleryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryId\" is missing and does not have an android:defaultValue")
      }
      return GalleryDetailsFragmentArgs(__galleryId)
    }
  }
}
