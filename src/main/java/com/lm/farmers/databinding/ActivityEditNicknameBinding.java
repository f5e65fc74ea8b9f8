/*
 * Binds the activity_edit_nickname layout: a LinearLayout root holding a Button, an EditText and a
 * CommonTitleBar. Inflate produces the tree and passes it to bind, which finds the three views by
 * id and throws NullPointerException naming the first one that is missing.
 */
package com.lm.farmers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lm.farmers.R;
import com.lm.titlebar.widget.CommonTitleBar;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etName, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etName = etName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches it here; the flag below decides
    // that, and a null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in 'id'.
    int id;
    missingId: {
      // Lookups go bt_confirm, et_name, title_bar, so with et_name and title_bar both missing, the
      // error names et_name.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, btConfirm, etName, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses getResourceName on the saved id; an id unknown to the resources throws
    // Resources.NotFoundException instead of this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
