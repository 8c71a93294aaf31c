/*
 * Maps five permission groups, identified by the int constants, to Android permission names and to
 * explanation texts, and builds RxJava flows around them. getUnGrantedPermissionsTypes and
 * getUnGrantedPermissionsStrings ask RxPermissions which of the mapped permissions are missing.
 * request asks the system for only those, while requestWithTip first shows a non-cancelable
 * explanation dialog and starts the request only after the user taps its button. checkWithTip
 * shows the same dialog but requests nothing. Every method expects types drawn from the five
 * constants, since the two lookup tables hold entries only for them.
 */
package com.solravo.news.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {

    /**
     * Group keys; they index both PERMISSIONS_MAP and PERMISSIONS_TIP_MAP.
     */
    public static final int STORAGE = 1;
    public static final int PHONE = 2;
    public static final int LOCATION = 3;
    public static final int CAMERA = 4;
    public static final int MICROPHONE = 5;

    /**
     * Dialog text per group, a heading line and then the reason, which the two dialog methods
     * insert verbatim.
     */
    private static final String TIP_STORAGE = "读写存储权限\n用于正常的发表相册中的图片或视频，或者下载图片。";
    private static final String TIP_PHONE = "设备状态权限\n用于识别设备，进行手机认证和安全保证等功能。";
    private static final String TIP_LOCATION = "位置权限\n开启定位，为用户提供本地化服务。";
    private static final String TIP_CAMERA = "相机权限\n用于连线律师功能。";
    private static final String TIP_MICROPHONE = "录音权限\n用于连线律师功能。";

    /**
     * From API 23 the storage group checks and requests only the read permission; older releases
     * get both read and write.
     */
    private static final String[] PERMISSIONS_STORAGE = Build.VERSION.SDK_INT >= 23
            ? new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            }
            : new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    private static final String[] PERMISSIONS_PHONE = {
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * From API 23 only fine location is listed; below it, coarse location is added.
     */
    private static final String[] PERMISSIONS_LOCATION = Build.VERSION.SDK_INT >= 23
            ? new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
            }
            : new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };

    private static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA,
    };

    private static final String[] PERMISSIONS_MICROPHONE = {
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Filled once by the static block below; get returns null for any key other than the five
     * constants, which makes the loops over its arrays throw.
     */
    private static SparseArray<String[]> PERMISSIONS_MAP = new SparseArray<>();

    static {
        PERMISSIONS_MAP.put(STORAGE, PERMISSIONS_STORAGE);
        PERMISSIONS_MAP.put(PHONE, PERMISSIONS_PHONE);
        PERMISSIONS_MAP.put(LOCATION, PERMISSIONS_LOCATION);
        PERMISSIONS_MAP.put(CAMERA, PERMISSIONS_CAMERA);
        PERMISSIONS_MAP.put(MICROPHONE, PERMISSIONS_MICROPHONE);
    }

    private static SparseArray<String> PERMISSIONS_TIP_MAP = new SparseArray<>();

    static {
        PERMISSIONS_TIP_MAP.put(STORAGE, TIP_STORAGE);
        PERMISSIONS_TIP_MAP.put(PHONE, TIP_PHONE);
        PERMISSIONS_TIP_MAP.put(LOCATION, TIP_LOCATION);
        PERMISSIONS_TIP_MAP.put(CAMERA, TIP_CAMERA);
        PERMISSIONS_TIP_MAP.put(MICROPHONE, TIP_MICROPHONE);
    }

    /**
     * Shows a numbered list of tips in the given order, e.g. {STORAGE, CAMERA} gives "1. " plus
     * the storage tip and "2. " plus the camera tip. Nothing is shown for null or empty types, and
     * a type with no tip entry is appended as the text null.
     */
    public static void showTipDialog(Activity activity, View.OnClickListener onClickListener, int... types) {
        if (types == null || types.length == 0) {
            return;
        }
        int i = 1;
        StringBuilder sb = new StringBuilder();
        sb.append("为给您提供优质完整的服务，我们将向您请求下列权限：\n");
        for (int type : types) {
            sb.append(i++).append(". ").append(PERMISSIONS_TIP_MAP.get(type)).append("\n");
        }

        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("请求权限说明")
                .setMessage(sb.toString())
                .addAction("好的", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Dismisses before calling back; the listener receives whatever view has
                        // focus in the dialog, which can be null.
                        dialog.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog.getCurrentFocus());
                        }
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        // The back key and outside taps are disabled above, so the button is the way to close the
        // dialog and reach onClickListener.
        QMUIDialog dialog = builder.create();
        // Lets link spans in the message respond to taps.
        builder.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }

    /**
     * Builds the same dialog as showTipDialog with a different intro line, except that a single
     * type gets no number: {CAMERA} yields just the camera tip, while {CAMERA, MICROPHONE} yields
     * "1. ..." and "2. ...".
     */
    public static void showNormalTipDialog(Activity activity, View.OnClickListener onClickListener, int... types) {
        if (types == null || types.length == 0) {
            return;
        }
        int i = 1;
        StringBuilder sb = new StringBuilder();
        sb.append("为正常使用后续功能，我们将向您请求如下权限：\n");
        for (int type : types) {
            if (types.length == 1) {
                sb.append(PERMISSIONS_TIP_MAP.get(type)).append("\n");
            } else {
                sb.append(i++).append(". ").append(PERMISSIONS_TIP_MAP.get(type)).append("\n");
            }
        }

        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("请求权限说明")
                .setMessage(sb.toString())
                .addAction("好的", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog.getCurrentFocus());
                        }
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        QMUIDialog dialog = builder.create();
        builder.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }

    /**
     * Returns the types with at least one ungranted permission, in input order. Example: with
     * {STORAGE, CAMERA}, camera granted and read storage denied, the result is {1}. A repeated
     * type is reported once per occurrence.
     */
    public static int[] getUnGrantedPermissionsTypes(RxPermissions rxPermissions, int... types) {
        if (types == null || types.length == 0) {
            return new int[0];
        }
        List<Integer> unGrantedPermissions = new ArrayList<>();
        next:
        for (int type : types) {
            String[] permissions = PERMISSIONS_MAP.get(type);
            for (String permission : permissions) {
                if (!rxPermissions.isGranted(permission)) {
                    unGrantedPermissions.add(type);
                    // One missing permission is enough, so the labeled continue moves to the next
                    // type and adds each occurrence at most once.
                    continue next;
                }
            }
        }
        int[] ret = new int[unGrantedPermissions.size()];
        for (int i = 0; i < unGrantedPermissions.size(); i++) {
            ret[i] = unGrantedPermissions.get(i);
        }
        return ret;
    }

    /**
     * Flattens the groups into the individual permission names that are not yet granted; a name
     * reached twice through repeated types appears twice.
     */
    public static String[] getUnGrantedPermissionsStrings(RxPermissions rxPermissions, int... types) {
        if (types == null || types.length == 0) {
            return new String[0];
        }
        List<String> unGrantedPermissions = new ArrayList<>();
        for (int type : types) {
            String[] permissions = PERMISSIONS_MAP.get(type);
            for (String p : permissions) {
                if (!rxPermissions.isGranted(p)) {
                    unGrantedPermissions.add(p);
                }
            }
        }
        return unGrantedPermissions.toArray(new String[unGrantedPermissions.size()]);
    }

    /**
     * Requests only the missing names, and RxPermissions emits one Boolean that is true when all
     * of them were granted. With nothing missing, or with no types, it emits true without
     * prompting.
     */
    public static Observable<Boolean> request(Activity activity, int... types) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        String[] unGrantedPermissions = getUnGrantedPermissionsStrings(rxPermissions, types);
        if (unGrantedPermissions.length > 0) {
            return rxPermissions.request(unGrantedPermissions);
        } else {
            return Observable.just(true);
        }
    }

    public static Observable<Boolean> requestWithTip(Activity activity, int... types) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Computed at call time, so the dialog lists only the groups that were missing when
        // requestWithTip was called.
        int[] permissionsTypes = PermissionsUtils.getUnGrantedPermissionsTypes(rxPermissions, types);
        if (permissionsTypes.length > 0) {
            // startWith subscribes to the dialog observable first. That observable emits nothing
            // and completes when the button is tapped, and only then is the request observable
            // subscribed, so the system prompt follows the explanation. If the button is never
            // tapped, the request never starts.
            return request(activity, permissionsTypes).startWith(new Observable<Boolean>() {
                @Override
                protected void subscribeActual(Observer<? super Boolean> observer) {
                    showNormalTipDialog(activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            observer.onComplete();
                        }
                    }, permissionsTypes);
                }
            });
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Shows the explanation for missing groups but requests nothing. The returned observable emits
     * true after the button is tapped, or at once when nothing is missing, so subscribers learn
     * only that the dialog finished, not that access was granted.
     */
    public static Observable<Boolean> checkWithTip(Activity activity, int... types) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        int[] permissionsTypes = PermissionsUtils.getUnGrantedPermissionsTypes(rxPermissions, types);
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                // permissionsTypes was fixed when checkWithTip ran, while each subscription shows
                // a fresh dialog.
                if (permissionsTypes.length > 0) {
                    showNormalTipDialog(activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            observer.onNext(true);
                            observer.onComplete();
                        }
                    }, permissionsTypes);
                } else {
                    observer.onNext(true);
                    observer.onComplete();
                }
            }
        };
    }

}
