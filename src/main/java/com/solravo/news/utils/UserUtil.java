/*
 * Keeps the signed-in user in Hawk storage under three keys: the user object, the token and the
 * user id, which isLogin, getUser, getToken and getUserId read back. login writes all three, posts
 * the user on EventBus, signs in to CallSDK and reports a device string to the server. logout
 * calls the server and clears the keys whether that call succeeds or fails. updataUserInfo merges
 * non-empty fields into the stored user.
 */
package com.solravo.news.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.libs.callkit.CallSDK;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.Login;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity.User;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.functions.Consumer;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class UserUtil {


    /**
     * Needs both a non-empty token and a stored user object; one without the other counts as
     * logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty((String) Hawk.get("XX-Token"))
                && Hawk.get("login_user") != null;
    }

    /**
     * Maps type_id "6" to "2" and any other value, null included, to "1". If reading the user
     * throws, as with no stored user, it returns the empty string.
     */
    public static String getLawyerType() {
        try {
            return "6".equals(UserUtil.getUser().getType_id()) ? "2" : "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Copies each non-null, non-empty field of session onto the stored user and saves it back, so
     * empty fields never clear stored values. A stored user must exist, otherwise any non-empty
     * field makes its setter call throw.
     */
    public static void updataUserInfo(User session){

        User user  = getUser();
        if(!TextUtils.isEmpty(session.getAvatar())){
            user.setAvatar(session.getAvatar());
        }

        if(!TextUtils.isEmpty(session.getCommunity())){
            user.setCommunity(session.getCommunity());
        }

        if(!TextUtils.isEmpty(session.getCommunity_id())){
            user.setCommunity_id(session.getCommunity_id());
        }
        if(!TextUtils.isEmpty(session.getCompany())){
            user.setCompany(session.getCompany());
        }
        if(!TextUtils.isEmpty(session.getCompany_id())){
            user.setCompany_id(session.getCompany_id());
        }
        if(!TextUtils.isEmpty(session.getId_card_num())){
            user.setId_card_num(session.getId_card_num());
        }

        if(!TextUtils.isEmpty(session.getMobile())){
            user.setMobile(session.getMobile());
        }

        if(!TextUtils.isEmpty(session.getName())){
            user.setName(session.getName());
        }

        if(!TextUtils.isEmpty(session.getOffice())){
            user.setOffice(session.getOffice());
        }

        if(!TextUtils.isEmpty(session.getScore())){
            user.setScore(session.getScore());
        }

        if(!TextUtils.isEmpty(session.getType())){
            user.setType(session.getType());
        }

        if(!TextUtils.isEmpty(session.getType_id())){
            user.setType_id(session.getType_id());
        }

        // Writing back under the same key is what makes the merge visible to later getUser calls.
        Hawk.put("login_user",user);

    }


    public static User getUser() {
        return Hawk.get("login_user");
    }

    /**
     * Returns null when nobody is logged in, as does getToken.
     */
    public static String getUserId() {
        return Hawk.get("login_user_id");
    }

    public static String getToken() {
        return Hawk.get("XX-Token");
    }

    public static void login(Context context, User session) {
        // The three keys are written before the EventBus post, so subscribers can already read
        // getUser and getToken.
        Hawk.put("login_user", session);
        Hawk.put("XX-Token", session.getToken());
        Hawk.put("login_user_id", session.getId());
        EventBus.getDefault().post(session);

        CallSDK.login(session.getId(),session.getName(),session.getAvatar());
        // Sends account, id and mobile joined with #; e.g. account a, id 7 and mobile m give
        // a#7#m. The result is only logged, and a failure does not undo the login.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserService2.class)
                .devicetoken(session.getAccount() + "#" + session.getId() + "#" + session.getMobile())
                .compose(RxUtil.all_io())
                .compose(RxUtil.retry3_2())
                .subscribe(new Consumer<Status>() {
                    @Override
                    public void accept(Status status) throws Exception {
                        Timber.tag("devicetoken").i(status.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.tag("devicetoken").w(throwable);
                    }
                });

    }


    public static void logout(Context context) {
        // Local state is cleared in both onNext and onError, so a failed server call still logs
        // the user out on this device. onError first passes the error to the shared error handler
        // through super.
        RxUtil.subscribe(
                ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                        .obtainRetrofitService(UserService2.class)
                        .logout()
                        .compose(RxUtil.all_io())
                        .compose(RxUtil.retry3_2()),
                new ErrorHandleSubscriber<Status>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Status status) {
                        Timber.tag("logout").i(status.getMsg());
                        deleteUserInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        deleteUserInfo();
                    }
                });
    }

    /**
     * After this runs, isLogin returns false, and the LoginOut event tells listeners that the
     * session ended.
     */
    private static void deleteUserInfo() {
        Hawk.delete("login_user");
        Hawk.delete("XX-Token");
        Hawk.delete("login_user_id");
        CallSDK.logout();
        EventBus.getDefault().post(new Login.LoginOut());
    }

    /**
     * Has no body, so calling it does nothing.
     */
    @Deprecated
    public static void loginPoint() {
    }

}
