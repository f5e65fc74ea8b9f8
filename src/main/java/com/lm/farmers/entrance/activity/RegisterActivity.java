/*
 * Runs the registration screen, which collects a phone number, an SMS code, a password, an
 * identity and an optional invite code, and passes them to RegisterPresenter. The presenter
 * answers through the public callbacks onGetIdentityList, onGetCode, onGetSupplierProtocolList and
 * onRegisterSuccess. These callbacks fill the fields that the register button later checks.
 * Choosing identity type "4" loads a list of extra protocols that the user must tick. Each
 * protocol must also be opened first. Opening a protocol page makes WebActivity post a
 * WebViewEvent with its URL, and onEvent marks the matching entry as read.
 */
package com.lm.farmers.entrance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.bean.WebViewEvent;
import com.lm.component_base.util.TimerHelper;
import com.lm.farmers.MainActivity;
import com.lm.farmers.R;
import com.lm.farmers.base.App;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.login.IdentityBean;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.bean.login.ProtocolBean;
import com.lm.farmers.databinding.ActivityRegisterBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.entrance.presenter.RegisterPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends XActivity<RegisterPresenter, ActivityRegisterBinding> {
    /**
     * True while the password field shows plain text. It is flipped after each tap on the eye
     * icon.
     */
    private boolean showPassword = false;
    /**
     * Type of the chosen identity, set in the wheel dialog callback. While it is empty,
     * registration is refused.
     */
    private String identity;
    /**
     * Identity list cached from the presenter. It is fetched on the first tap of the identity row
     * and reused on later taps.
     */
    private List<IdentityBean> identityList;
    /**
     * Countdown started by onGetCode. It is kept here so that finish can cancel it.
     */
    private CountDownTimer timer;
    /**
     * Set only when the supplier protocol request returns a non-empty list. Each entry's read flag
     * is switched on by onEvent.
     */
    private List<ProtocolBean> protocolList;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public RegisterPresenter newP() {
        return new RegisterPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
    }

    @Override
    public void finish() {
        // Stops the code-button countdown so it no longer updates tvGetCode after the screen
        // closes.
        if (timer != null)
            timer.cancel();
        super.finish();
    }

    private void initView() {
        // Prefills the invite code field when AppModel already holds one.
        if (!StringUtils.isEmpty(AppModel.getInstance().getRegisterInviteCode()))
            binding.etInviteCode.setText(AppModel.getInstance().getRegisterInviteCode());
        binding.llBack.setOnClickListener(view -> finish());
        binding.llIdentity.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(binding.llIdentity.getId())) {
                return;
            }
            // With no cached list, the presenter fetches it and onGetIdentityList then opens the
            // dialog. Otherwise the cached list is shown directly.
            if (CollectionUtils.isEmpty(identityList))
                getP().getIdentityList();
            else
                showIdentityDialog();
        });
        binding.tvGetCode.setOnClickListener(view -> {
            String phone = binding.etPhone.getText().toString();
            // The empty-phone check runs before the double-click guard, so an empty field shows
            // its hint as a toast.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast(binding.etPhone.getHint().toString());
                return;
            }
            if (ClickUtils.isFastDoubleClick(binding.tvGetCode.getId())) {
                return;
            }
            // On success the presenter calls onGetCode, which starts the 60-second countdown.
            getP().getCode(phone);
        });
        binding.ivPassword.setOnClickListener(view -> {
            // The field is currently visible, so this branch hides it again.
            if (showPassword) {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Moves the cursor back to the end of the text after the input type changes.
                if (!StringUtils.isEmpty(binding.etPassword.getText().toString())) {
                    binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                }
                binding.ivPassword.setImageResource(R.mipmap.eye_close);
            } else {
                binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                if (!StringUtils.isEmpty(binding.etPassword.getText().toString())) {
                    binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                }
                binding.ivPassword.setImageResource(R.mipmap.eye_open);
            }
            showPassword = !showPassword;
        });
        binding.tvUserAgreements.setOnClickListener(view -> WebActivity.start(context, AppModel.getInstance().getUser_protocol()));
        binding.tvPrivacyAgreement.setOnClickListener(view -> WebActivity.start(context, AppModel.getInstance().getPrivacy_policy()));
        // Checks run in a fixed order: agreement box, identity, phone, code, password, then
        // supplier protocols. The first failure shows a toast and stops.
        binding.tvRegister.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(binding.tvRegister.getId())) {
                return;
            }
            if (!binding.cbBox.isChecked()) {
                ToastUtils.toast("请先阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            if (TextUtils.isEmpty(identity)) {
                ToastUtils.toast("请先选择身份");
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast(binding.etPhone.getHint().toString());
                return;
            }
            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.toast(binding.etCode.getHint().toString());
                return;
            }
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.toast(binding.etPassword.getHint().toString());
                return;
            }
            // The extra check applies only after the supplier identity loaded a non-empty protocol
            // list and the panel is showing.
            if (binding.llProtocol.getVisibility() == View.VISIBLE && CollectionUtils.isNotEmpty(protocolList)) {
                if (!binding.cbProtocol.isChecked()) {
                    // Reuses the panel's own sentence as the warning.
                    ToastUtils.toast(binding.tvProtocols.getText().toString());
                    return;
                }
                // Collects the titles of unread protocols and wraps each in 《》 unless it already
                // starts with one. A null title is added as it is.
                List<String> stringList = new ArrayList<>();
                for (ProtocolBean protocolBean : protocolList) {
                    if (!protocolBean.isHasRead()) {
                        if (protocolBean.getTitle() != null && !protocolBean.getTitle().startsWith("《"))
                            stringList.add(String.format("《%s》", protocolBean.getTitle()));
                        else {
                            stringList.add(protocolBean.getTitle());
                        }
                    }
                }
                if (!stringList.isEmpty()) {
                    // For example, unread titles A and B give "请先点击并阅读《A》、《B》。". Titles are joined
                    // by 、 and the last is followed by 。.
                    StringBuilder stringBuilder = new StringBuilder("请先点击并阅读");
                    for (int i = 0; i < stringList.size(); i++) {
                        if (i == stringList.size() - 1) {
                            stringBuilder.append(stringList.get(i));
                            stringBuilder.append("。");
                        } else {
                            stringBuilder.append(stringList.get(i));
                            stringBuilder.append("、");
                        }
                    }
                    ToastUtils.toast(stringBuilder);
                    return;
                }
            }
            // The invite code is passed as typed and may be empty.
            getP().register(context, phone, code, identity, binding.etInviteCode.getText().toString(), password);
        });
    }

    /**
     * Presenter callback that caches the list before showing it.
     */
    public void onGetIdentityList(List<IdentityBean> identityList) {
        this.identityList = identityList;
        showIdentityDialog();
    }

    private void showIdentityDialog() {
        // Covers both a failed fetch and an empty server list.
        if (CollectionUtils.isEmpty(identityList)) {
            ToastUtils.toast("无可选择的身份");
            return;
        }
        List<String> list = new ArrayList<>();
        for (IdentityBean bean : identityList) {
            list.add(bean.getTitle());
        }
        new XPopup.Builder(context)
                .asCustom(new BaseWheelDialog(context, list, "选择身份", (text, position) -> {
                    // The position indexes identityList directly, because the title list was built
                    // from it in the same order.
                    identity = identityList.get(position).getType();
                    binding.tvIdentity.setText(text);

                    // Only type "4" loads supplier protocols. Any other type hides the panel.
                    // protocolList keeps its old value, but the register check ignores it while
                    // the panel is gone.
                    if ("4".equals(identity)) {
                        getP().getSupplierProtocolList();
                    } else {
                        binding.llProtocol.setVisibility(View.GONE);
                    }
                }))
                .show();
    }

    public void onGetCode() {
        // Runs the countdown on the code button for 60 000 ms with 1 000 ms steps. The returned
        // timer is kept for finish.
        timer = TimerHelper.countDown(binding.tvGetCode, 60 * 1000L, 1000L,
                "获取", 2);
    }

    /**
     * Stores the login data and phone, then sends the push registration ID. It closes every other
     * activity, opens MainActivity and finally closes this one.
     */
    public void onRegisterSuccess(LoginBean bean, String phone) {
        AppModel.getInstance().saveLoginInfo(bean);
        AppModel.getInstance().setPhone(phone);
        getP().jPush(JPushInterface.getRegistrationID(this));
        App.getInstance().finishAllExcept(this);
        MainActivity.start(context);
        finish();
    }

    /**
     * POSTING delivers on the poster's thread. WebActivity posts in its initData, so a protocol
     * counts as read as soon as its page is opened.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(WebViewEvent event) {
        // Needs an exact URL match and marks only the first matching protocol.
        if (TextUtils.isEmpty(event.getUrl()) || protocolList == null) return;
        for (ProtocolBean protocolBean : protocolList) {
            if (event.getUrl().equals(protocolBean.getUrl())) {
                protocolBean.setHasRead(true);
                break;
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Builds the panel text from a black lead-in that toggles the checkbox, followed by one link
     * per protocol joined by 和. Titles A and B give "请先阅读并同意《A》和《B》". A null or empty list hides
     * the panel and leaves protocolList unchanged.
     */
    public void onGetSupplierProtocolList(List<ProtocolBean> list) {
        if (list != null && !list.isEmpty()) {
            this.protocolList = list;
            binding.llProtocol.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            binding.tvProtocols.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    binding.cbProtocol.setChecked(!binding.cbProtocol.isChecked());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the lead-in black and without underline, unlike the default link
                    // style.
                    ds.setColor(mActivity.getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }
            };
            SpannableString userSpannableString = new SpannableString("请先阅读并同意");
            userSpannableString.setSpan(clickableSpan, 0, userSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(userSpannableString);
            for (int i = 0; i < protocolList.size(); i++) {
                String title = protocolList.get(i).getTitle();
                if (title != null && !title.startsWith("《"))
                    title = String.format("《%s》", protocolList.get(i).getTitle());
                SpannableString protocolSpannableString = new SpannableString(title);
                // The URL is captured per iteration, so each span opens its own protocol page.
                String url = protocolList.get(i).getUrl();
                ClickableSpan protocolClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.start(context, url);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mActivity.getResources().getColor(R.color.common_theme_color));
                        ds.setUnderlineText(false);
                    }
                };
                protocolSpannableString.setSpan(protocolClickableSpan, 0, protocolSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(protocolSpannableString);
                // No separator follows the last title.
                if (i == protocolList.size() - 1) {
                    spannableStringBuilder.append("");
                } else
                    spannableStringBuilder.append("和");
            }
            binding.tvProtocols.setText(spannableStringBuilder);
        } else {
            binding.llProtocol.setVisibility(View.GONE);
        }
    }
}
