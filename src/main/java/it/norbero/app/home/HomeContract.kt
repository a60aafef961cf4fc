package it.norbero.app.home

import it.norbero.base.BaseContract
import it.norbero.data.models.Article
import it.norbero.data.models.Standing
import it.norbero.data.models.StandingResponse
import it.norbero.data.models.TCCCategoryResponse
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.sport.SportApiClient
import it.norbero.data.network.tcc.TCCApiClient
import it.norbero.data.network.tcc.TCC_DATE_FORMAT
import it.norbero.ext.day
import it.norbero.ext.minus
import it.norbero.ext.takeFirstN
import it.norbero.ext.toDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object HomeContract {

    interface View : BaseContract.BaseView {

        /**
         * Show all articles
         *
         * @param primeArticles a list of often 3 articles, in particular for the "Prime Notizie"
         * @param coverArticles articles shown for root news in the carousel
         * @param focusArticles a list of articles, in particular for the "Focus" part
         * @param standingList three standings around the own position, or null when there are none
         * @param shouldShowSmallBanner when true, display the banner with smallImage
         * @param shouldShowBigBanner when true, display the banner with bigImage
         * TODO Look if is the best solution, maybe better improve List of Article model
         */
        fun updateLists(
            primeArticles: List<Article>,
            coverArticles: List<Article>,
            focusArticles: List<Article>,
            otherNewsArticles: List<Article>,
            standingList: List<Standing>?,
            shouldShowSmallBanner: Boolean,
            shouldShowBigBanner: Boolean
        )

        /**
         * Update swipe to refresh
         *
         * @param isRefreshing when true, loading state is started, the pull loading is visible
         */
        fun setIsRefreshing(isRefreshing: Boolean)

        /**
         * Show a shimmering state if [isShimmering] is true, in case of false it hides the shimmering state
         *
         * @param isShimmering determine if we want to show the shimmering state
         */
        fun showShimmering(isShimmering: Boolean)

        /**
         * My position in ranking
         *
         * @param standingList standings to show
         */
        fun showRanking(standingList: List<Standing>)
    }

    /**
     * Keeps the last non-empty list of each section across loads and pushes them to the view.
     */
    class Presenter : BaseContract.BasePresenter<View>() {

        companion object {
            const val PREMIUM_BANNER_SMALL_COUNTER = 7
            const val PREMIUM_BANNER_BIG_COUNTER = 12
        }

        // App related stuff
        private val shouldShowSmallBanner: Boolean
            get() = false

        private val shouldShowBigBanner: Boolean
            get() = false

        // Internal data
        private var primeArticles: List<Article> = emptyList()
        private var coverArticles: List<Article> = emptyList()
        private var focusArticles: List<Article> = emptyList()
        private var otherNewsArticles: List<Article> = emptyList()
        private var standingList: List<Standing> = emptyList()

        fun loadHome(refreshing: Boolean = false) {
            // Cached lists are reused only when all five lists, standings included, are non-empty;
            // otherwise a network load starts.
            if (isHomeLoaded() && !refreshing) {
                view?.updateLists(
                    primeArticles,
                    coverArticles,
                    focusArticles,
                    otherNewsArticles,
                    getThreeElementStandings(),
                    shouldShowSmallBanner,
                    shouldShowBigBanner
                )
                // Clears a pull indicator that may already be showing, since no load follows.
                view?.setIsRefreshing(false)
            } else {
                // A refresh uses the pull indicator, a first load the shimmering state; the same
                // flag later decides which one is hidden.
                if (refreshing) {
                    view?.setIsRefreshing(true)
                } else {
                    view?.showShimmering(true)
                }

                // Runs on the main thread so view calls after the awaits need no thread switch;
                // the view is read again on return, so a detached view just gets no calls.
                GlobalScope.launch(Dispatchers.Main) {
                    val tccApiClient = TCCApiClient()

                    // All requests are started before the first one is awaited
                    val primeCall = tccApiClient.getArticlesByCategory("15")
                    val coverCall = tccApiClient.getArticlesByCategory("54")
                    val focusCall = tccApiClient.getArticlesByCategory("38")
                    val otherNewsCall = tccApiClient.getArticles()
                    val standingCall = SportApiClient().getStanding()

                    // Any non-Ok result becomes an empty list, which handleHomeResponses treats as
                    // "keep the previous data".
                    val primeArticles = handleResult(primeCall.awaitResult())
                    val coverArticles = handleResult(coverCall.awaitResult())
                    val focusArticles = handleResult(focusCall.awaitResult())
                    val otherNewsArticles = handleResult(otherNewsCall.awaitResult())
                    // Standings come from the sport API
                    val standings = handleRankingResponse(standingCall.awaitResult())

                    handleHomeResponses(
                        primeArticles,
                        coverArticles,
                        focusArticles,
                        otherNewsArticles,
                        standings
                    )

                    // Hides only the indicator that this load turned on.
                    if (refreshing) {
                        view?.setIsRefreshing(false)
                    } else {
                        view?.showShimmering(false)
                    }
                }
            }
        }

        /**
         * Function to determine if the home lists are loaded with data or not
         *
         * @return True if data is loaded, false otherwise
         */
        private fun isHomeLoaded() = primeArticles.isNotEmpty()
                && coverArticles.isNotEmpty()
                && focusArticles.isNotEmpty()
                && otherNewsArticles.isNotEmpty()
                && standingList.isNotEmpty()

        private fun handleHomeResponses(
            primeArticles: List<Article>?,
            coverArticles: List<Article>?,
            focusArticles: List<Article>?,
            otherNewsArticles: List<Article>?,
            standings: List<Standing>?
        ) {
            // A null or empty result keeps the previous list, so a failed refresh leaves the last
            // content on screen; e.g. 10 prime articles keep the first 3.
            this.primeArticles = primeArticles?.takeFirstN(3)?.takeIf(List<Article>::isNotEmpty) ?: this.primeArticles
            this.coverArticles = coverArticles?.takeFirstN(5)?.takeIf(List<Article>::isNotEmpty) ?: this.coverArticles
            this.focusArticles = focusArticles?.takeFirstN(6)?.takeIf(List<Article>::isNotEmpty) ?: this.focusArticles

            // Each incoming list is checked in full, before truncation, so an article past the
            // first 3/5/6 of a section is still dropped from other news; a null list excludes
            // nothing.
            this.otherNewsArticles = otherNewsArticles?.filter { article ->
                primeArticles?.none { it.id == article.id } ?: true
                        && coverArticles?.none { it.id == article.id } ?: true
                        && focusArticles?.none { it.id == article.id } ?: true
            }?.takeIf(List<Article>::isNotEmpty) ?: this.otherNewsArticles

            // Standings follow the same rule: an empty list keeps the previous standings.
            this.standingList = standings?.takeIf(List<Standing>::isNotEmpty) ?: standingList

            view?.updateLists(
                this.primeArticles,
                this.coverArticles,
                this.focusArticles,
                this.otherNewsArticles,
                getThreeElementStandings(),
                shouldShowSmallBanner,
                shouldShowBigBanner
            )
        }

        /**
         * Return 3 articles to show, keeping only articles from the last day. If none of the articles respect
         * this constraint, the current [primeArticles] are returned.
         */
        private fun getPrimeArticles(primeArticles: List<Article>?) = primeArticles?.filter { article ->
            // Articles without a parsable date are kept
            article.date?.toDate(TCC_DATE_FORMAT)?.after(Date().minus(1.day)) ?: true
        }?.takeFirstN(3)?.takeIf(List<Article>::isNotEmpty) ?: this.primeArticles

        /**
         * Return a [standingList], determining the middle element position and return a subList with it and the two
         * elements behind and before
         */
        private fun getThreeElementStandings() = standingList.takeIf(List<Standing>::isNotEmpty)?.let { standings ->
            val i = standings.indexOfFirst(Standing::me)
            // Three-entry window around the own position: with 20 entries and me at index 7 it is
            // 6..8, at index 0 it is 0..2, at index 19 it is 17..19. Assumes at least three
            // entries and one with me set.
            when (i) {
                0 -> standings.subList(0, 3)
                standings.size - 1 -> standings.subList(standings.size - 3, standings.size)
                else -> standings.subList(i - 1, i + 2)
            }
        }

        /**
         * Responsible to transform a ranking [Result] in a list, and handling the states
         *
         * @param rankingResponse the ranking response
         * @return a list of [Standing] from data provided from [rankingResponse]
         */
        private fun handleRankingResponse(rankingResponse: Result<StandingResponse>) =
            (rankingResponse as? Result.Ok)?.value?.data ?: emptyList()

        /**
         * Used for every category response and the plain article list, not only prime.
         */
        private fun handleResult(articlesResult: Result<TCCCategoryResponse>) =
            (articlesResult as? Result.Ok)?.value?.articles ?: emptyList()

        /**
         * Passes the whole standing list, not the three-entry window used in updateLists.
         */
        fun showRanking() {
            view?.showRanking(standingList)
        }

    }

}
