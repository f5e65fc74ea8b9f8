package com.lm.farmers.weight.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich text editor on a WebView: loads assets/rich_editor.html (a contenteditable div), runs
 * each formatting call there as JavaScript (queued until the page has loaded), and keeps the HTML
 * that the page reports after every change for getHtml.
 */
public class RichEditor extends WebView {

    private static final String EDITOR_URL = "file:///android_asset/rich_editor.html";

    /** Scripts waiting for the page to load; null while the super constructor runs. */
    private List<String> pending;
    private boolean ready;
    private volatile String contents;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        pending = new ArrayList<>();
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                for (String script : pending) {
                    evaluateJavascript(script, null);
                }
                pending.clear();
            }
        });
        loadUrl(EDITOR_URL);
    }

    /**
     * The editor's HTML as of its last change; null before anything was entered.
     */
    public String getHtml() {
        return contents;
    }

    public void setHtml(String html) {
        contents = html;
        exec("RE.setHtml(" + JSONObject.quote(html == null ? "" : html) + ")");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder(" + JSONObject.quote(placeholder) + ")");
    }

    public void setEditorFontSize(int px) {
        exec("RE.setFontSize(" + px + ")");
    }

    public void setEditorFontColor(int color) {
        exec("RE.setFontColor('" + String.format("#%06X", 0xFFFFFF & color) + "')");
    }

    /**
     * Pads the text inside the page (in CSS px) rather than the view.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (pending == null) {
            super.setPadding(left, top, right, bottom);
            return;
        }
        exec("RE.setPadding(" + left + "," + top + "," + right + "," + bottom + ")");
    }

    public void undo() {
        command("undo", null);
    }

    public void redo() {
        command("redo", null);
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    public void setStrikeThrough() {
        command("strikeThrough", null);
    }

    public void setAlignLeft() {
        command("justifyLeft", null);
    }

    public void setAlignCenter() {
        command("justifyCenter", null);
    }

    public void setAlignRight() {
        command("justifyRight", null);
    }

    public void setIndent() {
        command("indent", null);
    }

    public void setOutdent() {
        command("outdent", null);
    }

    public void setBullets() {
        command("insertUnorderedList", null);
    }

    public void setNumbers() {
        command("insertOrderedList", null);
    }

    public void setBlockquote() {
        command("formatBlock", "<blockquote>");
    }

    /**
     * Inserts the image at the caret, as wide as the editor.
     */
    public void insertImageFillWidth(String url, String alt) {
        command("insertHTML", "<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\""
                + TextUtils.htmlEncode(alt) + "\" style=\"width:100%\"/><br/>");
    }

    public void insertLink(String href, String title) {
        command("insertHTML", "<a href=\"" + TextUtils.htmlEncode(href) + "\">" + TextUtils.htmlEncode(title) + "</a>");
    }

    private void command(String name, String value) {
        exec("RE.exec('" + name + "'" + (value == null ? "" : "," + JSONObject.quote(value)) + ")");
    }

    private void exec(String script) {
        if (ready) {
            evaluateJavascript(script, null);
        } else {
            pending.add(script);
        }
    }

    /** Receives the HTML from the page. */
    private class Bridge {
        @JavascriptInterface
        public void onChange(String html) {
            contents = html;
        }
    }
}
