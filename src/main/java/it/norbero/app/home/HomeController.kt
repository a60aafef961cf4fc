/*
 * Builds the home screen's scrolling list as Epoxy models: prime, cover, focus, standings and
 * other-news sections, with banner ads between them. Each section uses the list last passed to
 * setData, or a placeholder image when that list is null or empty. setData and setIsPremium are
 * the only entry points that change state, and each one asks Epoxy to rebuild. Clicks are not
 * handled here; they go to the constructor callbacks, which receive an article id plus its section
 * list, or a section key.
 */
package it.norbero.app.home

import com.airbnb.epoxy.EpoxyController
import com.google.android.gms.ads.AdSize
import it.norbero.app.R
import it.norbero.app.home.adv.AdvView
import it.norbero.app.home.adv.AdvViewModel_
import it.norbero.app.home.cover.HomeCoverViewModel_
import it.norbero.app.home.focus.HomeFocusViewModel_
import it.norbero.app.home.news.OtherNewsShowMoreViewModel_
import it.norbero.app.home.news.OtherNewsViewModel_
import it.norbero.app.home.news.TitleViewModel_
import it.norbero.app.home.prime.HomePrimeViewModel_
import it.norbero.app.home.ranking.HomeStandingViewModel_
import it.norbero.data.models.Article
import it.norbero.data.models.Standing
import it.norbero.widget.PlaceholderViewModel_

/**
 * Callers must use setData to supply content; until then every section renders its placeholder.
 * isPremiumActive starts from the constructor and changes only through setIsPremium.
 */
