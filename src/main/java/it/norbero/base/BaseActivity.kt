/*
 * Base activity that creates its presenter lazily, attaches itself as the view in onCreate, and
 * tells the presenter about onDestroy before the platform teardown runs.
 */
package it.norbero.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity<V, P : BaseContract.BasePresenter<V>> : AppCompatActivity(), BaseContract.BaseView
        where V : BaseContract.BaseView {

    private val presenter: P by lazy { createPresenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this as V)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    protected abstract fun getLayoutResId(): Int
    protected abstract fun createPresenter(): P
}
