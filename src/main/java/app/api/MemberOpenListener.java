/*
 * When the dialog fires this listener, it calls OpenPage.sendSmsToMany with the member list's page
 * and the selection converted to an array, passing null as the last argument.
 */
package app.api;

import app.args.OpenPage;
import app.page.DialogControl;
import app.page.DialogListener;
import bto.a5.PageListMember;
import bto.item.SmsSelection;

public class MemberOpenListener implements DialogListener {
   public final PageListMember member;
   public final SmsSelection items;

   public MemberOpenListener(PageListMember member, SmsSelection selected) {
      this.member = member;
      this.items = selected;
   }

   @Override
   public void on(DialogControl control) {
      OpenPage.sendSmsToMany(PageListMember.getPage(this.member), this.items.toArray(), null);
   }
}
