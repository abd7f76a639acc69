package app.transaction;

import bto.se.d4;

public interface NodeOrBuilder extends bto.se.n2 {

    Content getContent();

    Meta getMeta();

    Node.Options getOptions();

    String getParent();

    bto.se.u getParentBytes();

    bto.se.u getPayload();

    Node.Status getStatus();

    d4 getUnknownFields();

    boolean hasContent();

    boolean hasMeta();

    boolean hasOptions();

    boolean hasStatus();
}
