/*
 * Builds the selector in setSkusList: every SKU's attributes are grouped into the attributes map,
 * buildViews adds a title and a sideways-scrolling row of buttons per key, and refresh styles
 * them. The selected map is the only selection state; onValueClick and setSelectedSku change it
 * and then call refresh, which recomputes each button through isAvailable against the whole SKU
 * list. Each button's tag is its SkuAttribute, which is how clicks and refresh map a view back to
 * its key and value. setSkusList clears any selection, so setSelectedSku must come after it.
 */
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.SkuCombinationBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SKU selector: one row of choice buttons per attribute key (in the order the SKUs list them),
 * one button per value. A value that no available SKU offers together with the other chosen
 * values is disabled. Choosing or clearing a value reports through OnSkuListener; once every
 * attribute is chosen the matching SKU is reported.
 */
public class SkuSelectScrollView extends ScrollView {
    /**
     * Orange marks the chosen value, dark grey a selectable one, light grey a disabled one.
     */
    private static final int COLOR_SELECTED = Color.rgb(0xFF, 0x6A, 0x00);
    private static final int COLOR_NORMAL = Color.rgb(0x33, 0x33, 0x33);
    private static final int COLOR_DISABLED = Color.rgb(0xBB, 0xBB, 0xBB);

    private final LinearLayout content;
    private List<SkuCombinationBean> skuList = new ArrayList<>();
    private boolean checkStock;
    /**
     * Attribute key to its distinct values, each with the first SkuAttribute that carries it.
     */
    private final Map<String, Map<String, SkuAttribute>> attributes = new LinkedHashMap<>();
    /**
     * Chosen value per key; absent while the key is unchosen.
     */
    private final Map<String, String> selected = new LinkedHashMap<>();
    /**
     * Every value button in build order, so refresh can restyle them all; cleared along with the
     * views in buildViews.
     */
    private final List<TextView> buttons = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the SKUs with nothing chosen. With checkStock, SKUs without stock are unavailable.
     */
    public void setSkusList(List<SkuCombinationBean> skuList, boolean checkStock) {
        // A null list becomes empty, which yields no rows at all.
        this.skuList = skuList == null ? new ArrayList<>() : skuList;
        this.checkStock = checkStock;
        attributes.clear();
        selected.clear();
        for (SkuCombinationBean sku : this.skuList) {
            for (SkuAttribute attribute : attributesOf(sku)) {
                Map<String, SkuAttribute> values = attributes.get(attribute.getKey());
                if (values == null) {
                    values = new LinkedHashMap<>();
                    attributes.put(attribute.getKey(), values);
                }
                // The first SKU carrying a value supplies that button's SkuAttribute and later
                // repeats are skipped, so each value gets one button. E.g. SKUs {colour=red,
                // size=S} and {colour=red, size=M} give key colour with red only and key size with
                // S and M.
                if (!values.containsKey(attribute.getValue())) values.put(attribute.getValue(), attribute);
            }
        }
        // Views are rebuilt before refresh, which styles only the buttons that exist.
        buildViews();
        refresh();
    }

    /**
     * Chooses every value of the given SKU, without reporting.
     */
    public void setSelectedSku(SkuCombinationBean sku) {
        // Replaces any earlier choice; keys the SKU lacks stay unchosen, and no listener is
        // called.
        selected.clear();
        for (SkuAttribute attribute : attributesOf(sku)) {
            selected.put(attribute.getKey(), attribute.getValue());
        }
        refresh();
    }

    /**
     * Name of the first attribute with no chosen value, or "" when all are chosen.
     */
    public String getFirstUnelectedAttributeName() {
        // Keys are checked in the order they first appeared in the list, as attributes is a
        // LinkedHashMap.
        for (String key : attributes.keySet()) {
            if (!selected.containsKey(key)) return key;
        }
        return "";
    }

    private void buildViews() {
        content.removeAllViews();
        buttons.clear();
        int pad = dp(8);
        for (Map.Entry<String, Map<String, SkuAttribute>> entry : attributes.entrySet()) {
            TextView title = new TextView(getContext());
            title.setText(entry.getKey());
            title.setTextColor(COLOR_NORMAL);
            title.setPadding(pad, pad, pad, 0);
            content.addView(title);

            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            for (SkuAttribute attribute : entry.getValue().values()) {
                TextView button = new TextView(getContext());
                button.setText(attribute.getValue());
                // The tag ties the button to its key and value for onValueClick and refresh.
                button.setTag(attribute);
                button.setPadding(pad + pad / 2, pad / 2, pad + pad / 2, pad / 2);
                button.setOnClickListener(this::onValueClick);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
                row.addView(button, lp);
                buttons.add(button);
            }
            // Each row scrolls sideways on its own, so many values neither wrap nor widen the
            // panel.
            HorizontalScrollView scroller = new HorizontalScrollView(getContext());
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(row);
            content.addView(scroller);
        }
    }

