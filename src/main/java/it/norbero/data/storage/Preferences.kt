package it.norbero.data.storage

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.norbero.app.FCINApplication
import it.norbero.data.models.Article
import it.norbero.data.models.Category
import it.norbero.ext.toDate
import it.norbero.ext.toString
import java.util.Collections
import java.util.Date

/**
 * Shared preferences access object
 */
object Preferences {
    /**
     * Every key below lives in this one private preferences file, so clearData removes all of them
     * at once.
     */
    private const val SHARED_PREFERENCES = "NorbeRoPrefs"
    private const val KEY_CATEGORIES = "KEY_CATEGORIES"
    private const val KEY_CATEGORIES_INTERESTS = "KEY_CATEGORIES_INTERESTS"
    private const val KEY_ARTICLES_VIEWED = "KEY_ARTICLES_VIEWED"
    private const val KEY_LAST_SYNC_INTERESTS = "KEY_LAST_SYNC_INTERESTS"
    private const val KEY_INTERESTS_ARTICLES = "KEY_INTERESTS_ARTICLES"
    private const val KEY_PUSH_SETTINGS = "KEY_PUSH_SETTINGS"
    private const val KEY_PUSH_FIRST_TIME = "KEY_PUSH_FIRST_TIME"
    private const val KEY_LAST_INTERSTITIAL_SHOW = "KEY_LAST_INTERSTITIAL_SHOW"
    private const val KEY_NEWS_BIG_BANNER_COUNTER = "KEY_NEWS_BIG_BANNER_COUNTER"
    private const val KEY_HOME_SMALL_BANNER_COUNTER = "KEY_HOME_SMALL_BANNER_COUNTER"
    private const val KEY_HOME_BIG_BANNER_COUNTER = "KEY_HOME_BIG_BANNER_COUNTER"

    /**
     * Shared preferences getter.
     * @return SharedPreferences - the SharedPreferences for the app.
     */
    private fun getSharedPreferences() = FCINApplication.instance.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Save categories for app tags in settings page
     * @param categories List<Category> - the categories to save.
     */
    fun saveCategories(categories: List<Category>) {
        // commit = false applies asynchronously: the in-memory value changes at once and a later
        // read in this process sees it, while the disk write happens afterwards.
        getSharedPreferences().edit(commit = false) {
            putString(KEY_CATEGORIES, Gson().toJson(categories))
        }
    }

    /**
     * Get categories from preferences
     * @return List<Category> - the categories saved in preferences.
     */
    fun getCategories(): List<Category> {
        // The anonymous TypeToken subclass keeps List<Category> at runtime, so Gson builds
        // Category objects. A missing key gives an empty list.
        val type = object : TypeToken<List<Category>>() {}.type
        return getSharedPreferences()
            .getString(KEY_CATEGORIES, null)?.let {
                Gson().fromJson(it, type)
            } ?: emptyList()
    }

    /**
     * Save tags categories selected by the user
     * @param categories List<String> - the selected categories to save.
     */
    fun savePreferredCategories(categories: List<String>) {
        getSharedPreferences().edit(commit = false) {
            // Stored as a set, so duplicate slugs collapse to one and the saved order is not kept.
            putStringSet(KEY_CATEGORIES_INTERESTS, categories.toSet())
        }
    }

    /**
     * Retrieve the list of saved categories selected by the user
     * @return List<String> - selected categories slugs.
     */
    fun getPreferredCategories(): List<String> {
        // The order follows the stored set's iteration, not the order in which the slugs were
        // saved.
        return getSharedPreferences()
            .getStringSet(KEY_CATEGORIES_INTERESTS, emptySet())
            ?.toList() ?: emptyList()
    }

    /**
     * Save last article viewed from user
     * @param articleId String - articleId.
     */
    fun saveViewedArticle(articleId: String) {
        // The set from getStringSet must not be modified in place, so the new id goes into a copy
        // that is then written back.
        val articlesViewed = getViewedArticles().toMutableSet()
        // An id that is already present leaves the stored set unchanged.
        articlesViewed.add(articleId)
        getSharedPreferences().edit(commit = false) {
            putStringSet(KEY_ARTICLES_VIEWED, articlesViewed)
        }
    }

    /**
     * Retrieve the list of articles viewed from user saved in preferences
     * @return MutableSet<String> - set of article ids.
     */
    fun getViewedArticles(): MutableSet<String> =
        getSharedPreferences().getStringSet(KEY_ARTICLES_VIEWED, mutableSetOf()) ?: mutableSetOf()

    /**
     * Save interest date when a sync is done
     * @param date Date - interest date to save.
     */
    fun saveLastInterestSync(date: Date?) {
        getSharedPreferences().edit(commit = false) {
            // A null date puts null, which removes the key, so getLastInterestsSync then returns
            // null. The pattern keeps whole seconds, so 10:15:30.750 reads back as 10:15:30.000.
            putString(KEY_LAST_SYNC_INTERESTS, date?.toString("yyyy-MM-dd'T'HH:mm:ss"))
        }
    }

