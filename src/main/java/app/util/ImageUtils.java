/*
 * Each pixel gets its luma sample and the chroma pair shared by its 2x2 block. yuvToArgb turns
 * them into colour with fixed coefficients and clamps each channel to 0..255. Output is row-major,
 * width by height.
 */
package app.util;

/**
 * Camera frames to ARGB pixels (BT.601): the three planes of a YUV_420_888 image, or one NV21
 * buffer of the old camera's preview (luma, then interleaved V and U).
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void convertYuv420ToArgb8888(byte[] yData, byte[] uData, byte[] vData, int width, int height,
                                               int yRowStride, int uvRowStride, int uvPixelStride, int[] out) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Chroma is halved in both directions, so pixel (5,3) reads chroma at row 1,
                // column 2.
                int uv = (y >> 1) * uvRowStride + (x >> 1) * uvPixelStride;
                out[y * width + x] = yuvToArgb(yData[y * yRowStride + x], uData[uv], vData[uv]);
            }
        }
    }

    public static void convertYuv420SpToArgb8888(byte[] input, int[] output, int width, int height) {
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            int uv = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                // x & ~1 rounds x down to an even number, which gives the V byte of the pair. V
                // comes first, so U is at vu + 1.
                int vu = uv + (x & ~1);
                output[y * width + x] = yuvToArgb(input[y * width + x], input[vu + 1], input[vu]);
            }
        }
    }

    private static int yuvToArgb(byte yValue, byte uValue, byte vValue) {
        // Luma below 16 is treated as black.
        int luma = Math.max((yValue & 0xff) - 16, 0);
        int u = (uValue & 0xff) - 128, v = (vValue & 0xff) - 128;
        int r = clamp(1.164f * luma + 1.596f * v), g = clamp(1.164f * luma - 0.392f * u - 0.813f * v),
                b = clamp(1.164f * luma + 2.017f * u);
        // Alpha is fully opaque, and each channel already lies in 0..255, so the shifts cannot
        // overlap.
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }

    private static int clamp(float value) {
        return Math.min(255, Math.max(0, (int) value));
    }
}
