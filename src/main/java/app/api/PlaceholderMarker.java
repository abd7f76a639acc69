package app.api;

public final class PlaceholderMarker implements app.data.Record {
}
