/*
 * Holds the two navigation arguments of the detail screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "articleId" and "articlesList". When reading, both keys
 * must be present, or an IllegalArgumentException is thrown. articleId must also be non-null,
 * while articlesList may be null. Article arrays are stored as Parcelable arrays, and each element
 * is cast back to Article when read.
 */
package it.norbero.app.news.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.norbero.data.models.Article

data class NewsDetailFragmentArgs(
    val articleId: String,
    val articlesList: Array<Article>?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        // Written as a Parcelable array; this relies on each Article being Parcelable.
        result.putParcelableArray("articlesList", this.articlesList as Array<Parcelable>?)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["articleId"] = this.articleId
        // Stored as the Article array itself, and read back as Array<Parcelable> in
        // fromSavedStateHandle.
        result["articlesList"] = this.articlesList
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            // Points the bundle at this class loader so the Article parcelables can be
            // unmarshalled.
            bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
            val __articleId : String?
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getString("articleId")
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null yields a null list, not an exception.
            val __articlesList : Array<Article>?
            if (bundle.containsKey("articlesList")) {
                val articlesListParcelable = bundle.getParcelableArray("articlesList")
                // getParcelableArray gives Parcelable elements, so each one is cast to Article and
                // a new typed array is built; null stays null.
                __articlesList = articlesListParcelable?.map { it as Article }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"articlesList\" is missing and does not have an android:defaultValue")
            }

            return NewsDetailFragmentArgs(__articleId, __articlesList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailFragmentArgs {
            val __articleId : String?
            if (savedStateHandle.contains("articleId")) {
                __articleId = savedStateHandle["articleId"]
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }

            val __articlesList : Array<Article>?
            if (savedStateHandle.contains("articlesList")) {
                // Same conversion as in fromBundle; a stored null gives a null list.
                val articlesListParcelable = savedStateHandle.get<Array<Parcelable>>("articlesList")
                __articlesList = articlesListParcelable?.map { it as Article }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"articlesList\" is missing and does not have an android:defaultValue")
            }

            return NewsDetailFragmentArgs(__articleId, __articlesList)
        }
    }
}
