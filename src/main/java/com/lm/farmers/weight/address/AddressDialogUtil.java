/*
 * Opens a three-level province, city and area picker in a bottom dialog, fed from one region list
 * that is read from assets once and shared by every instance. The data provider turns each level's
 * Region list into selectable items, and it takes the next level from the Region carried as the
 * arg of the item picked above. The selected listener unpacks the three picked Regions, passes
 * their names and ids to the caller and dismisses the dialog.
 */
package com.lm.farmers.weight.address;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jdaddressselector.CustomerBottomDialog;
import com.jdaddressselector.CustomerSelector;
import com.jdaddressselector.ISelectAble;
import com.lm.farmers.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Province / city / area picker in a bottom dialog. The regions come from assets/region.json
 * (a list of {id, name, children}); when an area is picked the callback gets the three names and
 * the three ids, and the dialog closes.
 */
public class AddressDialogUtil {

    /**
     * This list is parsed on first use by loadRegions and then kept; the method's class lock
     * guards it.
     */
    private static List<Region> regions;

    private final Context context;
    private final OnAddressSelectListener listener;

    public AddressDialogUtil(Context context, OnAddressSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Opens the dialog.
     */
    public void start() {
        List<Region> provinces = loadRegions(context);
        CustomerSelector selector = new CustomerSelector(context);
        selector.setDataProvider((currentDepth, id, selected, receiver) -> {
            // Depth 0 lists the provinces, deeper levels the children of the item picked above.
            List<Region> options = currentDepth == 0 ? provinces
                    : (selected != null && currentDepth < 3 ? ((Region) selected.getArg()).children : null);
            // Depth 3 or more, a missing selection, or a region without children each end the
            // level with null rather than an empty list.
            if (options == null || options.isEmpty()) {
                receiver.send(null);
                return;
            }
            // Region already implements ISelectAble; the copy is needed only because a
            // List<Region> is not a List<ISelectAble>.
            List<ISelectAble> items = new ArrayList<>();
            for (Region region : options) {
                items.add(region);
            }
            receiver.send(items);
        });

        CustomerBottomDialog dialog = new CustomerBottomDialog(context);
        dialog.init(context, selector);
        dialog.show();

        selector.setSelectedListener(selected -> {
            // Fewer than three picks, or no area, only shows a toast and leaves the dialog open.
            if (selected == null || selected.size() < 3 || selected.get(2) == null) {
                ToastUtils.toast("请选择地区");
                return;
            }
            // Each item's arg is the Region itself (see getArg), so these casts recover the parsed
            // JSON objects.
            Region pro = (Region) selected.get(0).getArg();
            Region city = (Region) selected.get(1).getArg();
            Region area = (Region) selected.get(2).getArg();
            if (listener != null) {
                listener.onSelect(pro.name, city.name, area.name, pro.id, city.id, area.id);
            }
            dialog.dismiss();
        });
    }

    /**
     * Synchronized so that two first calls don't both parse the file. A read failure caches an
     * empty list, so the dialog then opens with no provinces and the file is not read again.
     */
    private static synchronized List<Region> loadRegions(Context context) {
        if (regions == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("region.json"), StandardCharsets.UTF_8)) {
                regions = new Gson().fromJson(reader, new TypeToken<List<Region>>() {
                }.getType());
            } catch (IOException e) {
                regions = Collections.emptyList();
            }
        }
        return regions;
    }

    public interface OnAddressSelectListener {
        void onSelect(String pro, String city, String area, String proId, String cityId, String areaId);
    }

    /** One province, city or area of region.json. */
    private static class Region implements ISelectAble {
        /**
         * Gson fills these fields by name from the JSON keys id, name and children; a missing
         * children key leaves the list null.
         */
        String id;
        String name;
        List<Region> children;

        @Override
        public String getItemName() {
            return name;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Object getArg() {
            // Returning itself lets the picker hand the whole Region, children included, back to
            // the provider and the listener.
            return this;
        }
    }
}
