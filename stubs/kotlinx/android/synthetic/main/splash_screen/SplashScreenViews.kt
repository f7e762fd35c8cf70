// Stand-in for the removed kotlin-android-extensions "synthetic" views of layout splash_screen:
// the package and property names that `import kotlinx.android.synthetic.main.splash_screen.*`
// expects, so SplashScreen compiles unchanged without the compiler plugin.
package kotlinx.android.synthetic.main.splash_screen

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.talvotia.commonsmodules.R

val Activity.progressState: LinearLayout get() = findViewById(R.id.progressState)

val Activity.container: FrameLayout get() = findViewById(R.id.container)
