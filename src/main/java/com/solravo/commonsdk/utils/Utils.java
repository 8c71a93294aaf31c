/*
 * Static Android helpers shared across the app: they navigate to routes by path, keep a persistent
 * device identifier and build a request sign from it, report a numeric network class, and return
 * screen and channel parameters. They also parse dates and format relative times, kill the
 * process, and read the device's initial display density. The device ID is the only shared state:
 * getDeviceId caches it in Hawk under APP_DEVICE_ID, so getSign and every later call return the
 * same value once one is stored. Date helpers build a new SimpleDateFormat on each call, so no
 * formatter is shared between threads.
 */
package com.solravo.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GSM;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_NR;
import static android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;

public class Utils {

    /**
     * Hawk key under which the first resolved device ID is stored and then reused.
     */
    public static final String APP_DEVICE_ID="app_device_id";

    /**
     * The constructor throws, so the class serves only its static methods, even when reached
     * through reflection.
     */
    private Utils(){
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Builds an ARouter postcard for the path and navigates without passing a caller context.
     */
    public static void navigation(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    /**
     * Same as navigation(String), but hands the caller's context, for example an Activity, to the
     * router for the start.
     */
    public static void navigation(Context context, String url) {
        ARouter.getInstance().build(url).navigation(context);
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        // Lookup order is cache, then ANDROID_ID, then a random UUID. A stored value always wins,
        // so the ID stays stable even if ANDROID_ID later changes or becomes readable.
        String shareDid = Hawk.get(APP_DEVICE_ID,"");
        if (!TextUtils.isEmpty(shareDid)) {
            return shareDid;
        }
        //请求设备did,使用Settings.Secure.ANDROID_ID
        String did = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A non-empty ANDROID_ID is saved, so the next call returns it from the cache without
        // querying Settings.
        if (!TextUtils.isEmpty(did)) {
            Hawk.put(APP_DEVICE_ID,did);
            return did;
        }
        //Android ID不能被获取到的情况下在本地生成一个随机ID并保存
        did = UUID.randomUUID().toString().replaceAll("-", "");
        // The UUID with its hyphens removed is 32 hex characters. Saving it matters because a
        // fresh UUID would be generated on every uncached call.
        Hawk.put(APP_DEVICE_ID,did);
        return did;
    }


    /**
     * Returns "1|" followed by the device ID, so a device whose ID is "abc123" yields "1|abc123".
     * It relies on getDeviceId's caching to stay stable.
     */
    public static String getSign(Context context){
        StringBuffer sb=new StringBuffer();
        sb.append("1");
        sb.append("|");
        String deviceId=Utils.getDeviceId(context);
        sb.append(deviceId);
        return sb.toString();
    }

    /**
     * 获取网络类型
     */
    public static int getNetworkType(Context context) {
        // Result codes are 0 for no active network or an unlisted type or subtype, 1 for Wi-Fi,
        // and 2 to 5 for the mobile subtypes grouped in the switch below.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        int netType = 0;
        if (info == null) {
            return netType;
        }
        //wifi
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            // Subtypes missing from every case, such as NETWORK_TYPE_UNKNOWN, leave netType at 0.
            switch (info.getSubtype()) {
                case NETWORK_TYPE_GPRS:
                case NETWORK_TYPE_EDGE:
                case NETWORK_TYPE_CDMA:
                case NETWORK_TYPE_1xRTT:
                case NETWORK_TYPE_IDEN:
                case NETWORK_TYPE_GSM:
                    netType = 2;
                    break;
                case NETWORK_TYPE_UMTS:
                case NETWORK_TYPE_EVDO_0:
                case NETWORK_TYPE_EVDO_A:
                case NETWORK_TYPE_HSDPA:
                case NETWORK_TYPE_HSUPA:
                case NETWORK_TYPE_HSPA:
                case NETWORK_TYPE_EVDO_B:
                case NETWORK_TYPE_EHRPD:
                case NETWORK_TYPE_HSPAP:
                case NETWORK_TYPE_TD_SCDMA:
                    netType = 3;
                    break;
                // IWLAN shares code 4 with LTE.
                case NETWORK_TYPE_LTE:
                case NETWORK_TYPE_IWLAN:
                    netType = 4;
                    break;
                case NETWORK_TYPE_NR:
                    netType = 5;
                    break;
            }
        }
        return netType;
    }

    /**
     * Adds 1234 to the width and the height from DeviceUtils, each cast to int, and joins the two
     * numbers with no separator. A 1080 x 2340 screen gives "2314" + "3574" = "23143574".
     */
    public static String getParamsScreen(Context context) {
        return (((int) DeviceUtils.getScreenWidth(context) + 1234) + "") + (((int) DeviceUtils.getScreenHeight(context) + 1234) + "");

    }

    /**
     * Reads the manifest meta-data string under the key used below. It returns "" when the package
     * lookup fails, and null when the key is absent, because Bundle.getString returns null for a
     * missing key.
     */
    public static String getChannelName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
            return channelName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";

    }


