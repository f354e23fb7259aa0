/*
 * Builds a Handler whose messages skip synchronization barriers, if the platform allows it, and
 * holds one dispatcher for the main looper that is made when the object is first accessed. From
 * API 28 it calls Handler.createAsync by reflection. On older versions it looks up the hidden
 * three-argument constructor and passes true for async, falling back to an ordinary Handler when
 * that constructor does not exist.
 */
package concurrent.mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /** The main-thread dispatcher; null if building it failed. */
    @JvmField
    val mainDispatcher: LooperDispatcher?

    init {
        // Builds the main-thread dispatcher; a failure leaves it null
        mainDispatcher = runCatching {
            LooperContext(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    @SuppressLint("PrivateApi")
    @Suppress("BlockingMethodInNonBlockingContext")
    fun createHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
            else -> {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // The fallback Handler posts ordinary synchronous messages, and newInstance is
                    // skipped.
                    return Handler(looper)
                }
                // Any reflection error thrown here, such as an access failure, reaches the caller
                // uncaught.
                constructor.newInstance(looper, null, true)
            }
        }
    }


}
