package app.data;

import app.client.api.IntroOption;
import app.client.api.TopMent;

import bto.h.o0;

/**
 * Getters and setters share names: title() reads and title(String) writes.
 */
public interface IntroMenu extends Record {
    void intro(@o0 IntroOption introOpt, String introMent);

    @o0 String introMent();

    @o0 IntroOption introOpt();

    @o0 MenuStore menuList();

    @o0 String title();

    void title(@o0 String title);

    void topMent(@o0 TopMent topMent);

    @o0 String topMentId();

    @o0 TopMent topMentOpt();
}
