/*
 * Binds the activity_tjmd_publish_list layout, whose only required child is a title bar. bind
 * returns a binding once that title bar is found under the root and throws otherwise.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * View binding for activity_tjmd_publish_list.xml
 */
public final class ActivityTjmdPublishListBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the title bar is the only child held.
     */
    private final LinearLayout rootView;
    public final CommonTitleBar titleBar;

    private ActivityTjmdPublishListBinding(LinearLayout rootView, CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTjmdPublishListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached only when attachToParent is true, which requires a non-null parent.
     */
    public static ActivityTjmdPublishListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tjmd_publish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTjmdPublishListBinding bind(View view) {
        CommonTitleBar titleBar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (titleBar != null) {
            // The root must be a LinearLayout, or this cast throws.
            return new ActivityTjmdPublishListBinding((LinearLayout) view, titleBar);
        }
        // With a single lookup there is no running id variable; the message names R.id.title_bar
        // directly.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
    }
}
