// Stand-in for io.github.lizhangqu:coreprogress: not served on Maven Central; only the members this app calls.
package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A ProgressListener that reports on the main thread, with the finished fraction (0..1) and the
 * speed in bytes per second.
 */
public abstract class ProgressUIListener implements ProgressListener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long startTime = -1;

    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    @Override
    public final void onProgressChanged(final long numBytes, final long totalBytes) {
        long now = SystemClock.elapsedRealtime();
        if (startTime < 0) {
            startTime = now;
        }
        final float percent = totalBytes > 0 ? numBytes / (float) totalBytes : 0f;
        final float speed = now > startTime ? numBytes * 1000f / (now - startTime) : 0f;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIProgressChanged(numBytes, totalBytes, percent, speed);
            }
        });
    }
}
