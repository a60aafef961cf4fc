/*
 * Runs a timed story viewer that cycles through a list of articles, showing each one's title,
 * section and thumbnail in turn with one segmented progress bar per article. The presenter
 * delivers the list through updateStories, which builds the bars, shows the current article and
 * starts countDownTimer. Each tick fills the current bar, and each finish advances currentIndex,
 * wrapping to zero after the last article. Taps on the right or left area move forward or back and
 * restart the timer. Holding a finger down pauses the timer, and a long press suppresses the click
 * that follows it. All of these paths share currentIndex, articles and disableClick.
 */
package it.norbero.app.interest

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.binaryfork.spanny.Spanny
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.Shimmer

import it.norbero.app.GlideApp
import it.norbero.app.MainActivity
import it.norbero.app.R
import it.norbero.app.databinding.FragmentInterestsBinding
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.base.BaseFragment
import it.norbero.data.models.Article
import it.norbero.data.storage.Preferences
import it.norbero.ext.px
import it.norbero.viewbinding.viewBinding
import it.norbero.widget.CountDownTimerPausable

class InterestsFragment : BaseFragment<InterestsContract.View, InterestsContract.Presenter>(),
    InterestsContract.View, View.OnTouchListener {

    /**
     * Set by a long press on either tap area and cleared on the next ACTION_DOWN, so the click
     * Android fires after a long press does not also change the story.
     */
    private var disableClick = false
    /**
     * Index into articles of the story on screen; it also selects which progress bar onTick fills.
     */
    var currentIndex = 0
    /**
     * Empty until updateStories runs; onTouch and goNext do nothing while it is empty.
     */
    private var articles: List<Article> = ArrayList()

    override val binding by viewBinding(FragmentInterestsBinding::inflate)

    override fun createPresenter(): InterestsContract.Presenter = InterestsContract.Presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTextSwitcher()
        setupListeners()
        setupTextView()
        setupShimmer()
        // Runs after the views are configured, because the presenter answers through
        // updateStories, which needs the bars container, text switcher and shimmer to be ready.
        presenter.setupInterests()
    }

    private fun setupShimmer() {
        binding?.shimmerStories?.apply {
            setShimmer(
                Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(0.7f)
                    .setDuration(1000)
                    .setTilt(0f)
                    .build()
            )
            startShimmer()
        }
    }

    private fun setupTextView() {
        binding?.txtEmptyMessage?.text =
            Spanny(getString(R.string.interests_empty_message)).findAndSpan(getString(R.string.interests_empty_message_highlight)) {
                // Only the text matching the highlight string inside the empty message is
                // coloured.
                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.dull_brown))
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Pauses the timer while a finger is down and calls start again on release, so holding a
        // tap area freezes the current story.
        if (articles.isNotEmpty() && event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                disableClick = false
                countDownTimer.pause()
            } else if (event.action == MotionEvent.ACTION_UP) {
                countDownTimer.start()
            }
        }
        // Returning false leaves the event unconsumed, so the click and long-click listeners on
        // the same views still run.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks and finishes from touching the progress bars or advancing stories
        // once the view is gone.
        countDownTimer.cancel()
    }

    override fun updateStories(parsedArticles: List<Article>, toShowIndex: Int) {
        binding?.let { binding ->
            if (parsedArticles.isEmpty()) {
                // For an empty list, only the empty view is shown and the timer is not started.
                binding.llEmptyView.isVisible = true
            } else {
                binding.shimmerStories.isGone = true
                binding.shimmerStories.stopShimmer()
                binding.shimmerStories.setShimmer(null)
                binding.clInterests.isVisible = true
                // currentIndex and articles are set before setupProgressBars and updateViewData
                // because both read them.
                currentIndex = toShowIndex
                articles = parsedArticles
                setupProgressBars()
                updateViewData()
                countDownTimer.start()
            }
        }
    }

    private fun setupTextSwitcher() {
        binding?.let { binding ->
            binding.txtArticleTitle.setFactory {
                val inflater = LayoutInflater.from(context)
                inflater.inflate(R.layout.view_text_interests, binding.txtArticleTitle, false)
            }
            // The fade animations play each time setText swaps the title.
            binding.txtArticleTitle.setInAnimation(context, R.anim.fade_in)
            binding.txtArticleTitle.setOutAnimation(context, R.anim.fade_out)
        }
    }

    private fun setupProgressBars() {
        binding?.let { b ->
            with(b.llProgress) {
                // Clears the bars from any earlier list so the bar count always matches
                // articles.size.
                removeAllViews()
                // The weight sum equals the article count and each bar has weight 1 with zero
                // width, so the bars split the row evenly; five articles give each bar a fifth.
                weightSum = articles.size.toFloat()
                for (i in 1..articles.size) {
                    val pb =
                        ProgressBar(
                            context,
                            null,
                            android.R.attr.progressBarStyleHorizontal
                        ).apply {
                            progressDrawable = ContextCompat.getDrawable(
                                context,
                                R.drawable.interests_progress
                            )
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                4.px,
                                1F
                            ).apply {
                                // Layout margins are in raw pixels, so the gap between two bars is
                                // 6 pixels.
                                marginStart = 3
                                marginEnd = 3
                            }
                        }
                    addView(pb)
                }
            }
        }
    }

    private fun setupListeners() {
        binding?.let { binding ->
            with(binding) {
                flRightArea.setOnTouchListener(this@InterestsFragment)
                flLeftArea.setOnTouchListener(this@InterestsFragment)

                flRightArea.setOnClickListener {
                    if (!disableClick) {
                        goNext()
                    }
                }

                flRightArea.setOnLongClickListener {
                    disableClick = true
                    return@setOnLongClickListener false
                }
                flLeftArea.setOnClickListener {
                    if (!disableClick) {
                        goPrevious()
                    }
                }
                flLeftArea.setOnLongClickListener {
                    disableClick = true
                    return@setOnLongClickListener false
                }

                btnViewArticle.setOnClickListener {
                    // Passes the current article's id together with the whole list; nothing
                    // happens if the index is out of range or the id is null.
                    articles.getOrNull(currentIndex)?.id?.let {
                        (activity as MainActivity).mainHostFragment
                            ?.navigate(
                                MainContainerFragmentDirections.actionMainToNewsDetail(
                                    it,
                                    articles.toTypedArray()
                                )
                            )
                    }
                }
            }
        }
    }

    private fun updateViewData() {
        binding?.let { b ->
            with(b) {
                // Bars are reset before the article loads, so earlier bars show full and the
                // current bar restarts from empty.
                setProgressStatus()
                articles.getOrNull(currentIndex)?.let { article ->
                    txtArticleTitle.setText(article.title)
                    txtArticleCategory.setText(article.section)

                    // The hidden next view of the switcher receives the thumbnail, and showNext
                    // reveals it once Glide succeeds or fails, so the old image stays visible
                    // until then.
                    viewSwitcherInterests.nextView.isInvisible = true
                    GlideApp.with(viewSwitcherInterests.nextView)
                        .load(article.thumb)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                viewSwitcherInterests?.showNext()
                                // Returning false lets Glide carry on with its normal handling of
                                // the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: com.bumptech.glide.load.DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                viewSwitcherInterests?.showNext()
                                return false
                            }
                        })
                        .into(viewSwitcherInterests.nextView as ImageView)

                    // The article is recorded as viewed as soon as it is displayed.
                    setArticleViewed(article.id)
                }
            }
        }
    }

    private fun setArticleViewed(articleId: String?) {
        if (articleId != null) {
            Preferences.saveViewedArticle(articleId)
        }
    }

    private fun goPrevious() {
        // At the first article a back tap is ignored and the timer keeps running without a
        // restart.
        if (currentIndex > 0) {
            currentIndex--
        } else {
            return
        }
        updateViewDataAndRestartTimer()
    }

    private fun goNext() {
        if (articles.isNotEmpty()) {
            if (currentIndex < articles.size - 1) {
                currentIndex++
                updateViewDataAndRestartTimer()
            } else {
                // Forward taps wrap around, so from the last of three articles (index 2) the next
                // tap shows index 0.
                currentIndex = 0
                updateViewDataAndRestartTimer()
            }
        }
    }

    private fun updateViewDataAndRestartTimer() {
        updateViewData()
        // Cancelling before start makes the new article get a full COUNTDOWN_TIME period instead
        // of the remainder of the old one.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    private fun setProgressStatus() {
        binding?.let { b ->
            with(b.llProgress) {
                // Only ProgressBar children are updated. Bars before currentIndex show full and
                // all others show empty; with currentIndex 2, bars 0 and 1 are full.
                children.forEachIndexed { index, view ->
                    (view as? ProgressBar)?.let { pb ->
                        if (index < currentIndex) {
                            pb.progress = 100
                        } else {
                            pb.progress = 0
                        }
                    }
                }
            }
        }
    }

    private val countDownTimer = object :
        CountDownTimerPausable(COUNTDOWN_TIME, 10) {

        override fun onFinish() {
            // Same wrap as goNext: with three articles, index 2 becomes 3, which is not below 3,
            // so it resets to 0.
            currentIndex += 1
            if (currentIndex < articles.size) {
                updateViewDataAndRestartTimer()
            } else {
                currentIndex = 0
                updateViewDataAndRestartTimer()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            val pb =
                binding?.llProgress?.get(currentIndex) as? ProgressBar
            // elapsed time mapped onto a 0..100 progress scale
            pb?.progress = (((COUNTDOWN_TIME - millisUntilFinished) / 50f).toInt())
        }
    }

    companion object {
        /**
         * Display time for each story in milliseconds; onTick divides by 50 on the assumption that
         * this value is 5000.
         */
        const val COUNTDOWN_TIME: Long = 5000
    }
}
