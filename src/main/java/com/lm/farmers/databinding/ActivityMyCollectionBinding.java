/*
 * Binds the activity_my_collection layout to typed fields: two TextView tabs, a CommonTitleBar and
 * a ViewPager2 under a LinearLayout root. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up every required child by id and calls the private constructor only after
 * all four are found, so no instance can hold a null view. The fields are final, set once, and
 * getRoot returns the same root on every call.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityMyCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabGoods;

    @NonNull
    public final TextView tabSupplier;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPage;

    private ActivityMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tabGoods,
            @NonNull TextView tabSupplier, @NonNull CommonTitleBar titleBar,
            @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.tabGoods = tabGoods;
        this.tabSupplier = tabSupplier;
        this.titleBar = titleBar;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is attached
        // nowhere; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and the add happens below; passing attachToParent true requires a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so if both tabGoods and
        // viewPage are absent the exception names tabGoods.
        missingId: {
            id = R.id.tabGoods;
            TextView tabGoods = ViewBindings.findChildViewById(rootView, id);
            if (tabGoods == null) {
                break missingId;
            }

            id = R.id.tabSupplier;
            TextView tabSupplier = ViewBindings.findChildViewById(rootView, id);
            if (tabSupplier == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewPage;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type fails
            // here with ClassCastException instead of the missing-view message.
            return new ActivityMyCollectionBinding((LinearLayout) rootView, tabGoods, tabSupplier,
                    titleBar, viewPage);
        }
        // id still holds the last value assigned before the break, which is the view that was not
        // found; getResourceName turns it into a readable package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
