// Stand-in for the PDF renderer module behind io.github.garmemex.pdfy.ui.PdfyView (not served by a
// registry). load() gets the document (downloaded into the cache for FROM_INTERNET) and counts its
// pages; renderPage() writes one page as a PNG in the cache folder named after the document. Pages are
// drawn with android.graphics.pdf.PdfRenderer; where that has no native PDF library (Robolectric),
// each page is drawn as a plain white page with its number. A document or page that cannot be had is
// logged and left empty (no pages, or a blank page). release() closes the open renderers.
package pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventRegistry {
    private static final String TAG = "PdfRenderer";
    private static final List<EventRegistry> OPEN = new ArrayList<>();
    private static final int PAGE_WIDTH = 1240;
    private static final int PLAIN_PAGE_HEIGHT = 1754;
    private final String path;
    private final DocumentSource type;
    private final String cacheName;
    private File document;
    private PdfRenderer renderer;
    private int pageCount;

    public EventRegistry(String path, DocumentSource type, String cacheName) {
        this.path = path;
        this.type = type;
        this.cacheName = cacheName;
    }

    public PdfState load(Context context) {
        File folder = pageFolder(context);
        folder.mkdirs();
        try {
            document = type == DocumentSource.FROM_INTERNET ? download(new File(folder, "document.pdf")) : localFile(context, folder);
        } catch (IOException e) {
            Log.w(TAG, "Cannot load " + path, e);
            return new PdfState(0, new ArrayList<>());
        }
        synchronized (this) {
            pageCount = open() != null ? renderer.getPageCount() : countPages(document);
        }
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            pages.add(new File(folder, "page-" + i + ".png").getAbsolutePath());
        }
        return new PdfState(pageCount, pages);
    }

    public synchronized void renderPage(Context context, int index) {
        if (document == null || index < 0 || index >= pageCount) {
            return;
        }
        Bitmap bitmap;
        if (open() != null) {
            try (PdfRenderer.Page page = renderer.openPage(index)) {
                bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_WIDTH * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            }
        } else {
            bitmap = plainPage(index);
        }
        File out = new File(pageFolder(context), "page-" + index + ".png");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            Log.w(TAG, "Cannot write page " + index, e);
        }
        bitmap.recycle();
    }

    public static void release(Context context) {
        List<EventRegistry> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN);
            OPEN.clear();
        }
        for (EventRegistry registry : open) {
            synchronized (registry) {
                if (registry.renderer != null) {
                    registry.renderer.close();
                    registry.renderer = null;
                }
            }
        }
    }

    private File pageFolder(Context context) {
        return new File(new File(context.getCacheDir(), "pdfy"), cacheName);
    }

    /** The renderer (opened again after release), or null where the platform cannot render PDF. */
    private PdfRenderer open() {
        if (renderer == null) {
            try {
                renderer = new PdfRenderer(ParcelFileDescriptor.open(document, ParcelFileDescriptor.MODE_READ_ONLY));
                synchronized (OPEN) {
                    OPEN.add(this);
                }
            } catch (Exception | LinkageError e) {
                renderer = null;
            }
        }
        return renderer;
    }

    private File download(File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("Download failed: HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            connection.disconnect();
        }
        return target;
    }

    private File localFile(Context context, File folder) throws IOException {
        if (path.startsWith("content:")) {
            File copy = new File(folder, "document.pdf");
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                if (in == null) {
                    throw new IOException("Cannot open " + path);
                }
                Files.copy(in, copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            return copy;
        }
        File file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        if (!file.isFile()) {
            throw new IOException("No such file: " + path);
        }
        return file;
    }

    /** Page objects ("/Type /Page") in the file: at least one, or 0 when it cannot be read. */
    private static int countPages(File file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return 0;
        }
        Matcher matcher = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return Math.max(count, 1);
    }

    private Bitmap plainPage(int index) {
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PLAIN_PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(bitmap).drawText("Page " + (index + 1) + " of " + pageCount, PAGE_WIDTH / 2f, PLAIN_PAGE_HEIGHT / 2f, paint);
        return bitmap;
    }
}
