/*
 * Shows one contact's details on a page. onCreate turns the page option into contact arguments,
 * and loadContact clears the held contact, sets the edit navigation button and starts a
 * ContactRequest through LBKSession. onAttached must run before any binding, since it looks up
 * every view and wires the click handlers. bindViews copies the contact and photos into the views
 * and picks which buttons show from the contact's type and starred flag. The click handlers
 * forward to OpenPage helpers, session tasks or a share intent built from the contact's phones,
 * and the static accessors let helper classes reach the page, context, framework and bindViews.
 */
package bto.d5;

import app.api.ContactRequest;
import app.api.ContactResultListener;
import app.api.ContactPageListener3;
import app.api.ErrorCodeException;
import app.api.JavascriptBridge;
import app.api.SessionRequest;
import app.api.StarContactTask;
import app.api.ViewUtils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.SessionMode;
import app.widget.BytoButton2;
import app.widget.FontButton;
import app.widget.FontTextView;
import app.state.SmsSendParams;
import app.client.api.AdType;
import app.client.api.PhoneType;
import app.data.CallerInfo;
import app.data.MessageListSource;
import app.data.PhoneRecord;
import app.data.PhoneRecordList;
import app.args.OpenPage;
import app.args.PageArgs;
import app.config.ResourceIds.Ids;
import app.config.ResourceIds.Layouts;
import app.config.ResourceIds.Styles;
import app.page.PageFramework;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.util3.StringList;

import com.pelrozo.lib.page.widget.BKContactPhoneLayout;
import com.pelrozo.lib.page.widget.BKNavigationButton;

import java.util.ArrayList;

public class ViewContact extends LBKPageInject {
    public SmsSendParams state;
    /**
     * Contact being shown. It is null from loadContact until it is set again, and bindViews,
     * shareContact and the click handlers dereference it without a check.
     */
    public CallerInfo contact;
    /**
     * Optional photo list; bindViews treats null the same as empty and hides the paths view for
     * both.
     */
    public MessageListSource photos;

    public FontTextView nameView;                      // 姓名
    public ImageView starIcon;                         // 星标图标
    public FontTextView companyView;                   // 公司名
    public FontTextView pathsView;                     // 资源路径
    public BKContactPhoneLayout primaryPhoneLayout;    // 主要号码
    public BKContactPhoneLayout secondaryPhoneLayout;  // 辅助号码
    public BKContactPhoneLayout tertiaryPhoneLayout;   // 其它号码
    public FontTextView memoView;                      // 备注

    public BytoButton2 shareButton;
    public BytoButton2 sessionButton;
    public FontButton starButton;
    public FontButton unstarButton;

    public ViewContact() {
        this.state = SmsSendParams.DEFAULT;

        this.contact = null;
        this.photos = null;

        this.nameView = null;
        this.starIcon = null;
        this.companyView = null;
        this.pathsView = null;
        this.primaryPhoneLayout = null;
        this.secondaryPhoneLayout = null;
        this.tertiaryPhoneLayout = null;
        this.memoView = null;

        this.shareButton = null;
        this.sessionButton = null;
        this.starButton = null;
        this.unstarButton = null;
    }

    // 供外部回调类访问页面成员
    public static Page pageOf(ViewContact view) {
        return view.mPage;
    }

    public static Page pageFor(ViewContact view) {
        return view.mPage;
    }

    public static Activity contextOf(ViewContact view) {
        return view.mContext;
    }

    public static PageFramework frameworkOf(ViewContact view) {
        return view.mFramework;
    }

    public static Page pageIn(ViewContact view) {
        return view.mPage;
    }

    /**
     * Re-runs bindViews from outside the class; contact and every view looked up in onAttached
     * must be non-null by then.
     */
    public static void refresh(ViewContact view) {
        view.bindViews();
    }

    public static Activity activityOf(ViewContact view) {
        return view.mContext;
    }

    public static Page ownerPage(ViewContact view) {
        return view.mPage;
    }

