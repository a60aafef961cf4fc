/*
 * Lets the user mark which preferable categories from Preferences are favourites, and saves that
 * choice. On first use, the lazy controller stamps each category with its stored favourite state
 * and shows the list in the RecyclerView. Each change on it passes the whole list to the
 * presenter. The fragment exposes view callbacks for the presenter that slide the Continue button
 * on or off screen, rebuild the list and toggle "not now". The isFromMenu argument picks the exit:
 * from the menu, Continue resets the stored interest sync and refreshes the main container in
 * place; otherwise it navigates to the main screen.
 */
package it.norbero.app.interest.selector

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.binaryfork.spanny.Spanny
import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.norbero.app.MainActivity
import it.norbero.app.R
import it.norbero.app.databinding.FragmentInterestsSelectorBinding
import it.norbero.base.BaseFragment
import it.norbero.data.storage.Preferences
import it.norbero.ext.px
import it.norbero.viewbinding.viewBinding

class InterestsSelectorFragment : BaseFragment<InterestsSelectorContract.View, InterestsSelectorContract.Presenter>(),
    InterestsSelectorContract.View {

    override val binding by viewBinding(FragmentInterestsSelectorBinding::inflate)
    override fun createPresenter(): InterestsSelectorContract.Presenter = InterestsSelectorContract.Presenter()
    private val args: InterestsSelectorFragmentArgs by navArgs()
    /**
     * Only categories whose preferable is exactly true are kept, so null counts as not preferable;
     * this same list of objects is shared with the controller and the select-all handler.
     */
    private val categories by lazy { Preferences.getCategories().filter { it.preferable == true } }

    /**
     * The first access mutates isFavourite on the shared category objects, so anything reading
     * categories afterwards sees the stored favourites; the change callback always reports the
     * full list, not just the toggled item.
     */
    private val controller by lazy {
        val preferredCategories = Preferences.getPreferredCategories()
        categories.forEach { it.isFavourite = preferredCategories.contains(it.id) }
        CategoryController(categories) {
            presenter.onCategoriesChanged(categories)
        }
    }

    /**
     * Resolved once on first read; if the fragment has no context then, Color.BLUE is kept for the
     * rest of the fragment's life.
     */
    private val blueColor by lazy {
        context?.let { ContextCompat.getColor(it, R.color.blue_ocean) } ?: Color.BLUE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTexts()
        setupRecyclerView()
        setupClickListeners()

        // The presenter is set up after the list and listeners exist, so any callbacks it makes
        // find a ready view.
        presenter.setup(args.isFromMenu)
        if (args.isFromMenu) {
            binding?.btnContinue?.text = getString(R.string.interests_selector_update)
        }
    }

    private fun setupTexts() {
        binding?.apply {
            txtInterestsTitle.text =
                Spanny(getString(R.string.interests_title)).findAndSpan(getString(R.string.interest_title_blue_highlighted)) {
                    ForegroundColorSpan(blueColor)
                }

            txtInterestsDescription.text =
                Spanny(getString(R.string.interests_description)).findAndSpan(getString(R.string.interests_description_bold_highlight)) {
                    StyleSpan(Typeface.BOLD)
                }
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            cbSelectAll.setOnClickListener {
                cbSelectAll.isChecked = !cbSelectAll.isChecked

                // The presenter receives the checkbox state as left by the line above, together
                // with the full preferable list.
                presenter.onSelectAllChanged(cbSelectAll.isChecked, categories)
            }

            btnContinue.setOnClickListener {
                presenter.saveCategories(controller.categories)
                if (args.isFromMenu) {
                    // If the host is not MainActivity, the categories are still saved but nothing
                    // else happens.
                    activity.let {
                        if (it is MainActivity) {
                            // The last-sync marker and the synced interests list are emptied
                            // before the main container is asked to update its interest articles.
                            Preferences.saveLastInterestSync(null)
                            Preferences.saveSyncedInterests(arrayListOf())
                            it.showErrorToast(null, R.string.interests_selector_update_message, Toast.LENGTH_LONG)
                            it.mainContainer?.updateInterestsArticles()
                        }
                    }
                } else {
                    goToMain()
                }
            }

            txtInterestsNotNow.setOnClickListener {
                if (!args.isFromMenu) {
                    goToMain()
                } else {
                    // Opened from the menu, "not now" only hides itself and the user stays on this
                    // screen.
                    txtInterestsNotNow.visibility = View.GONE
                }
            }
        }
    }

    private fun goToMain() {
        // A failed navigation, for example from a destination that lacks this action, is reported
        // to Crashlytics instead of crashing.
        try {
            findNavController().navigate(InterestsSelectorFragmentDirections.actionInterestsToMain())
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    private fun setupRecyclerView() {
        binding?.let {
            (it.rvCategories.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            it.rvCategories.adapter = controller.adapter
            controller.requestModelBuild()
        }
    }

    override fun showContinueButton() {
        binding?.let {
            // The transition must begin before the constraint and visibility changes so that they
            // animate.
            startTransitionSet()

            // The button is pinned to the parent's bottom; the bottom padding keeps the last rows
            // scrollable above the button and gradient.
            ConstraintSet().run {
                clone(it.mlInterests)
                clear(it.btnContinue.id, ConstraintSet.TOP)
                connect(it.btnContinue.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(it.mlInterests)
            }

            it.bgGradient.visibility = View.VISIBLE
            it.rvCategories.updatePadding(bottom = 100.px)
        }
    }

    override fun hideContinueButton() {
        binding?.let {
            startTransitionSet()

            // Its top is tied to the parent's bottom, which places the button just below the
            // visible area.
            ConstraintSet().run {
                clone(it.mlInterests)
                clear(it.btnContinue.id, ConstraintSet.BOTTOM)
                connect(it.btnContinue.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                setMargin(it.btnContinue.id, ConstraintSet.BOTTOM, 20.px)
                applyTo(it.mlInterests)
            }
            it.bgGradient.visibility = View.GONE
            it.rvCategories.updatePadding(bottom = 0)
        }
    }

    private fun startTransitionSet() {
        binding?.let { binding ->
            TransitionSet()
                .addTransition(Fade())
                .addTransition(ChangeBounds())
                .run {
                    duration = 200
                    // Uses a 200 ms duration and animates whatever changes to mlInterests follow
                    // within the same frame.
                    TransitionManager.beginDelayedTransition(binding.mlInterests, this)
                }
        }
    }

    override fun updateList() {
        controller.requestModelBuild()
    }

    override fun showNotNowButton(showButton: Boolean) {
        binding?.txtInterestsNotNow?.apply {
            isVisible = showButton
        }
    }
}
