package app.api;

public interface PageOwner {
}
