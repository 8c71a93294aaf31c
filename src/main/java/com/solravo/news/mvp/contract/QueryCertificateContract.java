/*
 * Queries and fetches a test certificate, then shows the query result or builds the certificate
 * from a URL.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.TestCertificate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryCertificateContract {
    interface Model extends IModel {
        Observable<TestCertificate> queryCertificate();
        /**
         * Returns the same TestCertificate type as queryCertificate, but takes no arguments.
         */
        Observable<TestCertificate> getCertificate();
    }

    interface View extends IView {
        void showQueryCertificate(TestCertificate data);

        /**
         * Takes only a URL string, not the TestCertificate object.
         */
        void createCertificate(String commonUrl);
    }
}
