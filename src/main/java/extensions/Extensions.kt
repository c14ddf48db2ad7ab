package extensions

import android.content.SharedPreferences
import android.view.View
import app.ui.helpers.PreferenceStore
import app.ui.helpers.ViewClickUtils

/** Stores value under key through the app's one preference writer. */
fun putValue(key: String, value: Any, prefs: SharedPreferences) = PreferenceStore.putValue(key, value, prefs)

/** Sets the app's debounced click listener on this view. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = ViewClickUtils.setDebouncedClickListener(this) { action(it) }
