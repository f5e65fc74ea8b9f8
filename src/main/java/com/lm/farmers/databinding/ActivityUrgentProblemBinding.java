/*
 * Wraps the activity_urgent_problem layout: an edit text, a RecyclerView, a title bar and a text
 * view under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * checks the four ids in order and either returns a binding holding all of them or throws, naming
 * the first one absent.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

/**
 * View binding for activity_urgent_problem.xml
 */
public final class ActivityUrgentProblemBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final EditText etInput;
    public final RecyclerView rvPhoto;
    public final CommonTitleBar titleBar;
    public final TextView tvCommit;

    /**
     * Private, so bind, which rejects null views, is the only way to create an instance.
     */
    private ActivityUrgentProblemBinding(LinearLayout rootView, EditText etInput, RecyclerView rvPhoto, CommonTitleBar titleBar, TextView tvCommit) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.rvPhoto = rvPhoto;
        this.titleBar = titleBar;
        this.tvCommit = tvCommit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUrgentProblemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate never attaches by itself; parent.addView runs only for attachToParent true, so
     * parent must then be non-null.
     */
    public static ActivityUrgentProblemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_urgent_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and each one is reached only if the one before it found its
     * view.
     */
    public static ActivityUrgentProblemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.et_input;
        EditText etInput = ViewBindings.findChildViewById(view, R.id.et_input);
        if (etInput != null) {
            id = R.id.rv_photo;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(view, R.id.rv_photo);
            if (rvPhoto != null) {
                id = R.id.title_bar;
                CommonTitleBar titleBar = ViewBindings.findChildViewById(view, R.id.title_bar);
                if (titleBar != null) {
                    id = R.id.tv_commit;
                    TextView tvCommit = ViewBindings.findChildViewById(view, R.id.tv_commit);
                    if (tvCommit != null) {
                        // All four views are present here, and the cast needs the root to be a
                        // LinearLayout.
                        return new ActivityUrgentProblemBinding((LinearLayout) view, etInput, rvPhoto, titleBar, tvCommit);
                    }
                }
            }
        }
        // For example, if et_input is found but rv_photo is not, id is R.id.rv_photo and the
        // message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