    /**
     * Pushes the current contact into the views. It reads contact and the views without null
     * checks, so it may only run after onAttached and once contact is set.
     */
    private void bindViews() {
        this.nameView.setText(this.contact.name());
        this.companyView.setText(this.contact.company());
        // Each phone layout gets the record for one type (mobile, work, home), and mFuncFlag is
        // passed through unchanged to all three.
        this.primaryPhoneLayout.bindPhone(this.contact.phone().data(PhoneType.MOBILE), mFuncFlag);
        this.secondaryPhoneLayout.bindPhone(this.contact.phone().data(PhoneType.WORK), mFuncFlag);
        this.tertiaryPhoneLayout.bindPhone(this.contact.phone().data(PhoneType.HOME), mFuncFlag);
        this.memoView.setTextAndVisibility(this.contact.memo(), View.GONE);

        // A null list and an empty list both hide the paths view.
        if (this.photos == null || this.photos.size() == 0) {
            ViewUtils.SetShow(this.pathsView, View.GONE);
        } else {
            StringList paths = new StringList();
            for (int i = 0; i < this.photos.size(); ++i) {
                // Only LOCAL and SYNCED contacts add paths. The check sits inside the loop, so it
                // is tested once per photo.
                if (this.contact.type() == AdType.LOCAL || this.contact.type() == AdType.SYNCED) {
                    paths.add(this.photos.dataAt(i).path());
                }
            }
            ViewUtils.SetText(this.pathsView, paths.join(ErrorCodeException.decodeString("")));
            ViewUtils.SetShow(this.pathsView, View.VISIBLE);
        }

        // Type decides the action buttons: SESSION shows the session button, and LOCAL or SYNCED
        // hide it and show share. Any other type leaves both buttons as they were.
        if (this.contact.type() == AdType.SESSION) {
            ViewUtils.SetShow(this.sessionButton, View.VISIBLE);
        } else if (this.contact.type() == AdType.LOCAL || this.contact.type() == AdType.SYNCED) {
            ViewUtils.SetShow(this.sessionButton, View.GONE);
            ViewUtils.SetShow(this.shareButton, View.VISIBLE);
        }

	    // Only a starred value of exactly 1 counts as starred; 0 or any other value hides the icon
	    // and shows the star button instead.
	    if (this.contact.starred() == 1) {
	        ViewUtils.SetShow(this.starIcon, View.VISIBLE);
	        ViewUtils.SetShow(this.unstarButton, View.VISIBLE);
	    } else {
	        ViewUtils.SetShow(this.starIcon, View.GONE);
	        ViewUtils.SetShow(this.starButton, View.VISIBLE);
	    }
	}

	/// 重生绑定数据
	public void loadContact(@NonNull PageArgs.Contact args) {
        // Clearing first means the previous contact is no longer held while the request runs.
        this.contact = null;
        this.photos = null;
        // 标识显示导航按钮
        if (args.type() == AdType.LOCAL) {
            showNavigationButton(Ids.nav_edit_contact);
        } else {
            hideNavigationButton(Ids.nav_edit_contact);
        }
        // The request receives this page and the arguments and runs in CONNECTED session mode.
        // Nothing in this method rebinds the views.
        LBKSession.DoApi(mPage, new ContactRequest(this, args), SessionMode.CONNECTED);
	}

	@Override public int getLayout() {
		return Layouts.view_contact;
	}

	@Override public int getTheme() {
        return Styles.theme_contact;
	}

    /// 分享联系人信息
	public void shareContact(View view) {
        // Builds an intent addressed to the mobile number and carrying the name, title and memo,
        // adds one ContentValues row per phone record, and hands it to the framework with a
        // ContactResultListener for the result.
        final PhoneRecordList phones = this.contact.phone();
        Intent intent = new Intent(ErrorCodeException.decodeString(""));
        intent.setData(Uri.fromParts(JavascriptBridge.decodeString((Object) ""), phones.data(PhoneType.MOBILE).number(), null));
        intent.putExtra(ErrorCodeException.decodeString(""), true);
        intent.putExtra(JavascriptBridge.decodeString((Object) ""), this.contact.name());
        intent.putExtra(ErrorCodeException.decodeString(""), this.contact.title());
        intent.putExtra(JavascriptBridge.decodeString((Object) ""), this.contact.memo());
        // With no phone records, the row list extra is left off the intent.
        if (phones.size() > 0) {
            ArrayList<ContentValues> values = new ArrayList<>();
            for (int i = 0; i < phones.size(); ++i) {
                ContentValues value = new ContentValues();
                PhoneRecord phone = phones.dataAt(i);
                value.put(ErrorCodeException.decodeString(""), JavascriptBridge.decodeString((Object) ""));
                value.put(ErrorCodeException.decodeString(""), phone.number());
                // Kinds map to integer codes: MOBILE 2, HOME 1, WORK 3, FAX_WORK 4. For example, a
                // contact with a mobile and a work number yields two rows typed 2 and 3. Any other
                // kind gets a row with no type value.
                switch (phone.kind()) {
                    case MOBILE:
                        value.put(JavascriptBridge.decodeString((Object) ""), 2);
                        break;
                    case HOME:
                        value.put(JavascriptBridge.decodeString((Object) ""), 1);
                        break;
                    case FAX_WORK:
                        value.put(ErrorCodeException.decodeString(""), 4);
                        break;

                    case WORK:
                        value.put(ErrorCodeException.decodeString(""), 3);
                        break;
                }
                values.add(value);
            }
            intent.putParcelableArrayListExtra(JavascriptBridge.decodeString((Object) ""), values);
        }
        mFramework.launchIntent(intent, new ContactResultListener(this));
    }

