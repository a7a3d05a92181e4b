// Stand-in for zip4j's HeaderReader: reads a zip's central directory through the real zip4j.
package j.a.a.c;

import j.a.a.e.f_2;
import j.a.a.e.j_2;
import j.a.a.e.l;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import net.lingala.zip4j.headers.HeaderReader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.ZipModel;

public class a_2 {
    public a_2() {}

    /** Reads all headers; throws if the file is not a zip. */
    public l a(RandomAccessFile file, Charset charset) throws IOException {
        ZipModel real = new HeaderReader().readAllHeaders(file, new Zip4jConfig(charset, 4096, true));
        l model = new l();
        for (FileHeader realHeader : real.getCentralDirectory().getFileHeaders()) {
            f_2 header = new f_2();
            header.g = realHeader.getUncompressedSize();
            if (realHeader.getZip64ExtendedInfo() != null) {
                header.m = new j_2();
                header.m.b = realHeader.getZip64ExtendedInfo().getUncompressedSize();
            }
            model.d.a.add(header);
        }
        return model;
    }
}
