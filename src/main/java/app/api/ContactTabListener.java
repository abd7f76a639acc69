/*
 * Reacts to tab selection on the contact list page. For the label, group or other tab, it shows or
 * hides the matching navigation buttons and tells that tab's adapter whether labels are used.
 * Then, only if the chosen tab differs from the stored one, it records the new tab, scrolls to the
 * top, clears the items and starts a reload.
 */
package app.api;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.config.ResourceIds;
import bto.a5.PageListContact;

public class ContactTabListener extends NoOpTabListener
{
	public final PageListContact contactPage;

	public ContactTabListener(PageListContact contactPage)
	{
		super();
		this.contactPage = contactPage;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{
		// The group header is hidden first on every selection. Only the group tab shows it again,
		// and only when its seqno is above 0.
		contactPage.groupHeader.setVisibility(View.GONE);
		if (tab.getId() == ResourceIds.Ids.tabLabel )
		{
			PageListContact.getNavLabelTabPrimary(contactPage).hideButton(ResourceIds.Ids.navGroupPrimary);
			PageListContact.getNavLabelTabLabel(contactPage).showButton(ResourceIds.Ids.navLabel);
			PageListContact.getNavLabelTabSecondary(contactPage).hideButton(ResourceIds.Ids.navGroupSecondary);
			// In incoming mode the label button is hidden on the incoming navigation as well.
			if ( PageListContact.getContactSettings(contactPage).isCtcModeIncoming() )
			{
				PageListContact.getNavIncoming(contactPage).hideButton(ResourceIds.Ids.navLabel);
			}

			PageListContact.getLabelTabAdapter(contactPage).setUsedLabel(true);
		}
		else if ( tab.getId() == ResourceIds.Ids.tabGroup  )
		{
			PageListContact.getNavGroupTabPrimary(contactPage).showButton(ResourceIds.Ids.navGroupPrimary);
			PageListContact.getNavGroupTabLabel(contactPage).hideButton(ResourceIds.Ids.navLabel);
			PageListContact.getNavGroupTabSecondary(contactPage).showButton(ResourceIds.Ids.navGroupSecondary);
			PageListContact.getGroupTabAdapter(contactPage).setUsedLabel(false);
			if ( contactPage.groupHeader.getSeqno() > 0L )
			{
				contactPage.groupHeader.setVisibility(View.VISIBLE);
			}
		}
		else if ( tab.getId() == ResourceIds.Ids.tabOther )
		{
			PageListContact.getNavOtherTabPrimary(contactPage).hideButton(ResourceIds.Ids.navGroupPrimary);
			PageListContact.getNavOtherTabLabel(contactPage).hideButton(ResourceIds.Ids.navLabel);
			PageListContact.getNavOtherTabSecondary(contactPage).hideButton(ResourceIds.Ids.navGroupSecondary);
			PageListContact.getOtherTabAdapter(contactPage).setUsedLabel(false);
		}

		// reload the list only when a different tab was chosen
		if ( contactPage.selectedTabId != tab.getId() )
		{
			// Stored before loading, so selecting the same tab again later skips the reload.
			contactPage.selectedTabId = tab.getId();
			PageListContact.getListView(contactPage).smoothScrollToPosition(0);
			PageListContact.getHeaderListView(contactPage).setSelectionAfterHeaderView();
			// The items are cleared before taskLoad so the new tab's results are not appended to
			// the old tab's rows.
			PageListContact.getItems(contactPage).clear();
			PageListContact.getLoader(contactPage).taskLoad();
		}
	}
}
