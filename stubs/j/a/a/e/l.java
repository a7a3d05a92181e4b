// Stand-in for zip4j's ZipModel: the zip file and its central directory.
package j.a.a.e;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class l {
    public File i;
    public CentralDirectory d = new CentralDirectory();

    public l() {}

    /** Stand-in for zip4j's CentralDirectory: the entries' file headers. */
    public static class CentralDirectory {
        public List<f_2> a = new ArrayList<>();
    }
}
