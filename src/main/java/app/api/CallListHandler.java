package app.api;

public interface CallListHandler {
}
