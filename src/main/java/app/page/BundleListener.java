package app.page;

import android.os.Bundle;

import bto.h.o0;

public interface BundleListener{

	public void onSaveInstanceState(@o0 Bundle outState);

	public void onRestoreInstanceState(@o0 Bundle savedInstanceState);
}
