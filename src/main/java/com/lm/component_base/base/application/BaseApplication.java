/*
 * Tracks the running activities of the process through lifecycle callbacks registered in onCreate.
 * Each created activity is appended to activities and is removed again when it is destroyed, so
 * exit() can finish whatever is still open. The static instance is set in onCreate, so
 * getInstance() returns null before then.
 */
package com.lm.component_base.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: keeps the single instance and the list of live activities, oldest first.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * Activities created and not yet destroyed, in creation order.
     */
    protected final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so subclasses that call super.onCreate() first
        // can rely on getInstance() afterwards.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Leaves the app by finishing every live activity.
     */
    public void exit() {
        // Loops over a copy so that any removal from activities while the loop runs cannot disturb
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are skipped, so finish() is not requested
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
