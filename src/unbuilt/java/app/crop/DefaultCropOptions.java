/*
 * Exposes a shared DEFAULT options object for CropImageView. It is built from null, empty and zero
 * arguments.
 */
package app.crop;

import com.canhub.cropper.CropImageView;

public final class DefaultCropOptions extends CropImageView.c_2 {
    public static final DefaultCropOptions DEFAULT = new DefaultCropOptions();

    public DefaultCropOptions() {
        super(null, null, new CropDefaults.Empty(), new float[0], null, null, 0, 0);
    }
}
