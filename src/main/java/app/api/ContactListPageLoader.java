/*
 * Builds the rows of the contact list page from the selected tab. The label tab lists local and
 * server contacts, the group tab lists the current group's entries and members from the server,
 * and the other tab lists starred contacts. Rows are first collected into a linked list, then
 * filtered by the search text and appended to the output list.
 */
package app.api;

import app.client.api.AdType;
import app.client.api.PushManager;
import app.config.ResourceIds;
import bto.a5.PageListContact;
import app.data.CallerList;
import app.data.FileItem;
import app.data.FileList;
import androidx.annotation.NonNull;
import app.page.inject.LBKListPage;
import bto.item.BKItemContactTree;
import bto.item.StringDecoder;

import java.util.LinkedList;

public class ContactListPageLoader extends LBKListPage<BKItemContactTree, FileItem>.ListPageLoader
{
  public final PageListContact pageList;

  public ContactListPageLoader(PageListContact contactListPage)
  {
    contactListPage.super();
    pageList = contactListPage;
  }

  @Override
  public boolean isLoadable()
  {
    return false;
  }

  private void addLocalContacts(LinkedList<BKItemContactTree> tree, FileList file)
  {
    for (int i = 0; i < file.size(); i++)
    {
      FileItem item = file.itemAt(i);
      tree.addLast(new BKItemContactTree(item, null));
    }
  }

  private void addRemoteContacts(LinkedList<BKItemContactTree> tree, CallerList file)
  {
    for (int i = 0; i < file.size(); i++)
    {
      tree.addLast(new BKItemContactTree(null, file.itemAt(i)));
    }
  }

  @Override
  public int list(@NonNull PushManager api, int start, int update, String globtext,
                  @NonNull StringDecoder<BKItemContactTree, FileItem> list)
  {
    LinkedList<BKItemContactTree> tree = new LinkedList<>();
    // A tab id that matches none of the three branches leaves the tree empty, so nothing is added.
    if (pageList.selectedTabId == ResourceIds.Ids.tabLabel)
    {
      addRemoteContacts(tree,
              api.contact.list(new AdType[]{AdType.LOCAL, AdType.SERVER}));
    }
    else if (pageList.selectedTabId == ResourceIds.Ids.tabGroup)
    {
      CallerList contact;
      // Without search text the current group path is shown, entries first and members after; with
      // search text the whole server list is searched instead of just the group, and group entries
      // are left out.
      if (globtext == null)
      {
        addLocalContacts(tree, api.contact.group(pageList.pathLayout.getSeqno(), AdType.SERVER));
        contact = api.contact.list(pageList.pathLayout.getSeqno(),
                AdType.SERVER);
      }
      else
      {
        contact = api.contact.list(new AdType[]{AdType.SERVER});
      }
      addRemoteContacts(tree, contact);
    }
    else if (pageList.selectedTabId == ResourceIds.Ids.tabOther)
    {
      addRemoteContacts(tree,
              api.contact.listStarred(new AdType[]{AdType.LOCAL, AdType.SERVER}));
    }
    for (int i = 0; i < tree.size(); i++)
    {
      BKItemContactTree item = tree.get(i);
      // A match result of 0 drops the row; a null globtext keeps every row.
      if (globtext != null && item.match(globtext) == 0)
      {
        item = null;
      }
      if (item != null)
      {
        list.addLast(item);
      }
    }
    // Returns -1 however many rows were added.
    return -1;
  }
}