    private void onValueClick(View view) {
        SkuAttribute attribute = (SkuAttribute) view.getTag();
        // Clicking the chosen value clears that key, restyles, then reports onUnselected with the
        // clicked attribute.
        if (attribute.getValue().equals(selected.get(attribute.getKey()))) {
            selected.remove(attribute.getKey());
            refresh();
            if (listener != null) listener.onUnselected(attribute);
            return;
        }
        // A new value replaces any earlier one for the same key, since selected holds one value
        // per key.
        selected.put(attribute.getKey(), attribute.getValue());
        refresh();
        if (listener == null) return;
        // findSku runs only when every key has a value; if no SKU has exactly those values,
        // onSelect is reported instead of onSkuSelected.
        SkuCombinationBean sku = selected.size() == attributes.size() ? findSku() : null;
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(attribute);
        }
    }

    /**
     * Updates each button: chosen, selectable, or disabled.
     */
    private void refresh() {
        for (TextView button : buttons) {
            SkuAttribute attribute = (SkuAttribute) button.getTag();
            boolean isSelected = attribute.getValue().equals(selected.get(attribute.getKey()));
            // A chosen button stays enabled even when its combination is no longer available, so
            // it can still be clicked to clear it.
            boolean enabled = isSelected || isAvailable(attribute.getKey(), attribute.getValue());
            button.setSelected(isSelected);
            button.setEnabled(enabled);
            int color = isSelected ? COLOR_SELECTED : enabled ? COLOR_NORMAL : COLOR_DISABLED;
            button.setTextColor(color);
            // A new background per button on every refresh, since the stroke colour follows the
            // state.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setStroke(dp(1), color);
            background.setColor(isSelected ? Color.argb(0x20, 0xFF, 0x6A, 0x00) : Color.WHITE);
            button.setBackground(background);
        }
    }

    /**
     * Whether some available SKU has this value together with the values chosen for other keys.
     */
    private boolean isAvailable(String key, String value) {
        for (SkuCombinationBean sku : skuList) {
            if (!isInStock(sku)) continue;
            Map<String, String> values = valuesOf(sku);
            // Skips SKUs whose value for this key differs or is missing.
            if (!value.equals(values.get(key))) continue;
            boolean matches = true;
            for (Map.Entry<String, String> choice : selected.entrySet()) {
                // The key's own current choice is ignored so switching within a key stays
                // possible: with colour=red and size=S chosen, size M is enabled if some in-stock
                // SKU is {red, M}.
                if (!choice.getKey().equals(key) && !choice.getValue().equals(values.get(choice.getKey()))) {
                    matches = false;
                    break;
                }
            }
            if (matches) return true;
        }
        return false;
    }

    /**
     * The SKU whose values are exactly the chosen ones, or null.
     */
    private SkuCombinationBean findSku() {
        for (SkuCombinationBean sku : skuList) {
            // Map equality ignores order, so a SKU matches only with exactly the chosen keys and
            // values; the first such SKU is returned.
            if (valuesOf(sku).equals(selected)) return sku;
        }
        return null;
    }

    private boolean isInStock(SkuCombinationBean sku) {
        // Without checkStock every SKU counts as available.
        if (!checkStock) return true;
        try {
            return sku.getStockNum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static List<SkuAttribute> attributesOf(SkuCombinationBean sku) {
        // A null SKU or attribute list reads as no attributes, so that SKU adds no values and
        // matches no choice.
        return sku == null || sku.getAttributes() == null ? new ArrayList<>() : sku.getAttributes();
    }

    /**
     * If a SKU repeats a key, its later value wins.
     */
    private static Map<String, String> valuesOf(SkuCombinationBean sku) {
        Map<String, String> values = new LinkedHashMap<>();
        for (SkuAttribute attribute : attributesOf(sku)) {
            values.put(attribute.getKey(), attribute.getValue());
        }
        return values;
    }

    private int dp(int value) {
        // Truncates instead of rounding, e.g. 1dp at density 2.75 gives 2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
