/*
 * Modal dialog for choosing contacts, with a search panel and a side panel. onViewCreated caches
 * all views, fills a multi-choice contact list from a ContactListAdapter and sets the initial
 * panels, buttons and checkboxes. It wires four radio options into selectOption, which keeps
 * exactly one checked, and makes radio_option_2 the default. The sidebar methods slide a panel by
 * its own width over 300 ms and report to separate animation listeners. OK passes the contacts
 * gathered in contactFlow to the SelectListener, but only when at least one is present.
 */
package bto.y4;

import app.api.ModalDialogFragment;
import app.api.SearchAnimationListener;
import app.api.SearchAnimationListener2;
import app.api.SearchValidateListener;
import app.api.ContactRemoveListener2;
import app.api.SearchClickListener;
import app.api.ContactListAdapter;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import bto.list.SearchableListAdapter;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;
import app.widget.BViewDate;
import app.widget.BytoButton2;
import bto.item.ContactItem;
import bto.config.R;

import byto.android.widget.BytoText;

import com.pelrozo.lib.page.widget.BKContactFlowLayout;

public class BKDialogCallSearch extends ModalDialogFragment {

    /**
     * Receives the contacts from contactFlow when OK is accepted; it is never called while
     * contactFlow is empty.
     */
    public interface SelectListener { void onSelect(ContactItem[] list); }

    /**
     * Optional; when null, OK still calls performClickOk, but nobody receives the selection.
     */
    public SelectListener listener = null;
    public LinearLayout searchPanel = null;
    public LinearLayout sidePanel = null;
    public BytoButton2 filterFirst = null;
    public BytoButton2 filterSecond = null;
    public BytoButton2 filterThird = null;
    public BytoButton2 filterFourth = null;
    public BViewDate startDateView = null;
    public BViewDate endDateView = null;
    public BViewDate timeStartView = null;
    public BViewDate timeEndView = null;
    public BKContactFlowLayout contactFlow = null;
    public SearchableListAdapter contactAdapter = null;
    public ListView contactList = null;
    public BytoText emptyText = null;
    /**
     * Resource id of the checked radio option. It stays 0 until onViewCreated selects
     * radio_option_2, so that first call always clears all four options.
     */
    @IdRes public int checkedId = 0;

