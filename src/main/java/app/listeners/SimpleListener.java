/*
 * An inert listener: the constructor accepts the kind argument and discards it.
 */
package app.listeners;

/**
 * Set on every download request (DownloadClickListener, kind 5). It holds no row or adapter, so it
 * has nothing to report to and the download does not call it.
 */
public final class SimpleListener {

    public SimpleListener(int kind) {
    }
}
