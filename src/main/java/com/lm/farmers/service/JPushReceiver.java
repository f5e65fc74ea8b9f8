/*
 * Handles JPush callbacks. Custom messages go to the base class only. When the user opens a
 * notification, its JSON extras are read for link_type and link_url, and MainActivity is started
 * with both as intent extras.
 */
package com.lm.farmers.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lm.farmers.MainActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description : Jpush广播接收者
 */
public class JPushReceiver extends JPushMessageReceiver {

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		super.onMessage(context, customMessage);

	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
		super.onNotifyMessageOpened(context, notificationMessage);

		String extras = notificationMessage.notificationExtras;

		// An empty extras string carries no link, so nothing is parsed.
		if (Objects.equals(extras, "")) {
			return;
		}

		try {
			JSONObject jsonObject = new JSONObject(extras);
			// getString throws JSONException when a key is absent, so a notification missing
			// either key opens nothing and only prints the stack trace.
			String linkType = jsonObject.getString("link_type");
			String url = jsonObject.getString("link_url");

			if (!TextUtils.isEmpty(linkType)) {
				Intent i = new Intent(context, MainActivity.class);
				i.putExtra("link_type", linkType);
				i.putExtra("link_url", url);
				// The context here is not an Activity, and starting an activity from such a
				// context requires FLAG_ACTIVITY_NEW_TASK.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
