/*
 * Loads the user's law level, score and message status, and hands each to the view as a plain
 * value.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.Lawlevel;
import com.solravo.news.mvp.model.entity2.MessageStatus;
import com.solravo.news.mvp.model.entity2.Score;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyContract {

    interface Model extends IModel {

        Observable<Lawlevel> getMyLawlevel();

        Observable<Score> getMyScore();
        Observable<MessageStatus> getMessageStatus();
    }

    interface View extends IView {
        /**
         * Takes only a name string instead of the Lawlevel object that the model returns.
         */
        void getMyLawlevel(String name);
        /**
         * The score arrives as a String, not as a Score object.
         */
        void showScore(String score);
        /**
         * The message status is reduced to a single show flag.
         */
        void showMessageStatus(boolean show);
    }
}
