package app.page;

public enum SessionMode{

	DEFAULT,
	CONNECTED,
	NotApply,
	ATTACH,
	WITH_FRAMEWORK;

	public static final SessionMode defaultMode = DEFAULT;
}
