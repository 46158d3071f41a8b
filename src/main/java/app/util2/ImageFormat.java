/*
 * Enumerates five image file formats as constants, with JPEG and JPG kept as separate values.
 */
package app.util2;

public enum ImageFormat {
	PNG,
	JPEG,
	JPG,
	BMP,
	WEBP
}
