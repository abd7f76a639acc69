package app.api;

public interface PageLoader {
}
