package bto.d5;

import app.api.ContactDeleteTask;
import app.api.EditContactCallback;
import app.api.SaveContactTask;
import app.api.ViewUtils;

import android.app.Activity;
import android.view.View;

import app.args.PageArgs;
import app.client.api.PhoneType;
import app.config.ResourceIds;
import app.data.CallerInfo;
import app.data.PhoneRecord;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.widget.BViewEditText;
import app.widget.BytoButton2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrozo.lib.page.widget.BKNavigationButton;

/**
 * 연락처 편집 Page
 */
public class EditContact extends LBKPageInject {

	public CallerInfo record = null;
	public CallerInfo editData = null;
	public CallerInfo entry = null;
	public long insertTarget = 0L;

	public BViewEditText nameField = null;
	public BViewEditText memoField = null;
	public BViewEditText groupField = null;
	public BViewEditText phone1Field = null;
	public BViewEditText phone2Field = null;
	public BViewEditText phone3Field = null;
	public BytoButton2 deleteButton = null;

	@Override
	public int getLayout() {
		return ResourceIds.layout.view_edit_contact;
	}

	@Override
	public int getTheme() {
		return ResourceIds.Styles.theme_contact;
	}

	@Override
	public void onAttached(@NonNull Activity activity) {
		super.onAttached(activity);

		nameField = (BViewEditText)activity.findViewById(ResourceIds.Ids.edit_contact_name);
		memoField = (BViewEditText)activity.findViewById(ResourceIds.Ids.edit_contact_memo);
		groupField = (BViewEditText)activity.findViewById(ResourceIds.Ids.edit_contact_group);
		phone1Field = (BViewEditText)activity.findViewById(ResourceIds.Ids.edit_contact_phone1);
		phone2Field = (BViewEditText)activity.findViewById(ResourceIds.Ids.edit_contact_phone2);
		phone3Field = (BViewEditText)activity.findViewById(ResourceIds.Ids.edit_contact_phone3);
		deleteButton = (BytoButton2)activity.findViewById(ResourceIds.Ids.edit_contact_delete);

		ViewUtils.SetShow(deleteButton, View.GONE);
		ViewUtils.SetOnClick(deleteButton, this::onDeleteClick);
		setOnNavigationClick(ResourceIds.Ids.nav_save_contact, this::onSaveClick);
	}

	@Override
	public void onCreate(PageWebView pageWebView, PageOption pageOption) {
		super.onCreate(pageWebView, pageOption);

		PageArgs.EditArgs args = new PageArgs.EditArgs(pageOption.getExtra());
		insertTarget = args.getGroupId();
		LBKSession.DoApi(mPage, new EditContactCallback(this, args));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// 있는 연락처는 그 값으로, 새 연락처는 받은 번호로 채운다
	private void bindFields(@Nullable String number, @Nullable PhoneType numberType) {
		editData = record;
		entry = record;
		if (record != null) {
			ViewUtils.SetText(nameField, record.name());
			ViewUtils.SetText(memoField, record.memo());
			ViewUtils.SetText(groupField, record.company());
			ViewUtils.SetText(phone1Field, numberOf(record.phone(PhoneType.PHONE1)));
			ViewUtils.SetText(phone2Field, numberOf(record.phone(PhoneType.PHONE2)));
			ViewUtils.SetText(phone3Field, numberOf(record.phone(PhoneType.PHONE3)));
			ViewUtils.SetShow(deleteButton, View.VISIBLE);
		} else if (number != null) {
			if (numberType == PhoneType.PHONE2) {
				ViewUtils.SetText(phone2Field, number);
			} else if (numberType == PhoneType.PHONE3) {
				ViewUtils.SetText(phone3Field, number);
			} else {
				ViewUtils.SetText(phone1Field, number);
			}
		}
	}

	private static String numberOf(@Nullable PhoneRecord phone) {
		return phone != null ? phone.number() : null;
	}

	private static String valueOf(BViewEditText field) {
		String value = field.getString();
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return value.trim();
	}

	private boolean onSaveClick(BKNavigationButton button, int id) {
		String name = valueOf(nameField);
		if (name == null) {
			nameField.requestFocus();
			return false;
		}
		LBKSession.DoApi(mPage, new SaveContactTask(this, name, valueOf(memoField), valueOf(groupField),
				valueOf(phone1Field), valueOf(phone2Field), valueOf(phone3Field)));
		return false;
	}

	private void onDeleteClick(View view) {
		if (entry != null) {
			LBKSession.DoApi(mPage, new ContactDeleteTask(this));
		}
	}

	public static void bind(EditContact pInst, String number, PhoneType numberType) {
		pInst.bindFields(number, numberType);
	}

	public static Activity getContext(EditContact pInst) {
		return pInst.mContext;
	}

	public static Page getPage(EditContact pInst) {
		return pInst.mPage;
	}

	public static Page pageFromRef(EditContact pInst) {
		return pInst.mPage;
	}
}
