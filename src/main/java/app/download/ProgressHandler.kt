package app.download

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.downloader.Progress
import com.downloader.OnProgressListener

/**
 * Bound to the main looper, so onProgress always runs on the UI thread.
 */
class ProgressHandler(private val listener: OnProgressListener?) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                if(listener!=null){
                    // Message what 1 must carry a Progress in obj; a null listener drops
                    // it.
                    listener.onProgress(msg.obj as Progress)
                }

            }
            else -> super.handleMessage(msg)
        }
    }
}
