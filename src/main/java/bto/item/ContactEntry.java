package bto.item;

import app.client.api.AdType;

public interface ContactEntry {

    AdType type();

    String value();
}
