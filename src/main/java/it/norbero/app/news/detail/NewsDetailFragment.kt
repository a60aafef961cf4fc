/*
 * Shows one article in detail and acts as the view side of NewsDetailContract, with the presenter
 * driving its content. onViewCreated asks the presenter to load the article named in the
 * navigation args, wires up the buttons, records the article as viewed and starts the three ad
 * banners. The presenter then calls showShimmering to show a loading placeholder,
 * updateArticleDetails to fill in the article, and shareArticle to share it. While the view
 * exists, a scroll listener on the scroll view switches the close button between a white and a
 * dark style, and onDestroyView removes that listener.
 */
package it.norbero.app.news.detail

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.facebook.shimmer.Shimmer
import com.google.android.gms.ads.AdRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import it.norbero.app.FCINApplication
import it.norbero.app.GlideApp
import it.norbero.app.MainActivity
import it.norbero.app.R
import it.norbero.app.databinding.FragmentNewsDetailBinding
import it.norbero.base.BaseFragment
import it.norbero.data.models.Article
import it.norbero.data.storage.Preferences
import it.norbero.ext.px
import it.norbero.viewbinding.viewBinding
import it.norbero.widget.RoundedCornersTransformation

class NewsDetailFragment : BaseFragment<NewsDetailContract.View, NewsDetailContract.Presenter>(),
    NewsDetailContract.View {

    /**
     * Read as nullable, and the methods that change views reach them only through binding?.
     */
    override val binding by viewBinding(FragmentNewsDetailBinding::inflate)

    /**
     * Resolved on first use and kept after that; if no context is attached at that moment, it
     * stays Color.BLUE.
     */
    private val blueColor by lazy {
        context?.let {
            ContextCompat.getColor(it, R.color.colorPrimary)
        } ?: Color.BLUE
    }

    /**
     * Kept as a single instance in a field so the same object can be removed in setupListeners and
     * onDestroyView.
     */
    private val onScrollListener = ViewTreeObserver.OnScrollChangedListener { changeCloseButtonColor() }

    private val args: NewsDetailFragmentArgs by navArgs()

    override fun createPresenter() = NewsDetailContract.Presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // articlesList may be null; the presenter receives it as given and uses it for prev/next
        // navigation.
        presenter.loadArticle(args.articleId, args.articlesList)
        setupListeners()
        // Records the id in Preferences as soon as the screen opens, before any content has
        // loaded.
        setArticleViewed(args.articleId)
        binding?.also {
            it.adViewTop.loadAd(AdRequest.Builder().build())
            it.adViewMiddle.loadAd(AdRequest.Builder().build())
            it.adViewBottom.loadAd(AdRequest.Builder().build())
            // Makes links inside the HTML body clickable.
            it.txtArticleBody.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Shows the prev/next area only when a non-null, non-empty list was passed; otherwise it stays
     * hidden as showShimmering left it.
     */
    private fun showPrevNextButtons() {
        val articlesList = args.articlesList ?: return
        if (articlesList.isEmpty()) return
        binding?.flPrevNextArea?.isVisible = true
    }

    private fun setupListeners() {
        binding?.also {
            it.btnShare.setOnClickListener { presenter.shareArticle() }
            it.btnClose.setOnClickListener { findNavController().popBackStack() }
            it.btnPrev.setOnClickListener { presenter.loadPrevArticle() }
            it.btnNext.setOnClickListener { presenter.loadNextArticle() }
            // Removing first means a repeated call does not register the listener twice.
            it.svNewsDetails.viewTreeObserver?.removeOnScrollChangedListener(onScrollListener)
            it.svNewsDetails.viewTreeObserver?.addOnScrollChangedListener(onScrollListener)
            // The player observes the view's lifecycle, so it is released with the view it belongs
            // to.
            viewLifecycleOwner.lifecycle.addObserver(it.youtubePlayerView)
        }
    }

    override fun onDestroyView() {
        // Detached here so scroll events no longer call changeCloseButtonColor once the views are
        // gone.
        binding?.svNewsDetails?.viewTreeObserver?.removeOnScrollChangedListener(onScrollListener)
        super.onDestroyView()
    }

    /**
     * Reverses what showShimmering hid, fills in the texts, loads the thumbnail and sets the
     * prev/next state, then shows either the video or the ads. For non-premium users, every call
     * also shows an interstitial, and that includes prev/next loads.
     */
    override fun updateArticleDetails(
        section: String?,
        thumb: String?,
        showPrev: Boolean,
        showNext: Boolean,
        author: String?,
        date: String?,
        text: String?,
        title: String?,
        youtubeId: String?
    ) {
        binding?.also {
            it.txtAuthor.text = author
            it.txtCategory.text = section
            it.txtTitle.text = title
            // The body arrives as HTML and is rendered as styled text.
            it.txtArticleBody.text = Html.fromHtml(text)
            it.txtTime.text = date
        }
        binding?.apply {
            txtAuthor.isVisible = true
            txtCategory.isVisible = true
            txtTitle.isVisible = true
            txtArticleBody.isVisible = true
            txtTime.isVisible = true
            groupShareAndCategory.isVisible = true
            showPrevNextButtons()
            imgBodyPlaceholder.isVisible = false
            txtCategory.text = section
            showPrevNextButtons()
            // Crops the thumbnail to fill the view, then rounds only its bottom corners.
            GlideApp.with(imgArticle).load(thumb)
                .transforms(CenterCrop(), RoundedCornersTransformation(7.px, 0, RoundedCornersTransformation.CornerType.BOTTOM))
                .into(imgArticle)
            // An available direction gets the white icon and stays clickable; an unavailable one
            // gets the azure icon and is disabled.
            handleButtonVisibility(showPrev, btnPrev, R.drawable.ic_arrow_left_white, R.drawable.ic_arrow_left_azure)
            handleButtonVisibility(showNext, btnNext, R.drawable.ic_arrow_right_white, R.drawable.ic_arrow_right_azure)
            // The video and the ad banners are shown in exclusion: a video hides every banner.
            setYoutubeVideo(youtubeId)
            if (!FCINApplication.instance.isPremiumActive) {
                (activity as MainActivity).showInterstitial()
            }
        }
    }

    /**
     * A non-null id shows the player frame and cues the video from second 0. A null id hides the
     * frame and shows the ads instead.
     */
    private fun setYoutubeVideo(youtubeId: String?) {
        binding?.also {
            if (youtubeId != null) {
                // Called at once when the player is already ready, else once when it gets ready.
                it.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.cueVideo(youtubeId, 0f)
                    }
                })
                it.flYoutubeFragment.isVisible = true
                hideAds()
            } else {
                it.flYoutubeFragment.isVisible = false
                showAds()
            }
        }
    }

    /**
     * Premium users get all three banners hidden. Other users get the top and bottom banners
     * shown, and the middle banner's visibility is not changed here.
     */
    private fun showAds() {
        binding?.also {
            if (FCINApplication.instance.isPremiumActive) {
                it.adViewTop.isVisible = false
                it.adViewBottom.isVisible = false
                it.adViewMiddle.isVisible = false
            } else {
                it.adViewTop.isVisible = true
                it.adViewBottom.isVisible = true
            }
        }
    }

    /**
     * A null button is skipped through the safe calls.
     */
    private fun handleButtonVisibility(isActive: Boolean, button: ImageButton?, onDrawable: Int, offDrawable: Int) {
        if (isActive) {
            button?.setImageResource(onDrawable)
            button?.isEnabled = true
        } else {
            button?.setImageResource(offDrawable)
            button?.isEnabled = false
        }
    }

    /**
     * Switches to the dark style once the scroll passes the point where the image's bottom edge
     * reaches the close button's centre. Example: image height 600, button y 40 and height 48 give
     * centre 64 and distance 536. A scrollY of 537 then gives dark, and 536 gives white.
     */
    private fun changeCloseButtonColor() {
        binding?.also { binding ->
            val imgHeight = binding.imgArticle?.height ?: 0
            val btnCloseY = binding.btnClose?.y ?: 0f
            // The height is halved with integer division before it is added, so a height of 49
            // adds 24.
            val btnCloseCenter = btnCloseY + (binding.btnClose?.height ?: 0) / 2
            // Before layout the image height is 0, so the distance is negative and even scrollY 0
            // picks the dark style.
            val distance = imgHeight - btnCloseCenter
            binding.svNewsDetails?.let {
                if (distance < it.scrollY) setDarkCloseButton() else setWhiteCloseButton()
            }
        }
    }

    /**
     * A white circle with an icon tinted in the primary colour, used while the button is over the
     * image.
     */
    private fun setWhiteCloseButton() {
        binding?.also {
            it.btnClose.setBackgroundResource(R.drawable.bg_white_circle)
            ImageViewCompat.setImageTintList(
                it.btnClose,
                ColorStateList.valueOf(blueColor)
            )
        }
    }

    /**
     * A dark circle with a white icon, used once the image has scrolled away.
     */
    private fun setDarkCloseButton() {
        binding?.also {
            it.btnClose.setBackgroundResource(R.drawable.bg_dark_circle)
            ImageViewCompat.setImageTintList(
                it.btnClose,
                ColorStateList.valueOf(Color.WHITE)
            )
        }
    }

    private fun setArticleViewed(articleId: String) {
        Preferences.saveViewedArticle(articleId)
    }

    /**
     * When true, starts an alpha shimmer (base alpha 0.7, one-second cycle, no tilt), shows the
     * placeholder and hides the content, video, prev/next area and ads. When false, it only stops
     * and removes the shimmer; updateArticleDetails restores the content.
     */
    override fun showShimmering(isShimmering: Boolean) {
        binding?.also {
            if (isShimmering) {
                it.shimmerNewsDetail.setShimmer(
                    Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(0.7f)
                    .setDuration(1000)
                    .setTilt(0f)
                    .build())
                it.shimmerNewsDetail.startShimmer()
                it.imgBodyPlaceholder.isVisible = true
                it.flYoutubeFragment.isVisible = false
                it.groupShareAndCategory.isVisible = false
                it.flPrevNextArea.isVisible = false
                it.txtAuthor.isVisible = false
                it.txtCategory.isVisible = false
                it.txtTitle.isVisible = false
                it.txtArticleBody.isVisible = false
                it.txtTime.isVisible = false
                hideAds()
                // Clears the previous article's image so it does not stay on screen while the next
                // one loads.
                it.imgArticle.setImageDrawable(null)
            } else {
                it.shimmerNewsDetail.stopShimmer()
                it.shimmerNewsDetail.setShimmer(null)
            }
        }
    }

    private fun hideAds() {
        binding?.also {
            it.adViewTop.isVisible = false
            it.adViewBottom.isVisible = false
            it.adViewMiddle.isVisible = false
        }
    }

    /**
     * Sends the title as subject and the URL as text through a chooser titled with the share
     * string.
     */
    override fun shareArticle(article: Article) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, article.title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, article.url)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.news_detail_share)))
    }

}
