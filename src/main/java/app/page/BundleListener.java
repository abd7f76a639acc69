/*
 * Callback pair for saving state into a Bundle and restoring it later.
 */
package app.page;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleListener{

	public void onSaveInstanceState(@NonNull Bundle outState);

	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState);
}
