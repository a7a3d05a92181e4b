// Stand-in for zip4j's ExtractAllFilesTask: extracts the whole zip through the real zip4j.
package j.a.a.g;

import java.io.IOException;
import java.nio.charset.Charset;
import net.lingala.zip4j.ZipFile;

public class e_2 extends d_2 {
    /** Zip model. */
    public final j.a.a.e.l c_4;
    private final char[] password;

    public e_2(j.a.a.f.a_2 monitor, boolean runInThread, j.a.a.e.l zipModel, char[] password) {
        super(monitor, runInThread);
        this.c_4 = zipModel;
        this.password = password;
    }

    @Override
    public void b(Object taskParameters, j.a.a.f.a_2 monitor) throws IOException {
        a_2 params = (a_2) taskParameters;
        if (c_4.d.a.isEmpty()) {
            return; // nothing to extract (e.g. the zip does not exist)
        }
        try (ZipFile zipFile = new ZipFile(c_4.i, password)) {
            zipFile.setCharset(params.b);
            zipFile.extractAll(params.a);
        }
    }

    /** Stand-in for ExtractAllFilesTaskParameters. */
    public static class a_2 {
        /** Destination folder. */
        public final String a;
        /** Charset of entry names. */
        public final Charset b;

        public a_2(String destinationPath, Charset charset) {
            this.a = destinationPath;
            this.b = charset;
        }
    }
}
