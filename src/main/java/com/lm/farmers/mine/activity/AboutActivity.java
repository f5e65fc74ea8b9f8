/*
 * Shows the app's about page: a logo, an HTML body in a WebView and the installed version name.
 * initData wires the title bar, sets up the WebView, asks the presenter for the page data and
 * fills the version label. onGetPageData then draws the logo with Glide and loads the HTML into
 * the already configured WebView.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.config.AboutBean;
import com.lm.farmers.databinding.ActivityAboutBinding;
import com.lm.farmers.mine.presenter.AboutPresenter;
import com.lm.titlebar.widget.CommonTitleBar;

public class AboutActivity extends XActivity<AboutPresenter, ActivityAboutBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public AboutPresenter newP() {
        return new AboutPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // action 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });

        // The WebView is configured before the data request so that JavaScript and DOM storage are
        // already on when the HTML is loaded.
        initWebView();

        getP().getData();

        // Uses the installed app's version name, so the label shows "版本：v" followed by that name.
        binding.tvVersion.setText(String.format("版本：v%s", AppUtils.getAppVersionName()));
    }

    public void initWebView() {
        WebSettings webSettings = binding.wbDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
    }


    /**
     * Receives the about content as an AboutBean: the logo goes into the image view and the
     * about_us HTML string into the WebView.
     */
    public void onGetPageData(AboutBean data) {
        Glide.with(this)
                .load(data.getLogo())
                .into(binding.crvImg);
        // Loads the HTML as a string with a null base URL, in UTF-8, rather than fetching a page
        // from the network.
        binding.wbDetail.loadDataWithBaseURL(null, data.getAbout_us(), "text/html", "UTF-8", null);
    }


}
