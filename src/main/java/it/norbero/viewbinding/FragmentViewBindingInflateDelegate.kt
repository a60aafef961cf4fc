package it.norbero.viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Returns a delegate tied to this fragment. The factory gets only a LayoutInflater, with no parent
 * or attach flag.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewInflationFactory: (LayoutInflater) -> T) =
    FragmentViewBindingInflateDelegate(this, viewInflationFactory)

/**
 * Inflates the binding with the fragment's own LayoutInflater on first read and keeps it until the
 * fragment's view is destroyed, so a recreated view gets a new binding.
 */
class FragmentViewBindingInflateDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewInflationFactory: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        // The view lifecycle owner turns null right after onDestroyView, so the binding is still
        // readable there.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner == null) binding = null
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewInflationFactory(fragment.layoutInflater).also { binding = it }
}
