/*
 * Shows a two-level goods category picker in a bottom dialog and reports the chosen top-level and
 * second-level categories. The data provider fills depth 0 from the given list and depth 1 from
 * the chosen item's children, sending null when there is nothing to list and for any deeper depth.
 * The selected listener takes the GoodCategoryBean back out of each chosen item's arg, requires at
 * least one, calls back, and then closes the dialog.
 */
package com.lm.farmers.utils;

import android.content.Context;

import com.jdaddressselector.CustomerBottomDialog;
import com.jdaddressselector.CustomerSelector;
import com.jdaddressselector.ISelectAble;
import com.lm.farmers.bean.supplier.GoodCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class SelectorUtils {
    public static void showGoodCategorySelector(Context context, List<GoodCategoryBean> category_list, GoodCategoryCallBack backCallBack) {
        CustomerSelector customerSelector = new CustomerSelector(context);

        // Each listed item wraps a GoodCategoryBean, and its getArg returns that bean so later
        // steps can cast it back.
        customerSelector.setDataProvider((currentDepth, id, selected, receiver) -> {
            ArrayList<ISelectAble> arrayList = new ArrayList<>();

            switch (currentDepth) {
                case 0:
                    // An empty top-level list sends null rather than an empty list.
                    if (category_list.size() > 0) {
                        for (GoodCategoryBean item : category_list) {
                            arrayList.add(new ISelectAble() {
                                @Override
                                public String getItemName() {
                                    return item.getTitle();
                                }

                                @Override
                                public String getId() {
                                    return item.getId();
                                }

                                @Override
                                public Object getArg() {
                                    return item;
                                }
                            });
                        }
                        receiver.send(arrayList);
                    } else {
                        receiver.send(null);
                    }

                    break;
                case 1:
                    // The parent comes from the selected item's arg, which is a GoodCategoryBean
                    // because depth 0 built it that way.
                    GoodCategoryBean item = (GoodCategoryBean) selected.getArg();

                    // Null or empty children send null, so this parent ends the pick at one level.
                    if (item.getChildren() != null && item.getChildren().size() > 0) {
                        for (GoodCategoryBean secondItem : item.getChildren()) {
                            arrayList.add(new ISelectAble() {
                                @Override
                                public String getItemName() {
                                    return secondItem.getTitle();
                                }

                                @Override
                                public String getId() {
                                    return secondItem.getId();
                                }

                                @Override
                                public Object getArg() {
                                    return secondItem;
                                }
                            });
                        }
                        receiver.send(arrayList);
                    } else {
                        receiver.send(null);
                    }
                    break;
                // Depths beyond the second always receive null.
                default:
                    receiver.send(null);
                    break;
            }

        });

        CustomerBottomDialog dialog = new CustomerBottomDialog(context);
        dialog.init(context, customerSelector);
        dialog.show();

        // Index 0 is read as the top category and index 1 as the second level. Null entries are
        // skipped and later indexes are ignored.
        customerSelector.setSelectedListener(selected -> {
            GoodCategoryBean bean_1 = null;
            GoodCategoryBean bean_2 = null;

            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i) != null) {
                    if (i == 0) {
                        bean_1 = (GoodCategoryBean) selected.get(i).getArg();
                    } else if (i == 1) {
                        bean_2 = (GoodCategoryBean) selected.get(i).getArg();
                    }
                }
            }

            // If nothing was picked, a toast asks the user to choose a type, and the dialog stays
            // open.
            if (bean_1 == null && bean_2 == null) {
                ToastUtils.toast("请选择商品类型");
                return;
            }

            // bean_2 is null when only a top category was picked. The dialog closes even when no
            // callback was given.
            if (backCallBack != null) {
                backCallBack.onSelect(bean_1, bean_2);
            }
            dialog.dismiss();
        });
    }

    public interface GoodCategoryCallBack {
        void onSelect(GoodCategoryBean bean_1, GoodCategoryBean bean_2);
    }
}
