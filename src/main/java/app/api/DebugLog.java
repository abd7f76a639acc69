package app.api;

public class DebugLog extends Logger {
}
