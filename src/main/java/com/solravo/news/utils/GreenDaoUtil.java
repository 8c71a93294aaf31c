/*
 * Opens the app's greenDAO database and keeps one DaoSession in a static field for the whole app.
 */
package com.solravo.news.utils;

import android.app.Application;

import com.solravo.news.greendao.DaoMaster;
import com.solravo.news.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class GreenDaoUtil {

    public static final boolean ENCRYPTED = false;

    private static DaoSession daoSession;

    private GreenDaoUtil() {
    }

    /**
     * Returns null until init has run.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static GreenDaoUtil init(Application application) {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, "pfqg-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
        return new GreenDaoUtil();
    }

}
