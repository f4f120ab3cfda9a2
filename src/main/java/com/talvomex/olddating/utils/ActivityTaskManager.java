package com.talvomex.olddating.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities in the order they were last registered; BaseActivity registers
 * each in onCreate and removes it in onDestroy.
 */
public class ActivityTaskManager {

    private static final ActivityTaskManager INSTANCE = new ActivityTaskManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityTaskManager getInstance() {
        return INSTANCE;
    }

    /** Registering an activity again moves it to the end. */
    public void put(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public Activity getLastActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