    public BKDialogCallSearch(Page page) {
        super(page, R.layout.dialog_call_search);
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    public void setSelectListener(SelectListener value) {
        listener = value;
    }

    /**
     * Slides the side panel right by its own width over 300 ms with an accelerating curve;
     * SearchAnimationListener gets the animation events. If the width is still 0, as before
     * layout, the panel does not move.
     */
    private void closeSidebar() {

        Animation myAnim = new TranslateAnimation(
                0,         //fromXDelta : Start point of X
                sidePanel.getWidth(),  //toXDelta :   End point of X
                0,         //fromYDelta: Start point of Y
                0);       //toYDelta : End point of Y
        myAnim.setInterpolator(new AccelerateInterpolator());
        // Set the animation's duration
        myAnim.setDuration(300);
        // Set the animation listener called for animation events
        myAnim.setAnimationListener(new SearchAnimationListener(this));

        sidePanel.startAnimation(myAnim);
    }

    /**
     * Keeps the four radio options exclusive by hand. For example, with radio_option_2 checked,
     * choosing radio_option_4 unchecks all four and then checks option 4. Choosing the option
     * already checked skips the clearing and re-checks it, so a click cannot leave none checked.
     */
    private void selectOption(@IdRes int id) {
        if (id != checkedId) {
            checkedId = id;
            ViewUtils.SetCheck((CompoundButton)mViewLayout.findViewById(R.id.radio_option_1), false);
            ViewUtils.SetCheck((CompoundButton)mViewLayout.findViewById(R.id.radio_option_2), false);
            ViewUtils.SetCheck((CompoundButton)mViewLayout.findViewById(R.id.radio_option_3), false);
            ViewUtils.SetCheck((CompoundButton)mViewLayout.findViewById(R.id.radio_option_4), false);
        }
        ViewUtils.SetCheck((CompoundButton)mViewLayout.findViewById(checkedId), true);
    }

    /**
     * The clicked view's own id becomes the selection, so the four listeners can share this
     * method.
     */
    private void onOptionClicked(View view) {
        int id = view.getId();
        selectOption(id);
    }

    /**
     * Slides the search panel left by its own width (a negative X delta) over 300 ms. The side
     * panel is not moved here; SearchAnimationListener2 gets the animation events.
     */
    private void openSidebar() {
        Animation myAnim = new TranslateAnimation(
                0,         //fromXDelta : Start point of X
                searchPanel.getWidth() * -1,  //toXDelta :   End point of X
                0,         //fromYDelta: Start point of Y
                0);       //toYDelta : End point of Y

        myAnim.setInterpolator(new AccelerateInterpolator());

        // Set the animation's duration
        myAnim.setDuration(300);
        // Set the animation listener called for animation events
        myAnim.setAnimationListener(new SearchAnimationListener2(this));
        searchPanel.startAnimation(myAnim);
    }

    @Override
    public void onBeforeEventClickOk(View newItem) {

        // While contactFlow is empty OK does nothing at all. Otherwise the listener, if set, gets
        // the list before performClickOk runs.
        if (contactFlow.getContactCount() > 0) {
            if (listener != null) {
                listener.onSelect(contactFlow.getContactList());
            }
            performClickOk();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Caches every view that the other methods read; the sidebar methods and the OK handler
        // would find these fields null if they ran before onViewCreated.
        searchPanel = view.findViewById(R.id.layout_search_panel);
        sidePanel = view.findViewById(R.id.layout_side_panel);
        filterFirst = view.findViewById(R.id.button_first);
        filterSecond = view.findViewById(R.id.button_second);
        filterThird = view.findViewById(R.id.button_third);
        filterFourth = view.findViewById(R.id.button_fourth);
        startDateView = view.findViewById(R.id.date_start);
        endDateView = view.findViewById(R.id.date_end);
        timeStartView = view.findViewById(R.id.time_start);
        timeEndView = view.findViewById(R.id.time_end);
        contactFlow = view.findViewById(R.id.contact_flow);
        // ContactRemoveListener2 gets this dialog and is told when the chosen contacts change.
        contactFlow.setOnChangeListener(new ContactRemoveListener2(this));
        contactList = view.findViewById(R.id.list_contact);
        emptyText = view.findViewById(R.id.text_empty);

        // The adapter gets this dialog and the page and is put in edit mode; the list allows
        // several rows to be checked at once.
        contactAdapter = new ContactListAdapter(this, mPage);
        contactAdapter.setEditMode(true);

        contactList.setAdapter(contactAdapter);
        contactList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

        // Initial state: the search panel is shown and the side panel hidden; the first and third
        // filter buttons are shown, the second and fourth hidden.
        ViewUtils.SetShow(searchPanel, View.VISIBLE);
        ViewUtils.SetShow(sidePanel, View.GONE);
        ViewUtils.SetShow(filterFirst, View.VISIBLE);
        ViewUtils.SetShow(filterSecond, View.GONE);
        ViewUtils.SetShow(filterThird, View.VISIBLE);
        ViewUtils.SetShow(filterFourth, View.GONE);

        // All seven filter checkboxes start checked.
        ViewUtils.SetCheck((CompoundButton)view.findViewById(R.id.check_filter_1), true);
        ViewUtils.SetCheck((CompoundButton)view.findViewById(R.id.check_filter_2), true);
        ViewUtils.SetCheck((CompoundButton)view.findViewById(R.id.check_filter_3), true);
        ViewUtils.SetCheck((CompoundButton)view.findViewById(R.id.check_filter_4), true);
        ViewUtils.SetCheck((CompoundButton)view.findViewById(R.id.check_filter_5), true);
        ViewUtils.SetCheck((CompoundButton)view.findViewById(R.id.check_filter_6), true);
        ViewUtils.SetCheck((CompoundButton)view.findViewById(R.id.check_filter_7), true);

        // Captured for the anonymous click listeners below, each of which routes to
        // onOptionClicked.
        final BKDialogCallSearch search = this;

        ViewUtils.SetOnClick(view.findViewById(R.id.radio_option_1), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search.onOptionClicked(view);
            }
        });

        ViewUtils.SetOnClick(view.findViewById(R.id.radio_option_2), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search.onOptionClicked(view);
            }
        });

        ViewUtils.SetOnClick(view.findViewById(R.id.radio_option_3), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search.onOptionClicked(view);
            }
        });

        ViewUtils.SetOnClick(view.findViewById(R.id.radio_option_4), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search.onOptionClicked(view);
            }
        });

        // filterSecond and filterThird get their own listeners; filterThird's listener also
        // receives the root view.
        ViewUtils.SetOnClick(filterSecond, new SearchClickListener(this));
        ViewUtils.SetOnClick(filterThird, new SearchValidateListener(this, view));
        // Sets the default option; because checkedId is still 0, all four are cleared before
        // radio_option_2 is checked.
        selectOption(R.id.radio_option_2);
    }

    /**
     * Static wrappers give callers that hold a dialog access to the private sidebar animations.
     */
    public static void openSidebar(BKDialogCallSearch self) {
        self.openSidebar();
    }

    public static void closeSidebar(BKDialogCallSearch self) {
        self.closeSidebar();
    }

    /**
     * Exposes mPage to callers that only have the dialog.
     */
    public static Page getPage(BKDialogCallSearch self) {
        return self.mPage;
    }
}
