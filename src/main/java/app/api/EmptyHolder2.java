package app.api;

public class EmptyHolder2 {
}
