package app.io;

import java.io.IOException;

/**
 * Random-access byte output: position with seek, then write from there.
 */
public interface SeekableSink {
    void seek(long position) throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    // Flushes buffered bytes and forces them out to the storage device.
    void sync() throws IOException;

    void close() throws IOException;
}
