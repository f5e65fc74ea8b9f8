/*
 * Binds the activity_my_order layout to typed fields: a close ImageView, an XTabLayout, a title
 * TextView and a ViewPager under a LinearLayout root. inflate builds the view tree and always ends
 * in bind. bind resolves each child by id and constructs the binding only when all four exist,
 * otherwise it throws. The binding keeps no state beyond these final references.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.farmers.R;

public final class ActivityMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final XTabLayout tab;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vpViewPage;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees each argument
     * was found in the tree.
     */
    private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull XTabLayout tab, @NonNull TextView tvTitle, @NonNull ViewPager vpViewPage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tab = tab;
        this.tvTitle = tvTitle;
        this.vpViewPage = vpViewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent: the root view is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation; attaching is a
        // separate step, and it needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of lookups decides which id is reported; for example, with ivClose present but
        // tab and tvTitle both missing, the message names tab.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tab;
            XTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_viewPage;
            ViewPager vpViewPage = ViewBindings.findChildViewById(rootView, id);
            if (vpViewPage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout, since the root
            // is cast without a check.
            return new ActivityMyOrderBinding((LinearLayout) rootView, ivClose, tab, tvTitle,
                    vpViewPage);
        }
        // Reports the id assigned just before the failed lookup, resolved to its resource name so
        // the log shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
