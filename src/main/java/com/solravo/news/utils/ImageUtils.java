package com.solravo.news.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.solravo.commonsdk.utils.RxAsyncTask;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

/**
 * Fetching and saving pictures shown in the article pages.
 */
public class ImageUtils {

    private ImageUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Blocks until Glide has the picture in its disk cache and returns that file. Must not run on
     * the main thread.
     */
    public static File download(Context context, String url) throws ExecutionException, InterruptedException {
        return Glide.with(context).asFile().load(url).submit().get();
    }

    /**
     * Asks for storage (with the tip dialog first), then copies the file at path into the
     * pictures folder off the main thread and says where it went.
     */
    public static void saveImageWithPermission(Activity activity, String path) {
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        final Context context = activity.getApplicationContext();
        PermissionsUtils.requestWithTip(activity, PermissionsUtils.STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        ArmsUtils.makeText(context, "没有存储权限，无法保存图片");
                        return;
                    }
                    RxAsyncTask.newAsyncTask(() -> copyToPictures(context, path))
                            .subscribe(file -> ArmsUtils.makeText(context, "图片已保存至" + file.getParent()),
                                    error -> ArmsUtils.makeText(context, "图片保存失败"));
                }, Throwable::printStackTrace);
    }

    /**
     * Copies under a new name (IMG_<time> with the source's extension, else .jpg) and lets the
     * media scanner know. Null when the copy fails.
     */
    private static File copyToPictures(Context context, String path) {
        File source = new File(path);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot > 0 ? name.substring(dot) : ".jpg";
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + ext);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return target;
    }
}
