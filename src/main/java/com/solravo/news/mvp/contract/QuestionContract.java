package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity2.Question;
import com.solravo.news.mvp.model.entity2.TestResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionContract {

    interface Model extends IModel {

        Observable<Question> getQuestion(String type);

        /**
         * All four fields, including the answers and the time, go out as strings, and each commit
         * returns a TestResult.
         */
        Observable<TestResult> commitQuestion(String qid,String type,String answers,String time);

    }

    interface View extends IView {

        void init(Question question);
        /**
         * Each question arrives with its position alongside it.
         */
        void showQuestion(Question.DataBean.QuestionsListsBean question,int position);

        void countdown(int remainSecond);
        void setConformBtnText(String str);

        void showAnswer(List<String> answers);
        void showAnswerTip(String content);
        void showQuestionTip(String content);
        void showResult(TestResult result);

        Context getContext();
    }
}
