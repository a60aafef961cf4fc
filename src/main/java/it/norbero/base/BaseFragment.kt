/*
 * Base fragment that ties a lazily created presenter to the view lifecycle. The presenter gets the
 * fragment as its view in onViewCreated, loses it in onDestroyView, and is told onDestroy together
 * with the fragment. The subclass supplies the binding, whose root becomes the fragment's view.
 * Errors go to the host activity when it implements IErrorView.
 */
package it.norbero.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import it.norbero.app.IErrorView
import it.norbero.app.R

abstract class BaseFragment<V, P : BaseContract.BasePresenter<V>> : Fragment(), BaseContract.BaseView
        where V : BaseContract.BaseView {
    val presenter: P by lazy { createPresenter() }

    protected abstract val binding: ViewBinding?
    protected abstract fun createPresenter(): P

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A null binding leaves the fragment without a view.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this as V)
    }

    override fun onDestroyView() {
        // The view is detached before super runs, while it still exists; the presenter itself
        // lives on until onDestroy.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when {
            // Keep this fragment visible while its grandparent fragment is being removed
            !enter && parentFragment?.parentFragment?.isRemoving == true -> {
                // An alpha animation from 1 to 1 changes nothing visible and only keeps the view
                // shown for the given duration.
                val remove = AlphaAnimation(1f, 1f)
                // The duration is that of the parent fragment's pending animation, or 300 ms when
                // it cannot be read.
                remove.duration = getNextAnimationDuration(parentFragment as Fragment, 300)
                remove
            }
            nextAnim == R.anim.slide_in_from_bottom -> {
                val anim = AnimationUtils.loadAnimation(context, nextAnim)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    private var startZ = 0f

                    override fun onAnimationStart(animation: Animation) {
                        view?.let {
                            // Stores the original elevation so that onAnimationEnd can restore it.
                            startZ = ViewCompat.getTranslationZ(it)
                            // Raising translationZ to 1 draws the sliding view over siblings with
                            // lower Z during the slide.
                            ViewCompat.setTranslationZ(it, 1f)
                        }
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        view?.let {
                            // The elevation is restored 100 ms after the animation ends.
                            it.postDelayed({ ViewCompat.setTranslationZ(it, startZ) }, 100)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                })
                anim
            }
            else -> null
        }
    }

    private fun getNextAnimationDuration(fragment: Fragment, defValue: Long): Long {
        return try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            val nextAnimField = Fragment::class.java.getDeclaredField("mNextAnim")
            nextAnimField.isAccessible = true
            // Reads the private field by reflection; a value that names no animation resource
            // makes loadAnimation throw NotFoundException, which is caught below.
            val nextAnimResource = nextAnimField.getInt(fragment)
            val nextAnim = AnimationUtils.loadAnimation(fragment.activity, nextAnimResource)

            // ...and if it can be loaded, return that animation's duration
            nextAnim?.duration ?: defValue
        } catch (ex: NoSuchFieldException) {
            defValue
        } catch (ex: IllegalAccessException) {
            defValue
        } catch (ex: Resources.NotFoundException) {
            defValue
        }
    }

    // Does nothing when there is no activity or it is not an IErrorView.
    override fun showError(message: String?, messageId: Int?) {
        (activity as? IErrorView)?.showErrorToast(message, messageId)
    }

    // Returns false, so unless a subclass overrides it the back press is reported as not handled.
    open fun onBackPressed() = false
}
