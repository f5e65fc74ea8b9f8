/*
 * Gives typed access to the views of the activity_taoji_sell_eggs layout: four edit texts, a round
 * image view, a title bar and five text views under a LinearLayout root. Either inflate overload
 * builds the layout under an optional parent and passes the root to bind. bind may also be called
 * on a view tree inflated elsewhere. bind resolves the eleven ids in order and returns a binding
 * only if all are present; otherwise it throws with the resource name of the first missing id.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * View binding for activity_taoji_sell_eggs.xml
 */
public final class ActivityTaojiSellEggsBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Most fields map to snake_case ids such as R.id.et_address_info, but tvPriceUnit maps to
     * R.id.tvPriceUnit. A rename in the layout has to be matched in bind.
     */
    public final EditText etAddressInfo;
    public final EditText etName;
    public final EditText etNum;
    public final EditText etPrice;
    public final CustomRoundImageView ivImg;
    public final CommonTitleBar titleBar;
    public final TextView tvAddress;
    public final TextView tvConfirm;
    public final TextView tvNumUnit;
    public final TextView tvPriceUnit;
    public final TextView tvType;

    /**
     * Private, so every instance passes through the null checks in bind.
     */
    private ActivityTaojiSellEggsBinding(LinearLayout rootView, EditText etAddressInfo, EditText etName, EditText etNum, EditText etPrice, CustomRoundImageView ivImg, CommonTitleBar titleBar, TextView tvAddress, TextView tvConfirm, TextView tvNumUnit, TextView tvPriceUnit, TextView tvType) {
        this.rootView = rootView;
        this.etAddressInfo = etAddressInfo;
        this.etName = etName;
        this.etNum = etNum;
        this.etPrice = etPrice;
        this.ivImg = ivImg;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvConfirm = tvConfirm;
        this.tvNumUnit = tvNumUnit;
        this.tvPriceUnit = tvPriceUnit;
        this.tvType = tvType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ActivityTaojiSellEggsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true; a null
     * parent with true throws on addView.
     */
    public static ActivityTaojiSellEggsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_taoji_sell_eggs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the ids in declaration order, recording each in id before its lookup so the throw can
     * name it.
     */
    public static ActivityTaojiSellEggsBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.et_address_info;
        EditText etAddressInfo = ViewBindings.findChildViewById(view, R.id.et_address_info);
        if (etAddressInfo != null) {
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(view, R.id.et_name);
            if (etName != null) {
                id = R.id.et_num;
                EditText etNum = ViewBindings.findChildViewById(view, R.id.et_num);
                if (etNum != null) {
                    id = R.id.et_price;
                    EditText etPrice = ViewBindings.findChildViewById(view, R.id.et_price);
                    if (etPrice != null) {
                        id = R.id.iv_img;
                        CustomRoundImageView ivImg = ViewBindings.findChildViewById(view, R.id.iv_img);
                        if (ivImg != null) {
                            id = R.id.title_bar;
                            CommonTitleBar titleBar = ViewBindings.findChildViewById(view, R.id.title_bar);
                            if (titleBar != null) {
                                id = R.id.tv_address;
                                TextView tvAddress = ViewBindings.findChildViewById(view, R.id.tv_address);
                                if (tvAddress != null) {
                                    id = R.id.tv_confirm;
                                    TextView tvConfirm = ViewBindings.findChildViewById(view, R.id.tv_confirm);
                                    if (tvConfirm != null) {
                                        id = R.id.tv_num_unit;
                                        TextView tvNumUnit = ViewBindings.findChildViewById(view, R.id.tv_num_unit);
                                        if (tvNumUnit != null) {
                                            // The only camelCase id in this lookup chain; renaming
                                            // it in the layout to match its neighbours would make
                                            // this lookup return null.
                                            id = R.id.tvPriceUnit;
                                            TextView tvPriceUnit = ViewBindings.findChildViewById(view, R.id.tvPriceUnit);
                                            if (tvPriceUnit != null) {
                                                id = R.id.tv_type;
                                                TextView tvType = ViewBindings.findChildViewById(view, R.id.tv_type);
                                                if (tvType != null) {
                                                    // Reached only when all eleven views were found; the
                                                    // cast requires the root to be a LinearLayout.
                                                    return new ActivityTaojiSellEggsBinding((LinearLayout) view, etAddressInfo, etName, etNum, etPrice, ivImg, titleBar, tvAddress, tvConfirm, tvNumUnit, tvPriceUnit, tvType);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every lookup succeeds up to tv_num_unit but tvPriceUnit is missing, id
        // is R.id.tvPriceUnit and its resource name completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