class HomeController(
    private var isPremiumActive: Boolean,
    private val showRankingListener: () -> Unit,
    private val showArticleListener: (String, List<Article>?) -> Unit,
    private val showMoreListener: (String?) -> Unit,
    private val premiumBannerListener: () -> Unit
) : EpoxyController() {

    companion object {
        const val FIRST_ADV_ID = "FIRST_ADV_ID"
        const val SECOND_ADV_ID = "SECOND_ADV_ID"
        const val THIRD_ADV_ID = "THIRD_ADV_ID"
        const val PRIME_ID = "PRIME_ID"
        const val COVER_ID = "COVER_ID"
        const val FOCUS_ID = "FOCUS_ID"
        const val OTHER_NEWS_SHOW_MORE_ID = "OTHER_NEWS_SHOW_MORE_ID"
        const val PREMIUM_BIG_ID = "PREMIUM_BIG_ID"
        const val PREMIUM_SMALL_ID = "PREMIUM_SMALL_ID"
    }

    /**
     * The section lists below are replaced as a whole by setData and are only read inside
     * buildModels and the click lambdas it creates.
     */
    private var coverArticles: List<Article>? = null

    private var focusArticles: List<Article>? = null

    private var standingList: List<Standing>? = null

    private var primeArticles: List<Article>? = null

    private var otherNewsArticles: List<Article>? = null

    /**
     * Hides only the first ad, which is the banner-size one after the prime section.
     */
    private var shouldShowSmallPremiumBanner: Boolean = false

    /**
     * Hides both medium-rectangle ads, the second and the third.
     */
    private var shouldShowBigPremiumBanner: Boolean = false

    /**
     * Models are added top to bottom in call order, so this sequence is the on-screen order.
     * Example: not premium, small flag true, big flag false gives prime, cover, focus, second ad,
     * standings, other news, third ad.
     */
    override fun buildModels() {
        addPrimeSection()

        // Ads appear only for non-premium users, and each one can also be hidden by its banner
        // flag.
        if (!isPremiumActive && !shouldShowSmallPremiumBanner) {
            AdvViewModel_().id(FIRST_ADV_ID)
                .advParameters(
                    AdvView.AdvParameters(
                        "ca-app-pub-0000000000000000/0000000001",
                        AdSize.BANNER
                    )
                )
                .addTo(this)
        }

        addCoverSection()

        addFocusSection()

        if (!isPremiumActive && !shouldShowBigPremiumBanner) {

            AdvViewModel_()
                .id(SECOND_ADV_ID)
                .advParameters(
                    AdvView.AdvParameters(
                        "ca-app-pub-0000000000000000/0000000002",
                        AdSize.MEDIUM_RECTANGLE
                    )
                )
                .addTo(this)
        }

        addStandingsSection()

        addOtherArticles()

        // Uses the same condition as the second ad, so the second and third ads always appear or
        // disappear together.
        if (!isPremiumActive && !shouldShowBigPremiumBanner) {
            AdvViewModel_()
                .id(THIRD_ADV_ID)
                .advParameters(
                    AdvView.AdvParameters(
                        "/0000000/app.example/in-app/300x250",
                        AdSize.MEDIUM_RECTANGLE
                    )
                )
                .addTo(this)
        }

    }

    private fun addCoverSection() {
        // A null list and an empty list are treated the same, and both fall back to the
        // placeholder image.
        if (coverArticles != null && coverArticles?.isNotEmpty() == true) {
            HomeCoverViewModel_()
                .id(COVER_ID)
                .articles(coverArticles!!)
                .articleClick { article ->
                    article.id?.let { id -> showArticleListener(id, coverArticles) }
                }
                .onShowMoreClickListener { showMoreListener("54") }
                .addTo(this)
        } else {
            // Placeholders use their own fixed ids, separate from the content model ids, so Epoxy
            // treats a swap between them as a change of model.
            PlaceholderViewModel_()
                .id("placeholderCover")
                .image(R.drawable.placeholder_cover)
                .addTo(this)
        }
    }

    private fun addFocusSection() {

        // The click lambda reads focusArticles when the click happens, so it passes whatever list
        // the field holds at that moment.
        if (focusArticles != null && focusArticles?.isNotEmpty() == true) {
            HomeFocusViewModel_()
                .id(FOCUS_ID)
                .articles(focusArticles!!)
                .articleClick { article ->
                    article.id?.let { id -> showArticleListener(id, focusArticles) }
                }
                .onShowMoreClick {
                    showMoreListener("38")
                }
                .addTo(this)
        } else {
            PlaceholderViewModel_()
                .id("placeholderFocus")
                .image(R.drawable.placeholder_focus)
                .addTo(this)
        }
    }

    private fun addOtherArticles() {
        // The title, the article rows and the show-more row are added only together. With no
        // articles, the placeholder takes the place of all three.
        if (otherNewsArticles != null && otherNewsArticles?.isNotEmpty() == true) {
            TitleViewModel_()
                .id("other_news_id")
                .title(R.string.home_other_news_title)
                .addTo(this)

            // Each row takes its article's id as its model id.
            otherNewsArticles?.forEach { article ->
                OtherNewsViewModel_()
                    .id(article.id)
                    .let {
                        // Title and thumbnail are set only when non-null, so a missing value
                        // leaves that model property at its default.
                        article.title?.apply { it.title(this) }
                        article.thumb?.apply { it.imageUrl(this) }
                        it.date(article.parsedDateTime)
                    }
                    .articleClick {
                        // Rows with a null article id do nothing when clicked. Otherwise the
                        // listener receives the id and the whole other-news list.
                        article.id?.let { id -> showArticleListener(id, otherNewsArticles) }
                    }
                    .addTo(this)
            }
            // This show-more row passes null where the other sections pass a fixed key.
            OtherNewsShowMoreViewModel_()
                .id(OTHER_NEWS_SHOW_MORE_ID)
                .listener { showMoreListener(null) }
                .addTo(this)
        } else {
            PlaceholderViewModel_()
                .id("placeholderOtherNews")
                .image(R.drawable.placeholder_other_news)
                .addTo(this)
        }
    }

    private fun addStandingsSection() {
        // The standings click ignores which row was tapped and just calls the ranking callback.
        if (standingList != null && standingList?.isNotEmpty() == true) {
            HomeStandingViewModel_()
                .id("homeStandingId")
                .standings(standingList!!)
                .onShowRankingListener { showRankingListener() }
                .addTo(this)
        } else {
            PlaceholderViewModel_()
                .id("placeholderStandings")
                .image(R.drawable.placeholder_standings)
                .addTo(this)
        }
    }

    private fun addPrimeSection() {
        if (primeArticles != null && primeArticles?.isNotEmpty() == true) {
            HomePrimeViewModel_()
                .id(PRIME_ID)
                .articles(primeArticles!!)
                .articleClick { article ->
                    article.id?.let { id -> showArticleListener(id, primeArticles) }
                }
                .showMoreClickListener { showMoreListener("15") }
                .addTo(this)
        } else {
            // Unlike the other placeholders, this one sets its top margin to 0, which matters
            // because the prime section is always the first model built.
            PlaceholderViewModel_()
                .id("placeholderPrime")
                .image(R.drawable.placeholder_prime)
                .imageMarginTop(0)
                .addTo(this)
        }
    }


    /**
     * All seven values are overwritten on every call, so passing null clears that section back to
     * its placeholder. Then a single rebuild is requested.
     */
    fun setData(
        primeArticles: List<Article>?,
        coverArticles: List<Article>?,
        focusArticles: List<Article>?,
        otherNewsArticles: List<Article>?,
        standingList: List<Standing>?,
        shouldShowSmallPremiumBanner: Boolean,
        shouldShowBigPremiumBanner: Boolean,
    ) {
        this.primeArticles = primeArticles
        this.coverArticles = coverArticles
        this.focusArticles = focusArticles
        this.otherNewsArticles = otherNewsArticles
        this.standingList = standingList
        this.shouldShowSmallPremiumBanner = shouldShowSmallPremiumBanner
        this.shouldShowBigPremiumBanner = shouldShowBigPremiumBanner
        requestModelBuild()
    }

    /**
     * A rebuild is requested only when the premium state actually changes, so repeating the same
     * value does nothing.
     */
    fun setIsPremium(checkSubscription: Boolean) {
        if (this.isPremiumActive != checkSubscription) {
            isPremiumActive = checkSubscription
            requestModelBuild()
        }
    }
}
