/*
 * Holds one int constant, crop_image_menu, assigned once in a static initializer.
 */
package app.crop;

public final class CropImageMenuIds {
	public static final int crop_image_menu;

	static {
		crop_image_menu = 2131689472;
	}
}
