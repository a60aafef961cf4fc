/*
 * Holds the screen's single boolean argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "isFromMenu". It defaults to false when the key is missing.
 */
package it.norbero.app.interest.selector

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InterestsSelectorFragmentArgs(
    val isFromMenu: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromMenu", isFromMenu)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromMenu", isFromMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestsSelectorFragmentArgs {
            // The class loader is set before the bundle is read.
            bundle.setClassLoader(InterestsSelectorFragmentArgs::class.java.classLoader)
            val __isFromMenu : Boolean
            if (bundle.containsKey("isFromMenu")) {
                __isFromMenu = bundle.getBoolean("isFromMenu")
            } else {
                __isFromMenu = false
            }
            return InterestsSelectorFragmentArgs(__isFromMenu)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InterestsSelectorFragmentArgs {
            val __isFromMenu : Boolean?
            if (savedStateHandle.contains("isFromMenu")) {
                __isFromMenu = savedStateHandle["isFromMenu"]
                // A key that is present but holds null is rejected rather than falling back to
                // false.
                if (__isFromMenu == null) {
                    throw IllegalArgumentException("Argument \"isFromMenu\" of type boolean does not support null values")
                }
            } else {
                __isFromMenu = false
            }
            return InterestsSelectorFragmentArgs(__isFromMenu)
        }
    }
}
