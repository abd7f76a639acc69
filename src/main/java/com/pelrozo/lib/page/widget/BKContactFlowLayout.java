package com.pelrozo.lib.page.widget;

import app.api.ServerRequestHelper;
import app.api.FlowLayoutClickListener;
import app.api.ScrollToBottomTask;
import app.api.TextMatcher;
import app.api.TextStyleAttributes;
import app.api.ToastUtils;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.item.ContactItem;
import app.data.CallerInfo;
import app.data.PhoneRecord;
import bto.e5.BKListPageLoader;
import app.client.api.PhoneType;
import app.config.ResourceIds;
import app.util3.PhoneUtil;

import com.wefika.flowlayout.FlowLayout;

import java.util.LinkedList;

/**
 * The container of the Flow Layout.
 */
public class BKContactFlowLayout extends ConstraintLayout {

    /**
     * The attributes of the layout.
     */
    public TextStyleAttributes attrs = new TextStyleAttributes();
    /**
     * The root container of the Flow.
     */
    public FlowLayout flowLayout = null;
    /**
     * The Scroll View container.
     */
    public ScrollView scrollView = null;

    /**
     * The List of Contacts.
     */
    public LinkedList<ContactEntry> entries = new LinkedList<>();
    /**
     * The Change Listener.
     */
    public ContactChangeListener listener = null;

    /**
     * Entry of Contact
     */
    public static class ContactEntry {

        /**
         * The View of the item-view.
         */
        public View view;
        /**
         * The Contact for the item-view.
         */
        public ContactItem contact;

        public ContactEntry(View view, ContactItem contact) {
            this.view = view;
            this.contact = contact;
        }
    }

    /**
     * The Contact Listener.
     */
    public interface ContactChangeListener {
        /**
         * Insert a Contact.
         * @param caller Phone Number.
         * @param contact the Contact to notify or null if it's unknown.
         */
        void onInsert(final String caller, final CallerInfo contact);
        /**
         * Remove a Contact.
         * @param caller Phone Number.
         * @param contact the Contact to notify or null if it's unknown.
         */
        void onRemove(final String caller, final CallerInfo contact);
        /**
         * onUpdate.
         */
        void onUpdate();
    }

    /**
     * Contact Listener with empty callbacks.
     */
    public static class ChangeAdapter implements ContactChangeListener {

        @Override
        public void onInsert(String caller, CallerInfo contact) {}

        @Override
        public void onRemove(String caller, CallerInfo contact) {}

        @Override
        public void onUpdate() {}
    }

