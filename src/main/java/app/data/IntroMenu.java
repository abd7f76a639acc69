/*
 * Intro menu settings read and written in getter/setter pairs, plus a MenuStore of menu entries.
 */
package app.data;

import app.client.api.IntroOption;
import app.client.api.TopMent;

import androidx.annotation.NonNull;

public interface IntroMenu extends Record {
    /**
     * Option and ment are set together in one call, unlike title and topMent.
     */
    void intro(@NonNull IntroOption introOpt, String introMent);

    @NonNull String introMent();

    @NonNull IntroOption introOpt();

    @NonNull MenuStore menuList();

    @NonNull String title();

    void title(@NonNull String title);

    void topMent(@NonNull TopMent topMent);

    @NonNull String topMentId();

    @NonNull TopMent topMentOpt();
}
