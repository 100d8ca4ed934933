// Stand-in for io.github.lizhangqu:coreprogress: not served on Maven Central; only the members this app calls.
package io.github.lizhangqu.coreprogress;

/**
 * Told how many bytes of a body have been written so far, out of totalBytes (-1 when unknown).
 */
public interface ProgressListener {
    void onProgressChanged(long numBytes, long totalBytes);
}
