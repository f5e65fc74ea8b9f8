package com.jdaddressselector;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for jdaddressselector's CustomerSelector: a level-by-level picker (e.g. province, city,
 * area). A row of tabs names the option chosen on each level and "请选择" for the open one; the
 * list below shows the options of the tab in focus, fetched from the DataProvider. Choosing an
 * option asks for the next level; when the provider has none, the SelectedListener gets the chosen
 * options. Tapping an earlier tab shows its options again to change the choice.
 */
public class CustomerSelector {

    private static final int RED = 0xFFE4393C;
    private static final int GREY = 0xFF333333;

    private final Context context;
    private final LinearLayout root;
    private final LinearLayout tabs;
    private final ListView list;
    private final BaseAdapter adapter;
    /** Options of each level fetched so far. */
    private final List<List<ISelectAble>> levels = new ArrayList<>();
    /** Option chosen on each level so far. */
    private final ArrayList<ISelectAble> selected = new ArrayList<>();
    private int shown;
    private int request;
    private DataProvider provider;
    private SelectedListener selectedListener;

    public CustomerSelector(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new LinearLayout(context);
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabScroll.addView(tabs);
        root.addView(tabScroll);
        list = new ListView(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown < levels.size() ? levels.get(shown).size() : 0;
            }

            @Override
            public ISelectAble getItem(int position) {
                return levels.get(shown).get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = convertView == null ? text() : (TextView) convertView;
                ISelectAble item = getItem(position);
                text.setText(item.getItemName());
                text.setTextColor(shown < selected.size() && selected.get(shown) == item ? RED : GREY);
                return text;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(shown, levels.get(shown).get(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(300)));
    }

    /** Sets the provider and asks it for the first level. */
    public void setDataProvider(DataProvider provider) {
        this.provider = provider;
        levels.clear();
        selected.clear();
        load(0, null);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /** The picker's view, for a dialog to show. */
    View getView() {
        return root;
    }

    private void load(int depth, ISelectAble parent) {
        int token = ++request;
        provider.provideData(depth, parent == null ? null : parent.getId(), parent, data -> {
            if (token != request) {
                return; // a newer choice has been made meanwhile
            }
            if (data == null || data.isEmpty()) {
                if (selectedListener != null) {
                    selectedListener.onAddressSelected(new ArrayList<>(selected));
                }
                return;
            }
            levels.add(new ArrayList<>(data));
            show(depth);
        });
    }

    private void choose(int depth, ISelectAble item) {
        while (selected.size() > depth) {
            selected.remove(selected.size() - 1);
        }
        while (levels.size() > depth + 1) {
            levels.remove(levels.size() - 1);
        }
        selected.add(item);
        show(depth);
        load(depth + 1, item);
    }

    private void show(int depth) {
        shown = depth;
        adapter.notifyDataSetChanged();
        tabs.removeAllViews();
        for (int i = 0; i < levels.size(); i++) {
            TextView tab = text();
            tab.setText(i < selected.size() ? selected.get(i).getItemName() : "请选择");
            tab.setTextColor(i == shown ? RED : GREY);
            int level = i;
            tab.setOnClickListener(v -> show(level));
            tabs.addView(tab);
        }
    }

    private TextView text() {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(dp(15), dp(12), dp(15), dp(12));
        return text;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
