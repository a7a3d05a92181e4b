package download;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.headers.HeaderReader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.Zip64ExtendedInfo;
import net.lingala.zip4j.model.ZipModel;
import net.lingala.zip4j.model.enums.RandomAccessFileMode;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.tasks.AsyncZipTask;
import net.lingala.zip4j.tasks.ExtractAllFilesTask;
import net.lingala.zip4j.util.InternalZipConstants;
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
            Charset charset = InternalZipConstants.CHARSET_UTF_8;
            Zip4jConfig zip4jConfig = new Zip4jConfig(charset, InternalZipConstants.BUFF_SIZE,
                    InternalZipConstants.USE_UTF8_FOR_PASSWORD_ENCODING_DECODING);
            ProgressMonitor progressMonitor = new ProgressMonitor();
            // The output path is validated and its directory created before the archive is opened.
            // An existing non-directory at that path is an error.
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(outputPath)) {
                throw new ZipException("output path is null or invalid");
            }
            File destinationDir = new File(outputPath);
            if (destinationDir.exists()) {
                if (!destinationDir.isDirectory()) {
                    throw new ZipException("output directory is not valid");
                }
            } else if (!destinationDir.mkdirs()) {
                throw new ZipException("Cannot create output directories");
            }
            ZipModel zipModel;
            // A zip that does not exist yields an empty model here, and the extraction then fails
            // when it opens the file. An existing but unreadable zip is rejected.
            if (zipFile.exists()) {
                if (!zipFile.canRead()) {
                    throw new ZipException("no read access for the input zip file");
                }
                // Read the headers of the existing archive
                try (RandomAccessFile randomAccessFile =
                        new RandomAccessFile(zipFile, RandomAccessFileMode.READ.getValue())) {
                    zipModel = new HeaderReader().readAllHeaders(randomAccessFile, zip4jConfig);
                    zipModel.setZipFile(zipFile);
                } catch (IOException e) {
                    throw new ZipException(e);
                }
            } else {
                zipModel = new ZipModel();
                zipModel.setZipFile(zipFile);
            }
            // This monitor was just created, so this check only fails if the monitor constructor
            // starts in BUSY.
            if (progressMonitor.getState() == ProgressMonitor.State.BUSY) {
                throw new ZipException("invalid operation - Zip4j is in busy state");
            }
            // Whether extraction runs on a background thread; either way the task itself runs
            // synchronously on the thread that executes it.
            boolean runInThread = false;
            ExtractAllFilesTask extractTask = new ExtractAllFilesTask(zipModel, null, new UnzipParameters(),
                    new AsyncZipTask.AsyncTaskParameters(null, false, progressMonitor));
            ExtractAllFilesTask.ExtractAllFilesTaskParameters taskParameters =
                    new ExtractAllFilesTask.ExtractAllFilesTaskParameters(outputPath, zip4jConfig);
            // The monitor is reset and marked BUSY before the task runs, so progress starts from
            // zero.
            progressMonitor.fullReset();
            progressMonitor.setState(ProgressMonitor.State.BUSY);
            if (runInThread) {
                // Sum the entry sizes for progress reporting, then run on a background thread
                Iterator<FileHeader> iterator =
                        extractTask.getZipModel().getCentralDirectory().getFileHeaders().iterator();
                long totalSize = 0L;
                while (iterator.hasNext()) {
                    FileHeader header = iterator.next();
                    Zip64ExtendedInfo zip64Info = header.getZip64ExtendedInfo();
                    long size;
                    // Each entry's size comes from its zip64 record when that value is positive,
                    // and otherwise from the header.
                    if (zip64Info == null || (size = zip64Info.getUncompressedSize()) <= 0L) {
                        size = header.getUncompressedSize();
                    }
                    totalSize += size;
                }
                progressMonitor.setTotalWork(totalSize);
                ExecutorService service = Executors.newSingleThreadExecutor();
                // In this branch extraction runs on a new single-thread executor, and outputPath
                // is returned before extraction finishes.
                service.execute(() -> {
                    try {
                        extractTask.execute(taskParameters);
                    } catch (ZipException e) {
                        // As in zip4j, a failure on the background thread is only recorded in the
                        // progress monitor.
                    }
                });
            } else {
                // Otherwise extraction runs synchronously on the calling thread.
                extractTask.execute(taskParameters);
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
