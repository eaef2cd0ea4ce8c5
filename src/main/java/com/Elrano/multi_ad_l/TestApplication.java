/*
 * Keeps the running Application in a static field from onCreate onward, so code without a context
 * can reach the application context.
 */
package com.Elrano.multi_ad_l;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application. The keyboard's repositories and tasks reach the app context
 * through it.
 */
public class TestApplication extends Application {
    private static TestApplication instance;

    public static TestApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Throws NullPointerException when called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
