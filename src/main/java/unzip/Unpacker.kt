package unzip

import android.app.Activity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks a downloaded zip archive into a folder on a background thread, telling the listener the
 * percent done, then done or error (on that thread).
 */
class Unpacker(private val activity: Activity, private val listener: UnpackListener) {

    interface UnpackListener {
        fun onProgress(p: Int)
        fun onDone()
        fun onError()
    }

    /** files[0] is the archive, files[1] the folder its entries go to. */
    fun unpack(files: Array<File>) {
        Thread {
            try {
                val source = files[0]
                val outputDir = files[1]
                val total = source.length().coerceAtLeast(1)
                var read = 0L
                ZipInputStream(source.inputStream().buffered()).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        val base = outputDir.canonicalFile
                        val target = File(outputDir, entry.name).canonicalFile
                        if (target != base && !target.path.startsWith(base.path + File.separator)) {
                            throw IOException("Entry outside output folder: ${entry.name}")
                        }
                        if (entry.isDirectory) {
                            target.mkdirs()
                        } else {
                            target.parentFile?.mkdirs()
                            FileOutputStream(target).use { read += zip.copyTo(it) }
                            listener.onProgress((read * 100 / total).toInt().coerceAtMost(100))
                        }
                        entry = zip.nextEntry
                    }
                }
                listener.onDone()
            } catch (e: Exception) {
                listener.onError()
            }
        }.start()
    }
}
