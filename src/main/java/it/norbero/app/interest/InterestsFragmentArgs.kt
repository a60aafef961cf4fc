/*
 * Carries the navigation argument for the interests screen: a required, non-null array of Article
 * objects. The argument can be written to and read from either a Bundle or a SavedStateHandle. In
 * both directions the stored value uses the key "articles". Both readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package it.norbero.app.interest

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import it.norbero.data.models.Article

data class InterestsFragmentArgs(
    val articles: Array<Article>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every method here uses the key "articles", so a writer and its matching reader must
        // agree on it.
        result.putParcelableArray("articles", this.articles)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("articles", this.articles)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestsFragmentArgs {
            // Setting the class loader lets the Bundle unparcel Article instances.
            bundle.classLoader = InterestsFragmentArgs::class.java.classLoader
            val __articles : Array<Article>?
            if (bundle.containsKey("articles")) {
                __articles =
                        bundle.getParcelableArray("articles")?.map { it as Article }?.toTypedArray()
                if (__articles == null) {
                    // A key that is present but holds null is rejected in the same way as a
                    // missing key.
                    throw
                            IllegalArgumentException("Argument \"articles\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"articles\" is missing and does not have an android:defaultValue")
            }
            return InterestsFragmentArgs(__articles)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InterestsFragmentArgs {
            val __articles : Array<Article>?
            if (savedStateHandle.contains("articles")) {
                __articles =
                        savedStateHandle.get<Array<Parcelable>?>("articles")?.map { it as Article }?.toTypedArray()
                if (__articles == null) {
                    throw
                            IllegalArgumentException("Argument \"articles\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"articles\" is missing and does not have an android:defaultValue")
            }
            return InterestsFragmentArgs(__articles)
        }
    }
}
