package app.events;

/**
 * Simple interface which represents a unit of work.
 */
public interface Task {
    void execute();
}
