/*
 * Holds typed references to the views of the activity_supplier_order_delivery layout, so calling
 * code can reach them without its own lookups. Either inflate overload creates the layout and
 * hands the new root to bind. bind can also wrap a view tree that already exists. bind resolves
 * eighteen child ids in a fixed order and either builds the binding from all of them or throws. A
 * returned instance therefore holds a found view in every field. The root must be a LinearLayout,
 * because bind casts to it.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * View binding for activity_supplier_order_delivery.xml
 */
public final class ActivitySupplierOrderDeliveryBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot; it is the same object that was
     * passed to bind.
     */
    private final LinearLayout rootView;
    /**
     * The public view references are final and set once by the constructor, and each is non-null
     * because bind constructs only after every lookup has succeeded.
     */
    public final EditText etDriverName;
    public final EditText etDriverPhone;
    public final EditText etLicensePlate;
    public final EditText etLogisticsCompany;
    public final EditText etTotalWeight;
    public final FrameLayout flLicensePlate;
    public final CustomRoundImageView ivLicensePlate;
    public final LinearLayout llDateTime;
    public final RecyclerView rvGoods;
    /**
     * Looked up under R.id.title_bar, so the field name and the layout id are spelled differently;
     * both must be kept in step if either changes.
     */
    public final CommonTitleBar titleBar;
    public final TextView tvConfirm;
    public final TextView tvDateTime;
    public final TextView tvGoodsNum;
    public final TextView tvOrderSn;
    public final TextView tvPayPrice;
    public final TextView tvUserAddress;
    public final TextView tvUserName;
    public final TextView tvUserPhone;

    /**
     * Private, so instances come only from bind, which checks each argument for null first; the
     * arguments follow the field order.
     */
    private ActivitySupplierOrderDeliveryBinding(LinearLayout rootView, EditText etDriverName, EditText etDriverPhone, EditText etLicensePlate, EditText etLogisticsCompany, EditText etTotalWeight, FrameLayout flLicensePlate, CustomRoundImageView ivLicensePlate, LinearLayout llDateTime, RecyclerView rvGoods, CommonTitleBar titleBar, TextView tvConfirm, TextView tvDateTime, TextView tvGoodsNum, TextView tvOrderSn, TextView tvPayPrice, TextView tvUserAddress, TextView tvUserName, TextView tvUserPhone) {
        this.rootView = rootView;
        this.etDriverName = etDriverName;
        this.etDriverPhone = etDriverPhone;
        this.etLicensePlate = etLicensePlate;
        this.etLogisticsCompany = etLogisticsCompany;
        this.etTotalWeight = etTotalWeight;
        this.flLicensePlate = flLicensePlate;
        this.ivLicensePlate = ivLicensePlate;
        this.llDateTime = llDateTime;
        this.rvGoods = rvGoods;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvDateTime = tvDateTime;
        this.tvGoodsNum = tvGoodsNum;
        this.tvOrderSn = tvOrderSn;
        this.tvPayPrice = tvPayPrice;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent; the caller places it, for example with setContentView.
     */
    public static ActivitySupplierOrderDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attachment, so inflate never adds the root itself. The
     * parent is still handed to LayoutInflater so it can build layout params for the root. When
     * attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    public static ActivitySupplierOrderDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_supplier_order_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Checks the children of view one at a time in declaration order and stops at the first
     * missing one. Only that id is reported, even if later ones are absent too.
     */
    public static ActivitySupplierOrderDeliveryBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.etDriverName;
        // findChildViewById returns null when no child of view carries the id, which skips every
        // remaining lookup and drops control to the throw.
        EditText etDriverName = ViewBindings.findChildViewById(view, R.id.etDriverName);
        if (etDriverName != null) {
            id = R.id.etDriverPhone;
            EditText etDriverPhone = ViewBindings.findChildViewById(view, R.id.etDriverPhone);
            if (etDriverPhone != null) {
                id = R.id.etLicensePlate;
                EditText etLicensePlate = ViewBindings.findChildViewById(view, R.id.etLicensePlate);
                if (etLicensePlate != null) {
                    id = R.id.etLogisticsCompany;
                    EditText etLogisticsCompany = ViewBindings.findChildViewById(view, R.id.etLogisticsCompany);
                    if (etLogisticsCompany != null) {
                        id = R.id.etTotalWeight;
                        EditText etTotalWeight = ViewBindings.findChildViewById(view, R.id.etTotalWeight);
                        if (etTotalWeight != null) {
                            id = R.id.flLicensePlate;
                            FrameLayout flLicensePlate = ViewBindings.findChildViewById(view, R.id.flLicensePlate);
                            if (flLicensePlate != null) {
                                id = R.id.ivLicensePlate;
                                CustomRoundImageView ivLicensePlate = ViewBindings.findChildViewById(view, R.id.ivLicensePlate);
                                if (ivLicensePlate != null) {
                                    id = R.id.llDateTime;
                                    LinearLayout llDateTime = ViewBindings.findChildViewById(view, R.id.llDateTime);
                                    if (llDateTime != null) {
                                        id = R.id.rvGoods;
                                        RecyclerView rvGoods = ViewBindings.findChildViewById(view, R.id.rvGoods);
                                        if (rvGoods != null) {
                                            id = R.id.title_bar;
                                            CommonTitleBar titleBar = ViewBindings.findChildViewById(view, R.id.title_bar);
                                            if (titleBar != null) {
                                                id = R.id.tvConfirm;
                                                TextView tvConfirm = ViewBindings.findChildViewById(view, R.id.tvConfirm);
                                                if (tvConfirm != null) {
                                                    id = R.id.tvDateTime;
                                                    TextView tvDateTime = ViewBindings.findChildViewById(view, R.id.tvDateTime);
                                                    if (tvDateTime != null) {
                                                        id = R.id.tvGoodsNum;
                                                        TextView tvGoodsNum = ViewBindings.findChildViewById(view, R.id.tvGoodsNum);
                                                        if (tvGoodsNum != null) {
                                                            id = R.id.tvOrderSn;
                                                            TextView tvOrderSn = ViewBindings.findChildViewById(view, R.id.tvOrderSn);
                                                            if (tvOrderSn != null) {
                                                                id = R.id.tvPayPrice;
                                                                TextView tvPayPrice = ViewBindings.findChildViewById(view, R.id.tvPayPrice);
                                                                if (tvPayPrice != null) {
                                                                    id = R.id.tvUserAddress;
                                                                    TextView tvUserAddress = ViewBindings.findChildViewById(view, R.id.tvUserAddress);
                                                                    if (tvUserAddress != null) {
                                                                        id = R.id.tvUserName;
                                                                        TextView tvUserName = ViewBindings.findChildViewById(view, R.id.tvUserName);
                                                                        if (tvUserName != null) {
                                                                            id = R.id.tvUserPhone;
                                                                            TextView tvUserPhone = ViewBindings.findChildViewById(view, R.id.tvUserPhone);
                                                                            if (tvUserPhone != null) {
                                                                                // Reached only after all eighteen lookups succeed;
                                                                                // the cast throws ClassCastException if view is not
                                                                                // a LinearLayout.
                                                                                return new ActivitySupplierOrderDeliveryBinding((LinearLayout) view, etDriverName, etDriverPhone, etLicensePlate, etLogisticsCompany, etTotalWeight, flLicensePlate, ivLicensePlate, llDateTime, rvGoods, titleBar, tvConfirm, tvDateTime, tvGoodsNum, tvOrderSn, tvPayPrice, tvUserAddress, tvUserName, tvUserPhone);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failed check. For example, if etDriverName is
        // found but etDriverPhone is not, id is R.id.etDriverPhone, and the message ends with the
        // resource name that getResourceName returns for it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
