/*
 * Static helpers with no state for the settings menu; the help entry and the store link share one
 * intent builder.
 */
package com.zennobex.inputmethod.latin.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.Elrano.multi_ad_l.latin.setup.privacy;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * The settings menu's help and info items: help and feedback go to the app's store page, where
 * users read about it and review it; the info item opens the app's privacy page.
 */
public final class FeedbackUtils {
    private FeedbackUtils() {
    }

    /**
     * Always true, so a caller that gates the help item on this always shows it.
     */
    public static boolean isHelpAndFeedbackSupported() {
        return true;
    }

    public static void showHelpAndFeedback(Context context) {
        // The intent carries no new-task flag, so the context must be an activity; with no app for
        // the market scheme, startActivity throws ActivityNotFoundException.
        context.startActivity(getStoreIntent(context));
    }

    public static int getInfoTitleResId() {
        return R.string.privacy_policy;
    }

    public static Intent getInfoIntent(Context context) {
        return new Intent(context, privacy.class);
    }

    /**
     * This package's page in the store app.
     */
    public static Intent getStoreIntent(Context context) {
        // The id comes from the running context, so the link follows the package the app is
        // installed under.
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
