package app.callbacks;

/**
 * Generic zero-argument callback.
 */
public interface Trigger {
    void fire();
}
