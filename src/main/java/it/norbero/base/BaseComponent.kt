/*
 * Base FrameLayout for custom views that inflate a view binding into themselves. Construction
 * first hands any XML attributes to loadCustomAttrs and then calls init. With its default body,
 * init inflates through the supplied factory, with this view as the parent and attached, and
 * stores the result in the abstract binding property.
 */
package it.norbero.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

abstract class BaseComponent<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    protected val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs before subclass property initializers, so binding overrides must not rely on
     * subclass fields being set yet.
     */
    init {
        attrs?.let { loadCustomAttrs(it) }
        init(viewBindingFactory)
    }

    protected abstract var binding: T?

    protected open fun init(viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T) {
        val inflater = LayoutInflater.from(context)
        binding = viewBindingFactory(inflater, this, true)
    }

    open fun loadCustomAttrs(attrs: AttributeSet) {}
}
