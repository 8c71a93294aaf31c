/*
 * Connects PersonalActivity's layout to its fields and its onClick handler. The constructor finds
 * twelve views and stores them on the activity. It also wires clicks on eight views (three of
 * which are stored fields) to the one onClick method and keeps each clicked view in a field here.
 * A missing view or one of the wrong type makes the constructor throw. unbind undoes all of it in
 * one call: it nulls the activity's twelve fields, removes the eight listeners and drops its own
 * references, and a second call throws.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;

public class PersonalActivity_ViewBinding implements Unbinder {
    private PersonalActivity target;

    /**
     * These fields hold the click targets only so unbind can remove their listeners; the activity
     * itself keeps no field for the back button or for the avatar, name, mobile and password rows.
     */
    private View view2131427695;

    private View view2131427949;

    private View view2131427953;

    private View view2131427952;

    private View view2131427950;

    private View view2131427946;

    private View view2131427944;

    private View view2131427954;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // The window's decor view is the search root, so the activity's content must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields are found and cast in one step; the description string is only used in the
        // error raised when the view is missing or has another type.
        target.personalHead = Utils.findRequiredViewAsType(source, R.id.personal_head, "field 'personalHead'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // The ID card, company and community rows are both fields and click targets, so each is
        // found untyped, cast for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.personal_id_layout, "field 'personalIdLayout' and method 'onClick'");
        target.personalIdLayout = Utils.castView(view, R.id.personal_id_layout, "field 'personalIdLayout'", LinearLayout.class);
        view2131427950 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.personalIdLine = Utils.findRequiredViewAsType(source, R.id.personal_id_line, "field 'personalIdLine'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personal_company_layout, "field 'personalCompanyLayout' and method 'onClick'");
        target.personalCompanyLayout = Utils.castView(view, R.id.personal_company_layout, "field 'personalCompanyLayout'", LinearLayout.class);
        view2131427946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.personalCompanyLine = Utils.findRequiredViewAsType(source, R.id.personal_company_line, "field 'personalCompanyLine'", ImageView.class);
        target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personal_community_layout, "field 'personalCommunityLayout' and method 'onClick'");
        target.personalCommunityLayout = Utils.castView(view, R.id.personal_community_layout, "field 'personalCommunityLayout'", LinearLayout.class);
        view2131427944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.personalCommunityLine = Utils.findRequiredViewAsType(source, R.id.personal_community_line, "field 'personalCommunityLine'", ImageView.class);
        // Back, avatar, name, mobile and password rows get only a listener. Name and mobile clicks
        // still reach onClick but match no branch there.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131427695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_head_layout, "method 'onClick'");
        view2131427949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_name_layout, "method 'onClick'");
        view2131427953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_mobile_layout, "method 'onClick'");
        view2131427952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_repass_layout, "method 'onClick'");
        view2131427954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at once instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that still runs sees null views rather than detached ones.
        target.personalHead = null;
        target.tvUsername = null;
        target.tvMobile = null;
        target.tvId = null;
        target.personalIdLayout = null;
        target.personalIdLine = null;
        target.tvCompany = null;
        target.personalCompanyLayout = null;
        target.personalCompanyLine = null;
        target.tvCommunity = null;
        target.personalCommunityLayout = null;
        target.personalCommunityLine = null;

        // Every listener captures the activity, so taking them off the held views keeps the
        // activity from staying reachable through them; the references here are dropped too.
        view2131427950.setOnClickListener(null);
        view2131427950 = null;
        view2131427946.setOnClickListener(null);
        view2131427946 = null;
        view2131427944.setOnClickListener(null);
        view2131427944 = null;
        view2131427695.setOnClickListener(null);
        view2131427695 = null;
        view2131427949.setOnClickListener(null);
        view2131427949 = null;
        view2131427953.setOnClickListener(null);
        view2131427953 = null;
        view2131427952.setOnClickListener(null);
        view2131427952 = null;
        view2131427954.setOnClickListener(null);
        view2131427954 = null;
    }
}
