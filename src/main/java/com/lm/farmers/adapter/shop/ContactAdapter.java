/*
 * Renders contact groups: a padded group title, then one line per entry with a padded name and a
 * tappable phone number that opens the dialer. setNewData first widens the shared padding widths
 * to the longest type and name in the incoming data, then hands the list to the base adapter.
 * convert reads those widths through fixSpaceTitle and fixSpaceName, which call addSpaces to
 * stretch short text with full-width spaces so the columns line up.
 */
package com.lm.farmers.adapter.shop;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.ContactDataBean;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactDataBean, BaseViewHolder> {

    /**
     * Padding widths only grow: setNewData raises them and nothing lowers them. Data passed to the
     * constructor is not scanned, so the defaults of 4 and 3 apply until setNewData runs.
     */
    private int maxTitleLength = 4;
    private int maxNameLength = 3;

    public ContactAdapter(List<ContactDataBean> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactDataBean item) {
        helper.setText(R.id.tvTitle, fixSpaceTitle(item.getKey()) + "：");

        TextView tvContact = helper.getView(R.id.tvContact);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight removes the colored background shown while a span is pressed.
        tvContact.setMovementMethod(LinkMovementMethod.getInstance());
        tvContact.setHighlightColor(Color.TRANSPARENT);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < item.getList().size(); i++) {
            builder.append(fixSpaceName(item.getList().get(i).getName()));
            builder.append(" ");
            // The number is copied into a final local so the span's click handler dials the number
            // for this entry.
            final String phone = item.getList().get(i).getValue();
            SpannableString phoneStr = new SpannableString(item.getList().get(i).getValue());
            phoneStr.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Links are drawn in the theme color with no underline.
                    ds.setColor(mContext.getResources().getColor(R.color.common_theme_color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    PhoneUtils.dial(phone);
                }
            }, 0, phoneStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(phoneStr);

            // A newline separates entries, and none is added after the last one.
            if (i < item.getList().size() - 1) builder.append("\n");
        }

        helper.setText(R.id.tvContact, builder);
    }

    @Override
    public void setNewData(List<ContactDataBean> data) {
        // A null list throws NullPointerException here, before the base adapter is updated.
        for (ContactDataBean bean : data) {
            for (int i = 0; i < bean.getList().size(); i++) {
                if (this.maxTitleLength < bean.getList().get(i).getType().length()) {
                    this.maxTitleLength = bean.getList().get(i).getType().length();
                }
                if (maxNameLength < bean.getList().get(i).getName().length()) {
                    this.maxNameLength = bean.getList().get(i).getName().length();
                }
            }
        }

        super.setNewData(data);
    }

    private CharSequence fixSpaceTitle(String content) {
        // Null or empty text becomes "", so the title row shows only "：".
        if (TextUtils.isEmpty(content)) return "";
        if (content.length() >= maxTitleLength) return content;
        return addSpaces(content, maxTitleLength);
    }

    private CharSequence fixSpaceName(String content) {
        if (TextUtils.isEmpty(content)) return "";
        if (content.length() >= maxNameLength) return content;
        return addSpaces(content, maxNameLength);
    }

    /**
     * 把字符串 str 通过全角空格填充到 targetLen 的长度（两端对齐），返回填充后的新字符串。
     * 如果 str 的长度已经大于等于 targetLen，则返回原字符串。
     */
    public static String addSpaces(String str, int targetLen) {
        int n = str.length();
        if (n >= targetLen) {
            return str;
        }

        // 需要填充的总空格数
        int totalSpaces = targetLen - n;
        // 字母之间有 (n -1) 个“字符间隙”可供插入空格
        int gaps   = n - 1;
        // A single character has no gaps, so the spaces go after it.
        if (gaps == 0) {
            StringBuilder padded = new StringBuilder(str);
            for (int j = 0; j < totalSpaces; j++) {
                padded.append('　');  // U+3000 全角空格
            }
            return padded.toString();
        }

        // 基本每个间隙插入 baseEach 个空格，
        // 剩下的 extra 个空格分给前面 extra 个间隙（每个间隙多一格）
        int baseEach = totalSpaces / gaps;
        // For example, "abc" padded to 6 has 3 spaces over 2 gaps, so baseEach is 1 and extra is
        // 1, giving "a" plus two spaces, "b" plus one space, then "c".
        int extra    = totalSpaces % gaps;

        StringBuilder sb = new StringBuilder();
        // 先把第一个字符加到结果中
        sb.append(str.charAt(0));

        // 依次在每相邻两个字符之间插入空格，再追加下一个字符
        for (int i = 1; i < n; i++) {
            // 计算当前间隙应插入的空格数：基本 baseEach，前 extra 个间隙多插一个
            int spacesToAdd = baseEach;
            if (extra > 0) {
                spacesToAdd += 1;
                extra--;
            }
            for (int j = 0; j < spacesToAdd; j++) {
                sb.append('　');  // U+3000 全角空格
            }
            sb.append(str.charAt(i));
        }

        return sb.toString();
    }
}
