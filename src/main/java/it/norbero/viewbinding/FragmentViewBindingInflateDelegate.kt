package it.norbero.viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Returns a delegate tied to this fragment. The factory gets only a LayoutInflater, with no parent
 * or attach flag.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewInflationFactory: (LayoutInflater) -> T) =
    FragmentViewBindingInflateDelegate(this, viewInflationFactory)
