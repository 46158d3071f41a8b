/*
 * Writes bytes to a file through an in-memory buffer, and can move the write position or force the
 * data out to storage. Factory.open opens the file for reading and writing and returns it as a
 * SeekableSink.
 */
package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The buffered stream and the random-access file share one descriptor and so one file position.
 * Buffered bytes land wherever that position is when they flush, so seek flushes them first.
 */
public final class FileSink implements SeekableSink {
    private final RandomAccessFile randomAccess;
    private final FileDescriptor fileDescriptor;
    private final BufferedOutputStream output;
    public static final FileSink.Factory factory = new FileSink.Factory(null);

    private FileSink(File file) throws IOException {
        // Mode rw creates the file when it is absent and keeps any existing contents, so writes
        // overwrite bytes from the current position instead of truncating the file.
        this.randomAccess = new RandomAccessFile(file, "rw");
        FileDescriptor descriptor = this.randomAccess.getFD();
        Intrinsics.checkNotNullExpressionValue(descriptor, "randomAccess.fd");
        this.fileDescriptor = descriptor;
        this.output = new BufferedOutputStream(new FileOutputStream(this.randomAccess.getFD()));
    }

    @Override
    public void sync() throws IOException {
        this.output.flush();
        // Must come after the flush: sync only forces out bytes the OS already holds, so bytes
        // still in the buffer would be missed.
        this.fileDescriptor.sync();
    }

    @Override
    public void seek(long position) throws IOException {
        this.output.flush();
        this.randomAccess.seek(position);
    }

    @Override
    public void close() throws IOException {
        // Closing the buffered stream first flushes its bytes while the shared descriptor is still
        // open.
        this.output.close();
        this.randomAccess.close();
    }

    @Override
    public void write(byte[] source, int offset, int length) throws IOException {
        this.output.write(source, offset, length);
    }

    /**
     * Ignores the marker and delegates to the private constructor; Factory.open calls it.
     */
    public FileSink(File file, DefaultConstructorMarker marker) throws IOException {
        this(file);
    }

    public static final class Factory {
        private Factory() {
        }

        public final SeekableSink open(File file) throws IOException {
            Intrinsics.checkNotNullParameter(file, "file");
            return new FileSink(file, null);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
