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

        Observable<Question> getQuestion(String testId);

        /**
         * All four fields, including questionType and answer, go out as strings, and each commit
         * returns a TestResult.
         */
        Observable<TestResult> commitQuestion(String testId,String questionId,String questionType,String answer);

    }

    interface View extends IView {

        void init(Question question);
        /**
         * Each question arrives with totalSize alongside it.
         */
        void showQuestion(Question.DataBean.QuestionsListsBean question,int totalSize);

        void countdown(int m);
        void setConformBtnText(String str);

        void showAnswer(List<String> answers);
        void showAnswerTip(String content);
        void showQuestionTip(String content);
        void showResult(TestResult result);

        Context getContext();
    }
}
