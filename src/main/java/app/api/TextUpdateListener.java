/*
 * Callback that receives a view, its text and a length, none of them null.
 */
package app.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface TextUpdateListener {
    void onTextUpdated(@NonNull View view, @NonNull CharSequence text, int length);
}
