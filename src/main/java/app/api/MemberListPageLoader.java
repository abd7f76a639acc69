package app.api;

import androidx.annotation.NonNull;

import app.client.api.AdType;
import app.client.api.PushManager;
import app.data.CallerList;
import app.data.FileItem;
import app.data.FileList;
import app.page.inject.LBKListPage;
import bto.a5.PageListMember;
import bto.item.BKItemContactTree;
import bto.item.StringDecoder;

public class MemberListPageLoader extends LBKListPage<BKItemContactTree, FileItem>.ListPageLoader {
  public final PageListMember member;

  public MemberListPageLoader(PageListMember member) {
    member.super();
    this.member = member;
  }

  @Override
  public boolean isLoadable() {
    return false;
  }

  @Override
  public int list(@NonNull PushManager api, int start, int count, String keyword,
                  @NonNull StringDecoder<BKItemContactTree, FileItem> list) {
    long group = member.pathLayout != null ? member.pathLayout.getSeqno() : 0L;
    FileList groups = api.contact.group(group, AdType.SERVER);
    for (int i = 0; i < groups.size(); i++) {
      add(list, new BKItemContactTree(groups.typedData(i), null), keyword);
    }
    CallerList contacts = api.contact.list(group, AdType.SERVER);
    for (int i = 0; i < contacts.size(); i++) {
      add(list, new BKItemContactTree(null, contacts.typedData(i)), keyword);
    }
    return -1;
  }

  private static void add(StringDecoder<BKItemContactTree, FileItem> list, BKItemContactTree item, String keyword) {
    if (keyword == null || item.match(keyword) != 0) {
      list.addLast(item);
    }
  }
}
