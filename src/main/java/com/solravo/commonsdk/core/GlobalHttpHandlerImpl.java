/*
 * Hooks OkHttp traffic. Each response the framework hands over goes to Zhaha.http and then on
 * unchanged. POST requests that carry an auth header get common fields added to their body: the
 * app version code, the device type, a sign from Utils.getSign, the network type, and the token
 * stored in Hawk under XX-Token, which is empty when unset. Requests that are not POST, or that
 * lack the header, pass through untouched.
 */
package com.solravo.commonsdk.core;

import android.content.Context;

import com.solravo.commonsdk.utils.Utils;
import com.solravo.commonsdk.utils.Zhaha;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        Zhaha.http(httpResult, response);
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // The auth header only selects the request for extra fields. It stays on the rebuilt
        // request, since newBuilder keeps the existing headers.
        if ("POST".equals(request.method())
                && request.header("auth") != null) {
            RequestBody oldBody = request.body();
            if (oldBody instanceof MultipartBody) {
                List<MultipartBody.Part> oldPartList = ((MultipartBody) oldBody).parts();
                // OkHttp bodies cannot be changed, so a new body is built. The old parts are
                // copied first and in order, so the caller's fields come before the common ones,
                // and the new body gets its own boundary.
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                multipartBodyBuilder.setType(MultipartBody.FORM);
                for (MultipartBody.Part part : oldPartList) {
                    multipartBodyBuilder.addPart(part);
                }
                //加参数
                multipartBodyBuilder.addFormDataPart("XX-Api-Version", "" + DeviceUtils.getVersionCode(context));
                multipartBodyBuilder.addFormDataPart("XX-Device-Type", "android");
                multipartBodyBuilder.addFormDataPart("sign", Utils.getSign(context));
                multipartBodyBuilder.addFormDataPart("XX-Net-Type", "" + Utils.getNetworkType(context));
                multipartBodyBuilder.addFormDataPart("XX-Token", Hawk.get("XX-Token", ""));
                return chain.request().newBuilder().post(multipartBodyBuilder.build()).build();

            } else if (oldBody == null || oldBody.contentType() == null || oldBody instanceof FormBody) {
                // A form (or an empty body) takes the common fields; another body, such as JSON,
                // is sent as it is.
                FormBody.Builder formBody = new FormBody.Builder();
                // A null body, or one without a content type, has nothing to copy, so the request
                // goes out as a form holding only the five common fields.
                if (oldBody instanceof FormBody) {
                    FormBody old = (FormBody) oldBody;
                    int size = old.size();
                    for (int i = 0; i < size; i++) {
                        // name(i) and value(i) return decoded strings that add() encodes again, so
                        // copied values are not encoded twice.
                        formBody.add(old.name(i), old.value(i));
                    }
                }
                //加参数
                //统一添加的参数
                formBody.add("XX-Api-Version", "" + DeviceUtils.getVersionCode(context));
                formBody.add("XX-Device-Type", "android");
                formBody.add("sign", Utils.getSign(context));
                formBody.add("XX-Net-Type", "" + Utils.getNetworkType(context));
                formBody.add("XX-Token", Hawk.get("XX-Token", ""));

                // post() sets both the method and the new body; the form body supplies the
                // urlencoded content type.
                return chain.request().newBuilder().post(formBody.build()).build();

            }

        }
        return request;
    }
}
