package app.api;

public interface PageOpenAction {
}
