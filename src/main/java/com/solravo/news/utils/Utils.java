package com.solravo.news.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.news.mvp.presenter.DuibaPresenter;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

/**
 * Navigation and small helpers of the news screens. Only static methods.
 */
public class Utils {

    private Utils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void jumpMain(Activity activity) {
        ARouter.getInstance().build("/app/MainActivity").navigation(activity);
    }

    /**
     * Takes any context: a non-activity one starts the login screen in a new task.
     */
    public static void jumpLogin(Context context) {
        ARouter.getInstance().build("/news/LoginActivity").navigation(context);
    }

    /**
     * user_skin from the splash answer (SplashActivity stores it): "1" means gray. Nothing stored
     * means colour.
     */
    public static boolean isGrayMode() {
        return "1".equals(Hawk.get(CacheKey.GRAY_MODE, ""));
    }

    /**
     * Shares title and url as text through the system chooser, then asks for the share points
     * of newsId in catid. thumb is not sent: a text share carries no image.
     */
    public static void showShareWithIntegral(Activity activity, String title, String text, String url, String thumb, String newsId, String catid) {
        StringBuilder content = new StringBuilder();
        content.append(TextUtils.isEmpty(text) ? (title == null ? "" : title) : text);
        if (!TextUtils.isEmpty(url)) {
            if (content.length() > 0) {
                content.append("\n");
            }
            content.append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, content.toString());
        activity.startActivity(Intent.createChooser(send, "分享到"));
        DuibaPresenter.getInstance(activity).addIntegral(DuibaPresenter.SOURCE_SHARE, catid, newsId);
    }

    /**
     * Seconds as "mm:ss", e.g. 75 gives "01:15"; minutes go past 59 rather than into hours.
     * Negative values show "00:00".
     */
    public static String formatCountdown(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Opens the dialler with the number filled in; the user places the call. An empty number
     * does nothing.
     */
    public static void diallPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
