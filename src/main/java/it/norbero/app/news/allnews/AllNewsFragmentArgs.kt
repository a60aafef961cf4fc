/*
 * Carries the single nullable categoryId argument for the all-news screen and converts it to and
 * from a Bundle or a SavedStateHandle, both keyed by "categoryId". Either source must contain the
 * key, even when its value is null. A missing key throws IllegalArgumentException, while a key
 * that holds null yields categoryId = null.
 */
package it.norbero.app.news.allnews

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllNewsFragmentArgs(public val categoryId: String?) : NavArgs {
    public fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("categoryId", this.categoryId)
        return __result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("categoryId", this.categoryId)
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): it.norbero.app.news.allnews.AllNewsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(it.norbero.app.news.allnews.AllNewsFragmentArgs::class.java.getClassLoader())
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return it.norbero.app.news.allnews.AllNewsFragmentArgs(__categoryId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                it.norbero.app.news.allnews.AllNewsFragmentArgs {
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return it.norbero.app.news.allnews.AllNewsFragmentArgs(__categoryId)
        }
    }
}
