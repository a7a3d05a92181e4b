package download;

import j.a.a.e.f_2;
import j.a.a.e.j_2;
import j.a.a.e.l;

import net.lingala.zip4j.util.Zip4jUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ZipExtractor<V> implements Callable {

    public ZipExtractor(String zipPath, String outputPath) {
        this.zipPath = zipPath;
        this.outputPath = outputPath;
    }

    public final String zipPath;
    public final String outputPath;


    @Override
    public Object call() {
        try {
            File zipFile = new File(zipPath);
            Charset charset = j.a.a.h.b_2.b;
            j.a.a.f.a_2 progressMonitor = new j.a.a.f.a_2();
            String destination = outputPath;
            // The output path is validated and its directory created before the archive is opened.
            // An existing non-directory at that path is an error.
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(destination)) {
                throw new j.a.a.b.a_2("output path is null or invalid");
            }
            File destinationDir = new File(destination);
            if (destinationDir.exists()) {
                if (!destinationDir.isDirectory()) {
                    throw new j.a.a.b.a_2("output directory is not valid");
                }
            } else if (!destinationDir.mkdirs()) {
                throw new j.a.a.b.a_2("Cannot create output directories");
            }
            l zipModel;
            // A zip that does not exist yields an empty model instead of an error, so nothing is
            // extracted. An existing but unreadable zip is rejected.
            if (zipFile.exists()) {
                if (!zipFile.canRead()) {
                    throw new j.a.a.b.a_2("no read access for the input zip file");
                }
                // Read the headers of the existing archive
                try (RandomAccessFile randomAccessFile = new RandomAccessFile(zipFile, j.a.a.e.m.e_2.READ.d)) {
                    zipModel = new j.a.a.c.a_2().a(randomAccessFile, charset);
                    zipModel.i = zipFile;
                } catch (IOException e) {
                    throw new j.a.a.b.a_2(e);
                }
            } else {
                zipModel = new l();
                zipModel.i = zipFile;
            }
            // This monitor was just created, so this check only fails if the monitor constructor
            // starts in BUSY.
            if (progressMonitor.a == j.a.a.f.a_2.b_2.BUSY) {
                throw new j.a.a.b.a_2("invalid operation - Zip4j is in busy state");
            }
            j.a.a.g.e_2 extractTask = new j.a.a.g.e_2(progressMonitor, false, zipModel, null);
            j.a.a.g.d_2 task = extractTask;
            Object taskParameters = new j.a.a.g.e_2.a_2(destination, charset);
            j.a.a.f.a_2 monitor = extractTask.a;
            // The monitor is reset and marked BUSY before the task runs, so progress starts from
            // zero.
            monitor.a();
            monitor.b = 0L;
            monitor.c = 0L;
            monitor.d = 0;
            j.a.a.f.a_2 taskMonitor = extractTask.a;
            taskMonitor.a = j.a.a.f.a_2.b_2.BUSY;
            j.a.a.f.a_2.c_2 currentTask = j.a.a.f.a_2.c_2.EXTRACT_ENTRY;
            if (extractTask.b) {
                // Sum the entry sizes for progress reporting, then run on a background thread
                Iterator<f_2> iterator = extractTask.c_4.d.a.iterator();
                long totalSize = 0L;
                while (iterator.hasNext()) {
                    j.a.a.e.b_2 header = (f_2) iterator.next();
                    j_2 zip64Info = header.m;
                    long size;
                    // Each entry's size comes from its zip64 record when that value is positive,
                    // and otherwise from header.g.
                    if (zip64Info == null || (size = zip64Info.b) <= 0L) {
                        size = header.g;
                    }
                    totalSize += size;
                }
                extractTask.a.b = totalSize;
                ExecutorService service = Executors.newSingleThreadExecutor();
                // In this branch extraction runs on a new single-thread executor, and outputPath
                // is returned before extraction finishes.
                service.execute(() -> task.a(taskParameters));
            } else {
                // Otherwise extraction runs synchronously on the calling thread.
                extractTask.b(taskParameters, taskMonitor);
            }
            return outputPath;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
