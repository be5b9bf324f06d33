// Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF, not served): own code written from the app's
// print callers. It draws the given views, one page each at the view's measured size, into a PDF with Android's
// PdfDocument and writes it to <app files dir>/<folder>/<file name> (an absolute folder path is used as it is),
// reporting to the PdfGeneratorListener. Writing into the app's own files needs no storage permission.
package com.gkemon.XMLtoPDF;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import androidx.annotation.NonNull;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PdfGenerator {
    private PdfGenerator() {
    }

    @NonNull
    public static Builder getBuilder() {
        return new Builder();
    }

    public enum ActionAfterPDFGeneration {
        /** Only write the file. */
        NONE
    }

    public static final class Builder {
        private Context context;
        private final List<View> views = new ArrayList<>();
        private String fileName;
        private String folderNameOrPath = "";

        @NonNull
        public Builder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        @NonNull
        public Builder fromViewSource() {
            return this;
        }

        @NonNull
        public Builder fromView(@NonNull View... views) {
            this.views.addAll(Arrays.asList(views));
            return this;
        }

        @NonNull
        public Builder fromViewList(@NonNull List<View> views) {
            this.views.addAll(views);
            return this;
        }

        @NonNull
        public Builder setFileName(@NonNull String fileName) {
            this.fileName = fileName;
            return this;
        }

        @NonNull
        public Builder setFolderNameOrPath(@NonNull String folderNameOrPath) {
            this.folderNameOrPath = folderNameOrPath;
            return this;
        }

        @NonNull
        public Builder actionAfterPDFGeneration(@NonNull ActionAfterPDFGeneration action) {
            return this;
        }

        /** Generates the PDF now, on the calling thread. */
        public void build(@NonNull PdfGeneratorListener listener) {
            listener.onStartPDFGeneration();
            if (context == null) {
                listener.onFailure(new FailureResponse(new IllegalStateException("Context is null"), "Context is null"));
            } else if (fileName == null || fileName.isEmpty()) {
                listener.onFailure(new FailureResponse(new IllegalStateException("No file name"), "No file name is set"));
            } else {
                write(listener);
            }
            listener.onFinishPDFGeneration();
        }

        private void write(PdfGeneratorListener listener) {
            File folder = new File(folderNameOrPath);
            if (!folder.isAbsolute()) folder = new File(context.getFilesDir(), folderNameOrPath);
            File file = new File(folder, fileName);
            PdfDocument document = new PdfDocument();
            try {
                int pageNumber = 1;
                for (View view : views) {
                    if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
                        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    }
                    int width = Math.max(1, view.getMeasuredWidth());
                    int height = Math.max(1, view.getMeasuredHeight());
                    view.layout(0, 0, width, height);
                    PdfDocument.Page page = document.startPage(
                            new PdfDocument.PageInfo.Builder(width, height, pageNumber++).create());
                    view.draw(page.getCanvas());
                    document.finishPage(page);
                }
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create folder " + folder);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
                listener.showLog("PDF written to " + file.getAbsolutePath());
                listener.onSuccess(new SuccessResponse(file));
            } catch (IOException | RuntimeException e) {
                listener.onFailure(new FailureResponse(e, "Error while writing the PDF file " + file.getAbsolutePath()));
            } finally {
                document.close();
            }
        }
    }
}
