package app.page;

import app.api.StringDecoder;
import app.json.WritableJsonObject;

import bto.h.o0;

public interface FrameworkCallback{

	String CALLBACK_STRING = StringDecoder.decode("");

	void onPageStart(@o0 PageFramework framework);

	public void onPageOpen(@o0 PageFramework framework, PageOption option);

	public void onPageClose(@o0 PageFramework framework);

	public String getPackageName2();

	public void setFullscreen(boolean fullscreen);

	public @o0
	WritableJsonObject getPageExtra();
}
