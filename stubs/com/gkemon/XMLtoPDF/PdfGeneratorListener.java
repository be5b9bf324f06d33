// Stand-in for the XML-to-PDF generator's listener (see PdfGenerator): each callback does nothing unless overridden.
// Own code written from the app's print callers.
package com.gkemon.XMLtoPDF;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {
    public void onStartPDFGeneration() {
    }

    public void onFinishPDFGeneration() {
    }

    public void onSuccess(SuccessResponse response) {
    }

    public void onFailure(FailureResponse failureResponse) {
    }

    public void showLog(String log) {
    }
}
