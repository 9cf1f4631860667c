/*
 * Stand-in for the stark network library's result callback (outside code that no registry serves).
 */
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {

    /** Delivered on the main thread; data is null when success is false. */
    void onResult(boolean success, String msg, @Nullable T data);
}
