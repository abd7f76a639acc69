package app.page;

import android.os.Bundle;

import bto.h.o0;

public interface BundleListener{

	public void onSaveState(@o0 Bundle outState);

	public void onRestoreState(@o0 Bundle savedInstanceState);
}
