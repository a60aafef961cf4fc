/*
 * Defines a base view that shows errors from a string or a string resource, and a presenter that
 * holds its view only through a weak reference.
 */
package it.norbero.base

import androidx.annotation.StringRes
import java.lang.ref.WeakReference

object BaseContract {
    interface BaseView {
        fun showError(message: String? = null, @StringRes messageId: Int? = null)
    }

    abstract class BasePresenter<V : BaseView> {

        private var viewRef: WeakReference<V>? = null

        val view: V?
            get() = viewRef?.get()

        /**
         * Returns false both before any attach and after the referenced view has been
         * garbage-collected.
         */
        fun isViewAttached() = viewRef != null && viewRef?.get() != null

        open fun onViewAttach() {}
        open fun onViewDetach() {}
        open fun onDestroy() {}

        fun attachView(view: V) {
            viewRef = WeakReference(view)
            onViewAttach()
        }

        fun detachView() {
            // onViewDetach fires only if a view was attached, so repeated detach calls do nothing.
            viewRef?.let {
                it.clear()
                viewRef = null
                onViewDetach()
            }
        }
    }
}
