/*
 * Shows a ViewPager carousel of articles, with a ViewSwitcher image behind it that follows the
 * selected page. init sets up the pager once, with an empty PrimeArticlesAdapter, and registers
 * this view as its page listener. Epoxy then calls setArticles, which stores the list and refills
 * that adapter, while the callback props hand click handlers to the same adapter. setArticles and
 * onPageSelected both load an article thumb with Glide into the switcher's hidden next view and
 * flip to it when the load ends.
 */
package it.norbero.app.home.prime

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemHomePrimeBinding
import it.norbero.base.BaseComponent
import it.norbero.data.models.Article
import it.norbero.widget.CarouselEffectTransformer

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HomePrimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent<ViewItemHomePrimeBinding>(
    context, attrs, defStyleAttr, ViewItemHomePrimeBinding::inflate
), ViewPager.OnPageChangeListener {

    override var binding: ViewItemHomePrimeBinding? = null
    /**
     * Created once, in setupViewPager, and reused across setArticles calls so that the click
     * listeners stay attached.
     */
    private var primeArticlesAdapter: PrimeArticlesAdapter? = null
    /**
     * setArticles must run before onPageSelected reads this property, or the access throws.
     */
    private lateinit var articles: List<Article>

    /**
     * setupViewPager runs after super.init and does nothing while binding is still null.
     */
    override fun init(viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewItemHomePrimeBinding) {
        super.init(viewBindingFactory)
        setupViewPager()
    }

    private fun setupViewPager() {
        binding?.apply {
            with(vpPrimeArticles) {
                if (primeArticlesAdapter == null) primeArticlesAdapter = PrimeArticlesAdapter(emptyList())
                adapter = primeArticlesAdapter

                clipChildren = false
                clipToPadding = false
                // Keeping three pages on each side alive, with clipping off, lets the transformer
                // draw the neighbouring pages outside the current page's bounds.
                offscreenPageLimit = 3

                setPageTransformer(false, CarouselEffectTransformer(this@HomePrimeView.context))
                addOnPageChangeListener(this@HomePrimeView)

                // With density 2.0, padding is 40px, offsetPx is 70px and finalPad is 110px. Each
                // side is inset 110px so that neighbouring pages peek in, 40px apart.
                val density = this@HomePrimeView.resources.displayMetrics.density
                val padding = (20 * density).toInt()
                val offsetPx = (35 * density).toInt()
                val finalPad = padding + offsetPx

                pageMargin = padding
                setPadding(finalPad, 0, finalPad, 0)
            }
        }
    }

    @ModelProp
    fun setArticles(articles: List<Article>) {
        this.articles = articles
        binding?.apply {
            // Setting the adapter to null and back makes the ViewPager drop its pages and rebuild
            // them from the new list.
            vpPrimeArticles.adapter = null
            primeArticlesAdapter?.setArticles(articles)
            vpPrimeArticles.adapter = primeArticlesAdapter

            articles.firstOrNull()?.let {
                // The next view stays hidden until the load ends. Either listener branch then
                // flips the switcher, so the image advances once per load, on success or on
                // failure. Returning false lets Glide still set the result into the target.
                viewSwitcherImages.nextView.visibility = INVISIBLE
                GlideApp
                    .with(viewSwitcherImages)
                    .load(it.thumb)
                    .transforms(CenterCrop())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) : Boolean {
                            viewSwitcherImages.showNext()
                            return false
                        }
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) : Boolean {
                            viewSwitcherImages.showNext()
                            return false
                        }
                    })
                    .into(viewSwitcherImages.nextView as ImageView)
            }
        }
    }

    @CallbackProp
    fun setArticleClick(listener: ((Article) -> Unit)?) {
        // A null listener leaves whatever handler the adapter already had, and nothing happens if
        // the adapter was never created.
        listener?.let { primeArticlesAdapter?.setOnArticleListener(it) }
    }

    @CallbackProp
    fun setShowMoreClickListener(listener: (() -> Unit)?) {
        // A null listener keeps the previous show-more handler.
        listener?.let { primeArticlesAdapter?.onShowMoreClickListener = it }
    }

    override fun onPageSelected(position: Int) {
        binding?.apply {
            // This mirrors the load in setArticles but adds a placeholder on error. If position is
            // past the end of articles, the next view stays hidden and the switcher does not flip.
            viewSwitcherImages.nextView.visibility = INVISIBLE
            articles.getOrNull(position)?.let {
                GlideApp
                    .with(viewSwitcherImages.nextView)
                    .load(it.thumb)
                    .error(R.drawable.ic_image_placeholder)
                    .transforms(CenterCrop())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) : Boolean {
                            viewSwitcherImages.showNext()
                            return false
                        }
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) : Boolean {
                            viewSwitcherImages.showNext()
                            return false
                        }
                    })
                    .into(viewSwitcherImages.nextView as ImageView)
            }
        }
    }

    /**
     * These are empty because the interface requires them, and only page selection drives the
     * background image.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
