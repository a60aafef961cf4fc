/*
 * Gives the calendar screen its web view navigation action by delegating to the shared main
 * directions with a URL.
 */
package it.norbero.app.home.calendar

import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections

class CalendarFragmentDirections private constructor() {
  companion object {    

    fun actionWebView(url: String): NavDirections =
        MainNavDirections.actionWebView(url)

  }
}
