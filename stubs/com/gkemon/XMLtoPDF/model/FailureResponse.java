// Stand-in for the XML-to-PDF generator's failure result (see com.gkemon.XMLtoPDF.PdfGenerator): the cause and a
// message. Own code.
package com.gkemon.XMLtoPDF.model;

public class FailureResponse {
    private final Throwable throwable;
    private final String errorMessage;

    public FailureResponse(Throwable throwable, String errorMessage) {
        this.throwable = throwable;
        this.errorMessage = errorMessage;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
