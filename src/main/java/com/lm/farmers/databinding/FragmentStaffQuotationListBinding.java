/*
 * Binds fragment_staff_quotation_list, whose root is a SmartRefreshLayout, to typed fields.
 * inflate passes the root to bind, which looks up only recyclerView by id; the refresh layout
 * needs no lookup, so rootView and refreshLayout end up as the same object.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStaffQuotationListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentStaffQuotationListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaffQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaffQuotationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below so bind receives the layout root; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_staff_quotation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStaffQuotationListBinding bind(@NonNull View rootView) {
        // The only lookup in this bind; it uses the id directly rather than a shared id variable,
        // since there is no second lookup to track.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view itself is the refresh layout
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        // Both constructor arguments receive the same object, so changes made through getRoot and
        // through refreshLayout affect one view; the casts throw ClassCastException if the root
        // isn't a SmartRefreshLayout.
        return new FragmentStaffQuotationListBinding((SmartRefreshLayout) rootView, recyclerView,
                refreshLayout);
    }
}
