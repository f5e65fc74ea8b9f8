/*
 * Gives typed access to the activity_supplier_shop layout: a title bar, two text views, a round
 * image view, an image view, an edit text, a button, a SortLayout and a RecyclerView under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind finds
 * all nine children in a fixed order and either returns a binding holding every one of them or
 * throws, naming the first missing id.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.weight.business.SortLayout;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * View binding for activity_supplier_shop.xml
 */
public final class ActivitySupplierShopBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final Button btnCollect;
    public final EditText etSearchKey;
    public final ImageView ivSearch;
    public final CustomRoundImageView ivSupplierHeaderImg;
    public final RecyclerView recyclerView;
    public final SortLayout sortLayout;
    /**
     * This title bar is looked up by R.id.titleBar, while the order delivery binding uses
     * R.id.title_bar for its own.
     */
    public final CommonTitleBar titleBar;
    public final TextView tvSupplierName;
    public final TextView tvSupplierNo;

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private ActivitySupplierShopBinding(LinearLayout rootView, Button btnCollect, EditText etSearchKey, ImageView ivSearch, CustomRoundImageView ivSupplierHeaderImg, RecyclerView recyclerView, SortLayout sortLayout, CommonTitleBar titleBar, TextView tvSupplierName, TextView tvSupplierNo) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.etSearchKey = etSearchKey;
        this.ivSearch = ivSearch;
        this.ivSupplierHeaderImg = ivSupplierHeaderImg;
        this.recyclerView = recyclerView;
        this.sortLayout = sortLayout;
        this.titleBar = titleBar;
        this.tvSupplierName = tvSupplierName;
        this.tvSupplierNo = tvSupplierNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    public static ActivitySupplierShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate never attaches the root itself. The root is added to parent only when attachToParent
     * is true, and then parent must not be null.
     */
    public static ActivitySupplierShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_supplier_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one found its view, so the order here decides which id
     * is reported when several are missing.
     */
    public static ActivitySupplierShopBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.btnCollect;
        Button btnCollect = ViewBindings.findChildViewById(view, R.id.btnCollect);
        if (btnCollect != null) {
            id = R.id.etSearchKey;
            EditText etSearchKey = ViewBindings.findChildViewById(view, R.id.etSearchKey);
            if (etSearchKey != null) {
                id = R.id.ivSearch;
                ImageView ivSearch = ViewBindings.findChildViewById(view, R.id.ivSearch);
                if (ivSearch != null) {
                    id = R.id.ivSupplierHeaderImg;
                    CustomRoundImageView ivSupplierHeaderImg = ViewBindings.findChildViewById(view, R.id.ivSupplierHeaderImg);
                    if (ivSupplierHeaderImg != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.sortLayout;
                            SortLayout sortLayout = ViewBindings.findChildViewById(view, R.id.sortLayout);
                            if (sortLayout != null) {
                                id = R.id.titleBar;
                                CommonTitleBar titleBar = ViewBindings.findChildViewById(view, R.id.titleBar);
                                if (titleBar != null) {
                                    id = R.id.tvSupplierName;
                                    TextView tvSupplierName = ViewBindings.findChildViewById(view, R.id.tvSupplierName);
                                    if (tvSupplierName != null) {
                                        id = R.id.tvSupplierNo;
                                        TextView tvSupplierNo = ViewBindings.findChildViewById(view, R.id.tvSupplierNo);
                                        if (tvSupplierNo != null) {
                                            // Every field is non-null at this point; a root that
                                            // is not a LinearLayout fails here with
                                            // ClassCastException.
                                            return new ActivitySupplierShopBinding((LinearLayout) view, btnCollect, etSearchKey, ivSearch, ivSupplierHeaderImg, recyclerView, sortLayout, titleBar, tvSupplierName, tvSupplierNo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnCollect and etSearchKey are found but ivSearch is not, id is
        // R.id.ivSearch when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
