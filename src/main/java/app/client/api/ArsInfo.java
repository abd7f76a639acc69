package app.client.api;

import app.data.MenuResult;
import app.data.IntroMenu;
import bto.h.o0;

public interface ArsInfo
{
    ArsApply applySet();
    MenuResult callSet();
    @o0
    ResultCode code();
    IntroMenu scenario();
}
