/*
 * Compressor settings used by the camera-capture branch: resolution 1280×720, quality 70, PNG
 * output format.
 */
package app.galdalin

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

internal val CompressSettings: Function1<Compression, Unit> = { compressOption: Compression ->
    compressOption.resolution(1280, 720);
    compressOption.quality(70);
    compressOption.format(Bitmap.CompressFormat.PNG);
    Unit
}
