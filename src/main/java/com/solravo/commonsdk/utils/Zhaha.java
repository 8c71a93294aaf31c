/*
 * Debug hooks gated by the global ZHAHA flag. Messages prefixed with "zhaha" are split into a
 * command and an argument that open a route. The logging helpers prefix each line with the
 * caller's file and method, and http dumps request details. With the flag off, checkZhaha and http
 * do nothing and the varargs i returns at once, while the single-argument i still logs under
 * another tag.
 */
package com.solravo.commonsdk.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Zhaha {
    /**
     * Global switch read by all four public methods. It is false by default and can be changed at
     * runtime.
     */
    public static boolean ZHAHA=false;




    /**
     * Returns true only when the flag is on and msg starts with "zhaha", after handling the
     * message. The first six characters are dropped, so "zhaha pdf-abc" passes "pdf-abc" on. A
     * null msg throws only while the flag is on.
     */
    public static boolean checkZhaha(Activity activity,String msg){
        if(ZHAHA){
            if(msg.startsWith("zhaha")){
                String commandLine="";
                if(msg.length()>6){
                    commandLine=msg.substring(6);
                }
                test(activity, commandLine);
                return true;
            }
        }
        return false;
    }

    private static void test(Activity activity, String msg){
        String command="";
        // Splits at the first '-' only when it sits past index 0. "pdf-abc" gives command "pdf"
        // and argument "abc", "-abc" keeps the whole text as the command, and "pdf-" leaves the
        // argument empty.
        int i = msg.indexOf("-");
        if(i > 0 ){
            command=msg.substring(0, i);
        } else command = msg;
        String argument="";
        if(msg.length() > i+1 && i > 0){
            argument=msg.substring(i+1);
        }
        // Resolves to the single-argument i overload.
        i("test : "+command+"-"+argument);
        // Unknown commands are ignored. For "pdf", the argument becomes the "web" extra.
        switch (command){
            case "web" :
                ARouter.getInstance().build("/news/WebActivity")
                        .withBoolean("swipeBack", false)
                        .withString("url", "http://app.example/pdfjs/web/viewer.html")
                        .withString("title", "viewer")
                        .navigation(activity);
                break;
            case "pdf" :
                ARouter.getInstance().build("/app/PdfActivity")
                        .withBoolean("swipeBack", false)
                        .withString("web", argument)
                        .navigation(activity);
                break;
            default:break;
        }
    }

    public static void i(String str, Object... args){
        if(!ZHAHA){
            return;
        }
        // The caller's file and method come from stack element 3. If that lookup throws, the
        // prefix stays empty and the message is still logged.
        StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
        String name = "";
        try{
            name = stElements[3].getFileName().replaceAll(".java", "") + ":" +
                    stElements[3].getMethodName() + " ==> ";
        }catch (Exception e){
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder(str);
        // Each extra argument is appended after " / ", so i("a", 1, "b") logs "a / 1 / b".
        if(args != null && args.length > 0){
            for(Object o : args){
                sb.append(" / ");
                sb.append(o);
            }
        }

        Log.i("zhaha", name + sb.toString());
    }
    /**
     * Logs whatever the flag's value, under tag "zhaha" when it is on and "pfqg" when it is off,
     * with the same caller prefix as the varargs overload.
     */
    public static void i(String str) {

        String class_m_name = "";
        StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
        try{
            class_m_name = stElements[3].getFileName().replaceAll(".java", "") + ":" +
                    stElements[3].getMethodName() + " ==> ";
        }catch (Exception e){
            e.printStackTrace();
        }

        if (ZHAHA) {
            Log.i("zhaha", class_m_name + str);
        } else {
            Log.i("pfqg", class_m_name + str);
        }
    }

    public static void http(String url, Response response) {
        if (ZHAHA) {
            Log.d("zhaha", "**************************\\/\\/\\/\\/\\/\\/***********************************************");
            Log.d("zhaha", response+"");
            // For URLs ending in "png", only the response line is logged; the body and url output
            // are skipped.
            if(response.request().url().toString().endsWith("png")){
                Log.d("zhaha", "**************************/\\/\\/\\/\\/\\/\\***********************************************");
                return;
            }
            RequestBody body = response.request().body();
            if(body instanceof FormBody){
                final FormBody formBody = (FormBody)body;
                int size = formBody.size();
                String str = "";
                // Form fields are joined as name=value& and the trailing '&' is trimmed. An empty
                // form logs nothing.
                for(int i = 0 ; i< size; i ++){
                    str += formBody.name(i) + "=" + formBody.value(i) + "&";
                }
                if(str.length() > 0){
                    Log.d("zhaha",str.substring(0, str.length()-1));
                }
            }else {
                Log.d("zhaha", body + "");
            }

            if (!TextUtils.isEmpty(url)) {
                // The url is logged in 1024-character chunks to keep each log line short. A
                // 2500-character url gives count 2 and sum 452, so the chunks are 0-1024,
                // 1024-2048 and 2048-2500.
                int count = url.length() / 1024;
                int sum = url.length() % 1024;
                for (int i = 0; i < count; i++) {
                    Log.d("zhaha", url.substring(i * 1024, (i + 1) * 1024));
                }
                if (sum > 0) {
                    Log.d("zhaha", url.substring(count * 1024));
                }
            }
            Log.d("zhaha", "**************************/\\/\\/\\/\\/\\/\\***********************************************");
        }
    }
}
