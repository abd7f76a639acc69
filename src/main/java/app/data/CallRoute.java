package app.data;

import bto.h.o0;
import bto.h.q0;

public interface CallRoute extends Record {
    @o0 CallerInfo getInfo();

    @q0 FileItem group();
}
