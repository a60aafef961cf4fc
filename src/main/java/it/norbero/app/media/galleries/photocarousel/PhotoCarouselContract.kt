/*
 * Binds the carousel view interface to a presenter that adds nothing beyond BasePresenter.
 */
package it.norbero.app.media.galleries.photocarousel

import it.norbero.base.BaseContract

object PhotoCarouselContract {

    interface View : BaseContract.BaseView

    class Presenter : BaseContract.BasePresenter<View>()
}
