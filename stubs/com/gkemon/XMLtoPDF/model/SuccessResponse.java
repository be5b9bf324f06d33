// Stand-in for the XML-to-PDF generator's success result (see com.gkemon.XMLtoPDF.PdfGenerator): the written file.
// Own code.
package com.gkemon.XMLtoPDF.model;

import java.io.File;

public class SuccessResponse {
    private final File file;

    public SuccessResponse(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }
}
