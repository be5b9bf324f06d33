/*
 * Adapts crop listener callbacks to the wrapped cropper activity.
 */
package app.crop;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;

public final class CropImageCallback implements CropImageSource.Listener {
    public final CropImageActivity activity;

    public CropImageCallback(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCropCancel() {
        // Result code 0 is Activity.RESULT_CANCELED. The activity is then closed without a result
        // intent.
        activity.setResult(0);
        activity.finish();
    }

    @Override
    public final void onCropImageComplete(Uri uri) {
        activity.H(uri);
    }
}
