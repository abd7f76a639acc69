/*
 * Keeps the settings for one plugin along with its instance, which the factory creates from
 * pluginId. The instance is created in the constructor when auto is set, or lazily on the first
 * execute call. execute then passes the instance and call arguments to a PluginRunnable posted on
 * the page activity's UI thread, which reads the plugin field only when it runs.
 */
package app.api;

import app.page.PageFramework;
import app.page.PageWebView;
import bto.plugin.PluginCallback;
import bto.plugin.PluginFactory;

/**
 * 플러그인 인스턴스를 생성하고 보관한다.
 */
public class PluginHolder {
	public PluginFactory factory;
	public BackgroundTask plugin = null;
	public String pluginName;
	public String pluginId;
	public boolean autoStart;
	public boolean keepAlive;
	public long lastStamp = 0;

	
	// Decodes a string obfuscated with alternating XOR keys, from the end backwards
	public static String unscramble(Object obj) {
		// Walks backward from the last char, XORing it with 0x78 and the one before it with 0x31,
		// two at a time; for length 3, indexes 2 and 0 use 0x78 and index 1 uses 0x31.
		String s = (String) obj;
		int length = s.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char c = s.charAt(i);
			int next = i - 1;
			chars[i] = (char) (c ^ 0x78);
			if (next < 0) {
				break;
			}
			i = next - 1;
			chars[next] = (char) (s.charAt(next) ^ 0x31);
		}
		return new String(chars);
	}


    public PluginHolder(PluginFactory factory, String name, String type, boolean auto, boolean keep) {
		this.pluginName = name;
		this.pluginId = type;
		this.autoStart = auto;
		this.keepAlive = keep;
		this.factory = factory;
		
		// 플러그인 즉시 구동
		if (auto) {
			plugin = obtainPlugin();
			plugin.onStart();
		}
	}

	private synchronized BackgroundTask obtainPlugin() {
		if (pluginId != null) {
			return factory.createPlugin(pluginId);
		} else {
			return null;
		}
	}
	
	/**
	 * 인스턴스가 있으면 onFinish 를 호출한다.
	 */
	public void startPlugin() {
		if (plugin != null)
			plugin.onFinish();
	}
	
	/**
	 * 인스턴스 실행.
	 */
	public void execute(PageFramework page, PageWebView view, String name, JsonArray param, PluginCallback listener) {
		if (plugin == null) {
			plugin = obtainPlugin();
			plugin.setTag(pluginName);
		}
		
		page.getActivity().runOnUiThread(new PluginRunnable(this, page, view, name, param, listener));
	}
}
