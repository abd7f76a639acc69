/*
 * Result bundle for the ARS lite queries in ServiceApi, pairing a non-null ResultCode with the
 * apply settings, call menu result and intro scenario.
 */
package app.client.api;

import app.data.MenuResult;
import app.data.IntroMenu;
import androidx.annotation.NonNull;

public interface ArsInfo
{
    ArsApply applySet();
    MenuResult callSet();
    @NonNull
    ResultCode code();
    IntroMenu scenario();
}