    /**
     * Retrieve the last date of syncronization
     * @return Date - last date sync.
     */
    fun getLastInterestsSync(): Date? =
        getSharedPreferences().getString(KEY_LAST_SYNC_INTERESTS, null)?.toDate("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Clear all the preferences set
     */
    fun clearData() {
        // After this, the push and first-time flags read back as their default, true, and the
        // counters read back as 0.
        getSharedPreferences().edit(commit = false) { clear() }
    }

    /**
     * Save interest articles retrived from sync
     * @param interestsArticles MutableList<Article> - articles list to save.
     */
    fun saveSyncedInterests(interestsArticles: MutableList<Article>) {
        val synchronizedArticles = Collections.synchronizedList(interestsArticles)
        // While this lock and the next are held, code that synchronizes on the same list cannot
        // change it during toJson.
        synchronized(synchronizedArticles) {
            synchronized(interestsArticles) {
                getSharedPreferences().edit(commit = false) {
                    putString(KEY_INTERESTS_ARTICLES, Gson().toJson(synchronizedArticles))
                }
            }
        }
    }

    /**
     * Retrieve saved interest articles
     * @return MutableList<Article> - articles list.
     */
    fun getSyncedInterestsArticles(): MutableList<Article> {
        // The TypeToken keeps the element type, so Gson builds Article objects. Each call returns
        // a new mutable list, and a missing key gives an empty one.
        val type = object : TypeToken<MutableList<Article>>() {}.type
        return getSharedPreferences()
            .getString(KEY_INTERESTS_ARTICLES, null)?.let {
                Gson().fromJson(it, type)
            } ?: mutableListOf()
    }

    /**
     * Set push notifications enabled
     * @param enabled Boolean - true if push is enabled
     */
    fun setPushEnabled(enabled: Boolean) {
        getSharedPreferences().edit(commit = false) {
            // Until this has been stored, arePushEnabled reports true.
            putBoolean(KEY_PUSH_SETTINGS, enabled)
        }
    }

    /**
     * Check if push notifications are enabled
     * @return true if push is enabled
     */
    fun arePushEnabled(): Boolean = getSharedPreferences().getBoolean(KEY_PUSH_SETTINGS, true)

    /**
     * Set if it's the first time
     * @param enabled Boolean - true if it's first time
     */
    fun setIsFirstTime(enabled: Boolean) {
        getSharedPreferences().edit(commit = false) {
            // Until this has been stored, isFirstTime reports true.
            putBoolean(KEY_PUSH_FIRST_TIME, enabled)
        }
    }

    /**
     * Check if it's the first time
     * @return true if is first time
     */
    fun isFirstTime(): Boolean = getSharedPreferences().getBoolean(KEY_PUSH_FIRST_TIME, true)

    /**
     * Save last interstitial show date
     * @param date Date - last interstitial show date
     */
    fun saveLastInterstitialShow(date: Date?) {
        getSharedPreferences().edit(commit = false) {
            // As with the sync date, null removes the key and milliseconds are dropped.
            putString(KEY_LAST_INTERSTITIAL_SHOW, date?.toString("yyyy-MM-dd'T'HH:mm:ss"))
        }
    }

    /**
     * Retrieve last interstitial show in preferences
     * @return Last date interstitial show
     */
    fun getLastInterstitialShow() =
        getSharedPreferences().getString(KEY_LAST_INTERSTITIAL_SHOW, null)?.toDate("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Home small banner item counter
     */
    var homePremiumSmallBannerCount: Int
        get() {
            // Reads 0 when nothing is stored. The setter stores any value as given.
            return getSharedPreferences().getInt(KEY_HOME_SMALL_BANNER_COUNTER, 0)
        }
        set(counter) {
            getSharedPreferences().edit(commit = false) {
                putInt(KEY_HOME_SMALL_BANNER_COUNTER, counter)
            }
        }

    /**
     * Home big banner item counter
     */
    var homePremiumBigBannerCount: Int
        get() {
            return getSharedPreferences().getInt(KEY_HOME_BIG_BANNER_COUNTER, 0)
        }
        set(counter) {
            getSharedPreferences().edit(commit = false) {
                putInt(KEY_HOME_BIG_BANNER_COUNTER, counter)
            }
        }

    /**
     * News detail big banner item counter
     */
    var newsDetailPremiumBannerCount: Int
        get() {
            return getSharedPreferences().getInt(KEY_NEWS_BIG_BANNER_COUNTER, 0)
        }
        set(counter) {
            getSharedPreferences().edit(commit = false) {
                putInt(KEY_NEWS_BIG_BANNER_COUNTER, counter)
            }
        }

    /**
     * Explained Location
     */
    var explainedLocation: Boolean
        get() = getSharedPreferences()
            .getBoolean("EXPLAINED_LOCATION_NEW", false)
        set(value) {
            // The key is a literal rather than a constant above. clearData still removes it.
            getSharedPreferences().edit(commit = false) {
                putBoolean("EXPLAINED_LOCATION_NEW", value)
            }
        }
}
