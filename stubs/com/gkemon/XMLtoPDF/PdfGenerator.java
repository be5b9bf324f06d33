// Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF, not served): own code written from the app's
// print callers. It draws the given views, one page each at the view's measured size, into a PDF (each page one
// JPEG picture of its view, written by hand in PDF's plain file format) and writes it to <app files dir>/<folder>/<file name> (an absolute folder path is used as it is),
// reporting to the PdfGeneratorListener. Writing into the app's own files needs no storage permission.
package com.gkemon.XMLtoPDF;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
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
            // The action is ignored here, while the library can also open or share the written
            // PDF.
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
            try {
                List<byte[]> pictures = new ArrayList<>();
                List<int[]> sizes = new ArrayList<>();
                for (View view : views) {
                    if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
                        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    }
                    int width = Math.max(1, view.getMeasuredWidth());
                    int height = Math.max(1, view.getMeasuredHeight());
                    view.layout(0, 0, width, height);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    view.draw(canvas);
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                    pictures.add(jpeg.toByteArray());
                    sizes.add(new int[]{width, height});
                }
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create folder " + folder);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(pdf(pictures, sizes));
                }
                listener.showLog("PDF written to " + file.getAbsolutePath());
                listener.onSuccess(new SuccessResponse(file));
            } catch (IOException | RuntimeException e) {
                listener.onFailure(new FailureResponse(e, "Error while writing the PDF file " + file.getAbsolutePath()));
            }
        }

        /** A PDF of one page a picture: catalog 1, pages 2, then each page, its content and its picture. */
        private static byte[] pdf(List<byte[]> pictures, List<int[]> sizes) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < pictures.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
            ascii(out, "%PDF-1.4\n");
            offsets.add(out.size());
            ascii(out, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
            offsets.add(out.size());
            ascii(out, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + pictures.size() + " >> endobj\n");
            for (int i = 0; i < pictures.size(); i++) {
                int page = 3 + 3 * i, w = sizes.get(i)[0], h = sizes.get(i)[1];
                String draw = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
                offsets.add(out.size());
                ascii(out, page + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents "
                        + (page + 1) + " 0 R /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> >> endobj\n");
                offsets.add(out.size());
                ascii(out, (page + 1) + " 0 obj << /Length " + draw.length() + " >> stream\n" + draw + "\nendstream endobj\n");
                offsets.add(out.size());
                ascii(out, (page + 2) + " 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length "
                        + pictures.get(i).length + " >> stream\n");
                out.write(pictures.get(i));
                ascii(out, "\nendstream endobj\n");
            }
            int xref = out.size();
            ascii(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) ascii(out, String.format("%010d 00000 n \n", offset));
            ascii(out, "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            return out.toByteArray();
        }

        private static void ascii(ByteArrayOutputStream out, String text) throws IOException {
            out.write(text.getBytes(StandardCharsets.US_ASCII));
        }
    }
}
