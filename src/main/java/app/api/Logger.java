package app.api;

import android.content.Context;
import android.util.Log;

import bto.data.LogText;
import app.json.JsonObject;
import app.resource.ThemeResolver;
import app.util3.StringList;

/**
 * this is used for writing log on android log
 *
 *
 */
public class Logger {
	private static String				tag				= AppException2.decodeString("");
	private static boolean				enabled			= false;
	private static JsonObjectWrapper	config			= null;

	private static StackTraceElement callerElement() {
		return Thread.currentThread().getStackTrace()[4];
	}

	/**
	 * builds a log message from the configured format of the given id
	 * 
	 * @param id
	 *            id log Constants
	 * @param args
	 *            format arguments
	 * @return the message, or null when logging is off or no format is configured
	 */
	public static String buildMessage(Constants id, Object... args) {
		if (enabled && (config != null) && (id != Constants.SILENT)) {
			String msg = config.optString(id.key());
			if (msg != null) {
				return new StringBuilder().insert(0, AppException2.decodeString("")).append(id.key())
						.append(LogText.decode("")).append(String.format(msg, args)).toString();
			}
		}

		return null;
	}

	private static String joinArgs(Object[] args) {
		StringList list = new StringList();
		for (int i = 0; i < args.length; i++) {
			list.add(args[i] != null ? args[i].toString() : JsonObject.NULL_TEXT);
		}
		return list.join(LogText.decode(""));
	}

	/**
	 * writes the message of the given id to the android log
	 * 
	 * @param id
	 *            id set log Constants
	 * @param args
	 *            format arguments
	 */
	public static void logEvent(Constants id, Object... args) {
		if (enabled && (config != null) && (id != Constants.SILENT)) {
			String msg = config.optString(id.key());
			if ((msg != null) && (msg.length() > 0)) {
				printLog(new StringBuilder().insert(0, AppException2.decodeString("")).append(id.key())
						.append(LogText.decode("")).append(String.format(msg, args)).toString(),
						callerElement());
			} else {
				printLog(new StringBuilder().insert(0, AppException2.decodeString("")).append(id.key())
						.append(LogText.decode("")).append(joinArgs(args)).toString(), callerElement());
			}
		}
	}

	public static void error(String message) {
		if (enabled) {
			printLog(message, callerElement());
		}
	}

	public static void logEvent(EventCode id, Object... args) {
		if (enabled && (config != null)) {
			printLog(new StringBuilder().insert(0, AppException2.decodeString("")).append(id.key())
					.append(LogText.decode("")).append(joinArgs(args)).toString(), callerElement());
		}
	}

	/**
	 * initial variable
	 * 
	 * @param context
	 *            context used to read the message formats
	 * @param enable
	 *            whether logging is on
	 * @param tag
	 *            log tag
	 */
	public static void init(Context context, boolean enable, String tag) {
		Logger.enabled = enable;
		Logger.tag = tag;

		if (enable) {
			String raw = ThemeResolver.readAssetText(context, LogText.decode(""));
			if (raw != null) {
				config = new JsonObjectWrapper(raw);
			}
		}
	}

	private static void printLog(Object msg, StackTraceElement element) {
		Log.e(tag, msg.toString());
	}

	/**
	 * logs the message with the calling method's name and line number
	 * 
	 * @param message
	 *            message to log
	 */
	public static void logCaller(String message) {
		if (enabled) {
			final StackTraceElement caller = callerElement();
			final String method = caller.getMethodName();
			final String m;

			if (method.length() > 15) {
				m = method.substring(method.length() - 15);
			} else {
				final StringBuilder b = new StringBuilder();
				b.append(method);
				while (b.length() < 15) {
					b.append('_');
				}
				m = b.toString();
			}
			Log.e(tag, String.format(AppException2.decodeString(""), m, caller.getLineNumber(), message));
		}
	}

	/**
	 * logs a formatted message
	 * 
	 * @param format
	 *            format string
	 * @param args
	 *            format arguments
	 */
	public static void logFormatted(String format, Object... args) {
		if (enabled && (config != null)) {
			printLog(new StringBuilder().insert(0, LogText.decode("")).append(String.format(format, args)).toString(),
					callerElement());
		}
	}

	public static boolean isEnabled() {
		return enabled;
	}
}
