/*
 * Resets the contact list when the animation ends: it scrolls back to the first row after the
 * header, empties the item list and starts a new load.
 */
package app.api;

import android.view.animation.Animation;

import bto.a5.PageListContact;

public class ContactAnimationListener implements Animation.AnimationListener {

    public final PageListContact contact;

    public ContactAnimationListener(PageListContact contact) {
        this.contact = contact;
    }


    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PageListContact.listViewFromRef(contact).setSelectionAfterHeaderView();
        // The items are cleared before taskLoad, so the new load starts from an empty list.
        PageListContact.itemsFromRef(contact).clear();
        PageListContact.taskFromRef(contact).taskLoad();
    }
}
