// Stand-in for the app's logging library, which no registry serves: the members the app calls,
// written to logcat.
package log.extras.android

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    /** The message is a format whose %s are filled with the arguments. */
    @JvmStatic
    fun debug(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(format, *args))
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }
}