    /**
     * Parses dateString with the given format and turns it into a relative label. If parsing
     * fails, the input string is returned unchanged.
     */
    public static String getMomentTime(String dateString,String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date==null){
            return dateString;
        }
        String dateTime="";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        Calendar current=Calendar.getInstance();
        //今天
        if (calendar.get(Calendar.YEAR)==current.get(Calendar.YEAR)&&calendar.get(Calendar.MONTH)==current.get(Calendar.MONTH)&&calendar.get(Calendar.DATE)==current.get(Calendar.DATE)){
            // For the same calendar day, the label uses the largest nonzero unit of the elapsed
            // time. For example, 3 h 25 min ago gives "3小时前" and 40 s ago gives "40秒前"; day stays
            // 0 within one day.
            long time = current.getTime().getTime() - calendar.getTime().getTime();
            long day = time / (24 * 60 * 60 * 1000);
            long hour = (time / (60 * 60 * 1000) - day * 24);
            long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
           if(hour>0){
               dateTime=hour+"小时前";
           }else if(min>0){
               dateTime=min+"分钟前";
           }else {
               dateTime=s+"秒前";
           }
        //昨天
        }else if(calendar.get(Calendar.YEAR)==current.get(Calendar.YEAR)&&calendar.get(Calendar.DAY_OF_YEAR)+1==current.get(Calendar.DAY_OF_YEAR)){
            // Yesterday is matched by DAY_OF_YEAR within the same year, so a December 31 date seen
            // on January 1 falls through to the full yyyy-MM-dd branch.
            dateTime="昨天 "+getStringDate("HH:mm",calendar.getTime());
        }else if(calendar.get(Calendar.YEAR)==current.get(Calendar.YEAR)){
            // Other dates in the current year show month and day only, for example "03-14".
            dateTime=getStringDate("MM-dd",calendar.getTime());
        }else if(calendar.get(Calendar.YEAR)!=current.get(Calendar.YEAR)){
            dateTime=getStringDate("yyyy-MM-dd",calendar.getTime());
        }
        // The last else-if is always true when reached, so a parsed date never yields an empty
        // label.
        return dateTime;
    }

    /**
     * 日期转成字符串
     */
    public static String getStringDate(String format, Date date) {
        // Formats with a new formatter in the default locale and time zone. An invalid pattern
        // makes the SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat simpledateformat = new SimpleDateFormat(format);
        String str = simpledateformat.format(date);
        return str;
    }


    /**
     * Returns the current local time in "yyyy-MM-dd HH:mm:ss" form.
     */
    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }


    /**
     * Converts time from one pattern to another. Parsing with a ParsePosition returns null instead
     * of throwing, and in that case the input is returned unchanged. Only a leading match is
     * required, so any text after the parsed part is ignored.
     */
    public static String getStringFormatDate(String time,String inputFormat,String outputFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(inputFormat);
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(time, pos);
        if(strtodate==null){
            return time;
        }
        return Utils.getStringDate(outputFormat,strtodate);
    }

    /**
     * Kills the current process by its own pid, then calls System.exit(0).
     */
    public static void killApp(){
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    /**
     * Reads the initial density of the default display through hidden window manager APIs, using
     * reflection. It returns 0 when any of the four caught reflection exceptions occurs.
     */
    public static int getDefDpi() {
        int dpi = 0;
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            Method method = c.getMethod("getWindowManagerService");
            method.setAccessible(true);
            // getWindowManagerService is static, so the receiver passed to invoke is not used.
            Object windowManagerService = method.invoke(c);
            Method method2 = windowManagerService.getClass().getMethod("getInitialDisplayDensity", int.class);
            method2.setAccessible(true);
            dpi = (Integer) method2.invoke(windowManagerService, Display.DEFAULT_DISPLAY);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return dpi;
    }

}
