/*
 * Closes a socket when an AsyncTimeout fires, so reads or writes blocked on it end, and reports
 * the timeout as a SocketTimeoutException. Failures while closing are logged to the "okio.Okio"
 * logger instead of thrown, except AssertionErrors that Okio.isAndroidGetsocknameError rejects.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

final class SocketTimeoutCloser extends AsyncTimeout {
    private final Socket socket;

    @Override
    protected IOException newTimeoutException(IOException cause) {
        // The message is always "timeout"; a given cause is attached so the underlying failure
        // stays in the stack trace.
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    public SocketTimeoutCloser(Socket socket) {
        super();
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    protected void timedOut() {
        try {
            // Called by AsyncTimeout once the deadline passes; closing from here unblocks the
            // thread using the socket.
            this.socket.close();
        } catch (Exception exception) {
            java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + this.socket, exception);
        } catch (AssertionError ae) {
            // Only AssertionErrors that Okio.isAndroidGetsocknameError accepts are logged and swallowed;
            // all others propagate.
            if (Okio.isAndroidGetsocknameError(ae)) {
                java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) ae);
                return;
            }
            throw ae;
        }
    }
}
