/*
 * Pairs a non-null CallerInfo with an optional FileItem group.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CallRoute extends Record {
    @NonNull CallerInfo getInfo();

    @Nullable FileItem group();
}