	/**
	 * Looks up every view from the activity, so it must run before bindViews or any click can
	 * reach the handlers.
	 */
	@Override public void onAttached(@NonNull Activity activity) {
		super.onAttached(activity);

		this.nameView = activity.findViewById(Ids.txt_contact_name);
        this.starIcon = activity.findViewById(Ids.img_contact_star);
        this.companyView = activity.findViewById(Ids.txt_contact_company);
        this.pathsView = activity.findViewById(Ids.txt_contact_paths);

        this.primaryPhoneLayout = activity.findViewById(Ids.layout_phone_primary);
        this.secondaryPhoneLayout = activity.findViewById(Ids.layout_phone_secondary);
        this.tertiaryPhoneLayout = activity.findViewById(Ids.layout_phone_tertiary);

        this.memoView = activity.findViewById(Ids.txt_contact_memo);
		this.shareButton = activity.findViewById(Ids.btn_contact_share);
        this.sessionButton = activity.findViewById(Ids.btn_contact_session);
        this.starButton = activity.findViewById(Ids.btn_contact_star);
        this.unstarButton = activity.findViewById(Ids.btn_contact_unstar);

        // The session button, star icon and paths view start hidden until bindViews decides their
        // visibility.
        ViewUtils.SetShow(this.sessionButton, View.GONE);
        ViewUtils.SetShow(this.starIcon, View.GONE);
        ViewUtils.SetShow(this.pathsView, View.GONE);
        ViewUtils.SetOnClick(this.shareButton, this::shareContact);
        // Star and unstar share one handler, which passes along whichever button was clicked.
        ViewUtils.SetOnClick(this.starButton, this::onFavoriteClick);
        ViewUtils.SetOnClick(this.unstarButton, this::onFavoriteClick);
        ViewUtils.SetOnClick(this.sessionButton, this::onSessionClick);

        // Only the phone layouts are null-checked here; a missing layout just skips its command
        // wiring.
        if (this.primaryPhoneLayout != null) {
            this.primaryPhoneLayout.setOnCommandClick(this::onCommandClick);
        }

        if (this.secondaryPhoneLayout != null) {
            this.secondaryPhoneLayout.setOnCommandClick(this::onCommandClick);
        }

        if (this.tertiaryPhoneLayout != null) {
            this.tertiaryPhoneLayout.setOnCommandClick(this::onCommandClick);
        }
        setOnNavigationClick(Ids.nav_edit_contact, this::onNavigationClick);
	}

	@Override public void onBackPressed() {
        SmsSendParams state = SmsSendParams.DEFAULT;
	}

	/**
	 * Parses the page option into contact arguments and starts loading right after the base setup.
	 */
	@Override public void onCreate(PageWebView userData, PageOption intent) {
		super.onCreate(userData, intent);
        loadContact(PageArgs.contact(intent));
	}

    /**
     * Does nothing unless the contact's type is SESSION, which is also the only type for which
     * bindViews shows this button.
     */
    public void onSessionClick(View view) {
        if (this.contact.type() == AdType.SESSION) {
            LBKSession.DoSession(mPage, new SessionRequest(this), false);
        }
    }

    /**
     * The clicked view goes to StarContactTask, so one task serves both the star and the unstar
     * button.
     */
    public void onFavoriteClick(View view) {
        LBKSession.DoApi(mPage, new StarContactTask(this, view), SessionMode.CONNECTED);
    }

    /**
     * Dispatches on the id of the command button pressed inside a phone layout; ids not listed
     * here are ignored. Group messaging wraps the single number in a one-element array.
     */
    public void onCommandClick(int id, PhoneRecord data) {
        if (id == Ids.btn_contact_sms) {
            OpenPage.openSmsDefault(mPage, data.number(), this.contact, null);

        } else if (id == Ids.btn_contact_call_out) {
            OpenPage.showCallCtcDialog(mPage, data.number(), this.contact, null);

        } else if (id == Ids.btn_contact_call_in) {
            OpenPage.showCallIncDialog(mPage, data.number(), this.contact, null);

        } else if (id == Ids.btn_contact_msg_group) {
            OpenPage.sendSmsToMany(mPage, new String[]{data.number()}, null);
        } else if (id == Ids.btn_contact_msg) {
	        OpenPage.sendSmsTo(this.mPage, data.number(), null);
        }
    }

    public boolean onNavigationClick(BKNavigationButton button, int id) {
	    // Opens the contact page for the current contact with a ContactPageListener3 bound to this
	    // page, then returns false.
	    OpenPage.openContact(this.mPage, this.contact, null, new ContactPageListener3(this));
        return false;
    }

	/**
	 * Same as refresh; rebinding needs a non-null contact and attached views.
	 */
	public static void refreshViews(ViewContact pInst) {
		pInst.bindViews();
	}

	public static Activity getActivity(ViewContact pInst) {
		return pInst.mContext;
	}

	public static Activity getActivityRef(ViewContact pInst) {
		return pInst.mContext;
	}

	public static PageFramework getFramework(ViewContact pInst) {
		return pInst.mFramework;
	}

	public static Page getPage(ViewContact pInst) {
		return pInst.mPage;
	}

	public static Page getPageOwner(ViewContact pInst) {
		return pInst.mPage;
	}

	public static Page getPageRef(ViewContact pInst) {
		return pInst.mPage;
	}
}
