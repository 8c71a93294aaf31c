package com.solravo.news.utils;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IView;

/**
 * Reads the status fields every answer carries.
 */
public class NetworkHandler {

    private NetworkHandler() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * True when the answer says success: status 1 or code "1". A null answer (nothing parsed) is
     * a failure.
     */
    public static boolean checkStatus(Status status) {
        if (status == null) {
            return false;
        }
        return status.getStatus() == 1 || "1".equals(status.getCode());
    }

    /**
     * Same rule as checkStatus(status). The session codes "4000"/"4001" only fail the check here:
     * the caller logs out and opens login itself (IndexPresenter), so doing it here as well would
     * do it twice.
     */
    public static boolean checkStatus(Status status, IView view) {
        return checkStatus(status);
    }
}
