// Stand-in for ARouter's Postcard (the served arouter-api finds no routes on the JVM): written from the app's calls.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/** A route request: the path's target class, the extras, and the transition to use from an Activity. */
public final class Postcard {
    private final String path;
    private final String target;
    private final Context context;
    private final Bundle extras = new Bundle();
    private int enterAnim = -1;
    private int exitAnim = -1;

    public Postcard(String path, String target, Context context) {
        this.path = path;
        this.target = target;
        this.context = context;
    }

    public String getPath() {
        return path;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /** Starts the target Activity, or returns a new instance of the target Fragment; null for an unknown path. */
    public Object navigation() {
        return navigation(context);
    }

    public Object navigation(Context from) {
        if (target == null || from == null) return null;
        Class<?> cls;
        try {
            cls = Class.forName(target, true, from.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        if (Activity.class.isAssignableFrom(cls)) {
            Intent intent = new Intent(from, cls).putExtras(extras);
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
            if (from instanceof Activity && (enterAnim != -1 || exitAnim != -1)) {
                ((Activity) from).overridePendingTransition(enterAnim, exitAnim);
            }
            return null;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            if (instance instanceof Fragment) ((Fragment) instance).setArguments(extras);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the route target of " + path, e);
        }
    }
}
