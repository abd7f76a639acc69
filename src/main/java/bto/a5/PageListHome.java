/*
 * Builds the home page from four widget layouts (service, summary, call list and SMS list), wires
 * their click handlers and a debug status line, and loads the call and SMS log. Loading takes a
 * fresh calendar, shows the framework's progress indicator and submits a CallSmsLogTask bound to
 * this page through LBKSession.DoApi. It runs once at creation and again whenever a push event
 * with code 15769602 arrives. Each layout is held by two fields that point to the same view.
 */
package bto.a5;

import app.page.PageFramework;
import app.api.CallSmsLogTask;
import app.api.HomeClickListener;
import app.api.HomePageClickListener;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import app.page.inject.LBKPage;
import app.page.inject.LBKSession;
import app.client.api.PushManager;
import app.page.SessionMode;
import app.event.PushEvent;
import app.log.FirestoreLogger;
import app.args.OpenPage;
import bto.res.R;
import app.util3.StringList;

import com.pelrozo.lib.page.widget.BKHomeServiceLayout;
import com.pelrozo.lib.page.widget.BKHomeStaticLayout;
import com.pelrozo.lib.page.widget.BKListLayoutCall;
import com.pelrozo.lib.page.widget.BKListLayoutSms;

import java.util.Calendar;
import java.util.Locale;

public class PageListHome extends LBKPage {
    /**
     * Replaced with the current time on every loadData call.
     */
    public Calendar calendar = null;

    public BKHomeServiceLayout serviceLayout = null;
    public BKHomeStaticLayout staticLayout = null;
    public BKListLayoutCall callLayout = null;
    public BKListLayoutSms smsLayout = null;

    /**
     * These four fields are assigned the same view objects as the four above.
     */
    public BKHomeServiceLayout serviceView = null;
    public BKHomeStaticLayout summaryView = null;
    public BKListLayoutCall callAdapter = null;
    public BKListLayoutSms smsAdapter = null;

    @Override
    public boolean dispatchBytoMessage(@NonNull PushEvent event) {
        // Only this event code triggers a reload; the event is still passed to the base page
        // either way.
        if (event.getEventCode() == 15769602) {
            this.loadData();
        }

        return super.dispatchBytoMessage(event);
    }

    private void loadData() {
        // Uses a Korean-locale calendar.
        this.calendar = Calendar.getInstance(Locale.KOREA);
        // Progress is shown before the task is submitted.
        this.mFramework.startProgress().show();

        final CallSmsLogTask task = new CallSmsLogTask(this);
        // The task is created with this page and run in the DEFAULT session mode.
        LBKSession.DoApi(this.mPage, task, SessionMode.DEFAULT);
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.page_list_home;
    }

    @Override
    public void onBytoPageCreate(Bundle bundle) {
        super.onBytoPageCreate(bundle);

        this.serviceLayout = this.mPageView.findViewById(R.id.home_service);
        this.staticLayout = this.mPageView.findViewById(R.id.home_static);
        this.callLayout = this.mPageView.findViewById(R.id.call_list);
        this.smsLayout = this.mPageView.findViewById(R.id.sms_list);
        this.serviceView = this.serviceLayout;
        this.summaryView = this.staticLayout;
        this.callAdapter = this.callLayout;
        this.smsAdapter = this.smsLayout;

        // Each layout is given this page's mPage: the service layout through setDialogData, the
        // other three through setFramework.
        this.serviceLayout.setDialogData(this.mPage);
        this.staticLayout.setFramework(this.mPage);
        this.callLayout.setFramework(this.mPage);
        this.smsLayout.setFramework(this.mPage);

        {
            ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.home_open), new HomePageClickListener(this));
            // The show and hide buttons of each list share one handler, which checks the clicked
            // view's id.
            ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.call_overflow_show), this::toggleCallOverflow);
            ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.call_overflow_hide), this::toggleCallOverflow);
            ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.sms_overflow_show), this::toggleSmsOverflow);
            ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.sms_overflow_hide), this::toggleSmsOverflow);
            ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.home_action), new HomeClickListener(this));
        }
        {
            StringList items = new StringList();

            // Each debug label is added only when its switch is on, so the list holds zero, one or
            // two entries.
            boolean en = PushManager.isDeveloperMode2(this.getContext());
            if (en) {
                items.add(this.getString(R.string.debug_push));
            }
            en = FirestoreLogger.isEnabled();
            if (en) {
                items.add(this.getString(R.string.debug_logging));
            }
            if (items.size() > 0) {
                // The labels are joined with the separator returned by OpenPage.unscramble.
                String text = items.join(OpenPage.unscramble(""));
                ViewUtils.SetText(this.mPageView.findViewById(R.id.debug_status), text);
                ViewUtils.SetShow(this.mPageView.findViewById(R.id.debug_status), View.VISIBLE);
            } else {
                // With neither switch on, the list is empty and the status view is hidden.
                ViewUtils.SetShow(this.mPageView.findViewById(R.id.debug_status), View.GONE);
            }
        }
        // Runs last, after every layout field has been assigned.
        this.loadData();
    }

    private void toggleCallOverflow(@NonNull View view) {
        // Any id other than the show button, meaning the hide button, hides the overflow.
        if (view.getId() == R.id.call_overflow_show) {
            this.callLayout.showOverflow();
        } else {
            this.callLayout.hideOverflow();
        }
    }

    private void toggleSmsOverflow(@NonNull View view) {
        // Same id test as toggleCallOverflow, applied to the SMS list.
        if (view.getId() == R.id.sms_overflow_show) {
            this.smsLayout.showOverflow();
        } else {
            this.smsLayout.hideOverflow();
        }
    }

    /**
     * Returns the base page's mFramework, the same object loadData uses to show progress.
     */
    public static PageFramework getRefreshLayout(PageListHome page) {
        return page.mFramework;
    }
}
