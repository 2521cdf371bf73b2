/*
 * Turns a local File into an image load result. a() wraps the file in a cs0 over the is0.a file
 * system, looks up a MIME type from the name's extension, and returns both in a d13 tagged as a
 * DISK load.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class LocalFileImageFetcher implements zr0 {

    public final File file;

    public LocalFileImageFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object a(Continuation continuation) {
        File f = file;
        z72 src = y72.f(f);
        ve1 fileSystem = is0.a;
        cs0 fileSrc = new cs0(src, fileSystem, null, null);

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String fileName = f.getName();
        // extension after the last dot, or empty when there is none
        String resolved = n43.L0('.', fileName, "");
        // getMimeTypeFromExtension returns null for an extension the platform map does not know,
        // including an empty one, so mimeType may be null here.
        String mimeType = mime.getMimeTypeFromExtension(resolved);
        j80 loadSrc = j80.DISK;

        return new d13(fileSrc, mimeType, loadSrc);
    }
}
