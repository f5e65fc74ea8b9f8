/*
 * Declares an activity backed by ActivityTjmdPublishListBinding. The static start method launches
 * it from any Context without extras, and initData performs no setup.
 */
package com.lm.farmers.servicer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.databinding.ActivityTjmdPublishListBinding;

public class TjmdPublishListActivity extends CActivity<ActivityTjmdPublishListBinding> {
	public static void start(Context context) {
		Intent intent = new Intent(context, TjmdPublishListActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}
}
