package app.callbacks;

import bto.h.o0;

public interface MessageSink {
    void accept(@o0 String message);
}