    public BKContactFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     * @param context context.
     * @param attrs attribute.
     */
    public BKContactFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     * @param context context.
     * @param attrs attribute.
     * @param defStyle default style.
     */
    public BKContactFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs.applyAttributes(context, attrs, defStyle);
    }

    /**
     * Get the Index of the View.
     * @param view The view to specify.
     * @return index of the view, or -1 if it's a not-contact.
     */
    private int indexOfView(View view) {

        {
            View target = view;
            // climb up to the direct child of the Flow.
            while (target != null && !(target.getParent() instanceof FlowLayout)) {
                target = (View) target.getParent();
            }
            if (target == null) {
                return -1;
            }

            for (int i = 0; i < entries.size(); i ++) {
                if (entries.get(i).view == target) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Get the Index of the View.
     * @param container The container to check.
     * @param view The view.
     * @return index of the view, or -1 if it fails.
     */
    public static int indexOfChildView(BKContactFlowLayout container, View view) {
        return container.indexOfView(view);
    }

    /**
     * Get the index of a phone number.
     * @param caller The caller number.
     * @return index.
     */
    private int indexOfNumber(@NonNull String caller) {

        final TextMatcher matcher = new TextMatcher(caller);

        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).contact.matches(matcher)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Remove a Contact with Position.
     * @param position position to remove.
     * @return true if the contact is removed.
     */
    private boolean removeAt(int position) {

        if (position >= 0 ) {
            ContactEntry entry = entries.remove(position);
            flowLayout.removeViewAt(position);

            if (listener != null) {
                listener.onRemove(entry.contact.number(), entry.contact.contact());
                listener.onUpdate();
            }
            return true;
        }
        return false;
    }

    /**
     * Remove a Contact with Position.
     * @param container Container of this contact.
     * @param position position to remove.
     * @return true if the contact is removed.
     */
    public static boolean removeAtIndex(BKContactFlowLayout container, int position) {
        return container.removeAt(position);
    }

    /**
     * Add a contact.
     * @param caller Phone Number.
     * @param contact the Contact for the phone number.
     * @return true if successfully added.
     */
    private boolean addEntry(@NonNull String caller, @Nullable CallerInfo contact) {

        View view = LayoutInflater.from(getContext()).inflate(attrs.textAppearanceId, flowLayout, false);

        final ContactItem item = new ContactItem(caller, contact);
        final TextView text = view.findViewById(ResourceIds.Ids.item_text);

        if (contact == null) {
            ViewUtils.SetText(text, caller);
        } else {
            ViewUtils.SetText(text, contact.name());
        }

        ViewUtils.SetOnClick(view.findViewById(ResourceIds.Ids.remove_button), new FlowLayoutClickListener(this));

        // Add the view.
        flowLayout.addView(view);

        entries.addLast(new ContactEntry(view, item));

        if (listener != null) {
            listener.onInsert(caller, contact);
            listener.onUpdate();
        }

        flowLayout.post(new ScrollToBottomTask(this));

        return true;
    }

    /**
     * Add a Contact.
     * @param contact Your contact defining multiple phone number.
     * @return true if successfully added.
     */
    public boolean addContact(@NonNull CallerInfo contact) {
        if (contact == null) {
            return false;
        }

        PhoneRecord phone = contact.phone(PhoneType.MOBILE);
        if (phone == null) {
            phone = contact.phone(PhoneType.HOME);
            if (phone == null) {
                phone = contact.phone(PhoneType.WORK);
                if (phone == null) {
                    return false;
                }
            }
        }

        // true if a phone number is added.
        return addNumber(phone.number(), phone.kind(), contact);
    }

    /**
     * Add a Phone Number.
     * @param number Phone Number.
     * @param type type of the number.
     * @param contact contact for the caller.
     * @return true if a contact is successfully added.
     */
    public boolean addNumber(@NonNull String number, PhoneType type, @Nullable CallerInfo contact) {

        if (number == null) {
            return false;
        }

        int index = indexOfNumber(number);
        if (index >= 0) {
            // This phone number is already defined.
            final String message = ServerRequestHelper.decode("");
            ToastUtils.showToast(getContext(), String.format(message, PhoneUtil.PhoneSplitter.formatNumber(number)));
            return false;
        }

        if (entries.size() > 32) {
            // You can't add more phone numbers.
            final String message = BKListPageLoader.unscrambleKey("");
            ToastUtils.showToast(getContext(), message);
            return false;
        }

        return addEntry(number, contact);
    }

    /**
     * Add a Phone Number.
     * @param number Phone Number.
     * @param compat the contact that may be specified.
     * @return true if a contact is successfully added.
     */
    public boolean addPhone(@NonNull String number, @Nullable CallerInfo compat) {

        PhoneRecord record;
        if (compat != null) {
            record = compat.phone(number);
        } else {
            record = null;
        }
        if (record == null) {
            return addNumber(number, PhoneType.OTHER, null);
        } else {
            return addNumber(number, record.kind(), compat);
        }
    }

    /**
     * Get a Contact Item in this container.
     * @param position position of the container.
     * @return the Contact Item.
     */
    public ContactItem getContact(int position) {
        ContactEntry entry = entries.get(position);
        if (entry != null ) {
            return entry.contact;
        }
        return null;
    }

    /**
     * Remove a Contact from the container.
     * @param contact the contact in the container.
     * @return true if the Contact is removed.
     */
    public boolean removeContact(@NonNull CallerInfo contact) {

        PhoneRecord phone = contact.phone(PhoneType.MOBILE);
        if (phone == null) {
            phone = contact.phone(PhoneType.HOME);
            if (phone == null) {
                phone = contact.phone(PhoneType.WORK);
                if (phone == null) {
                    return false;
                }
            }
        }

        return removeNumber(phone.number(), contact);
    }

    /**
     * Remove a Phone Number.
     * @param number Phone Number.
     * @param contact Contact or null for unknown.
     * @return true if the contact is removed successfully.
     */
    public boolean removeNumber(@NonNull String number, CallerInfo contact) {

        int index = indexOfNumber(number);
        return removeAt(index);
    }

    /**
     * Get the count of the Contact entries.
     * @return count of contacts.
     */
    public int getContactCount() {
        return entries.size();
    }

    /**
     * Get the List of the contacts.
     * @return the List of the contact items.
     */
    @NonNull
    public ContactItem[] getContactList() {
        final int count = entries.size();
        final ContactItem[] list = new ContactItem[count];
        for (int i = 0; i < count; i ++) {
            list[i] = entries.get(i).contact;
        }

        return list;
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

        scrollView = findViewById(ResourceIds.Ids.scroll_view);
        flowLayout = findViewById(ResourceIds.Ids.flow_layout);
    }

    public void setOnChangeListener(final ContactChangeListener listener) {
        this.listener = listener;
    }

}
