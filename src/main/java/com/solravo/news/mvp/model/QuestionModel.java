package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.QuestionContract;
import com.solravo.news.mvp.model.api2.ExamService;
import com.solravo.news.mvp.model.entity2.Question;
import com.solravo.news.mvp.model.entity2.TestResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QuestionModel extends BaseModel implements QuestionContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Question> getQuestion(String type) {
        // type is forwarded unchanged. No check or default is applied here for null or empty
        // values.
        return mRepositoryManager.obtainRetrofitService(ExamService.class).getQuestionList(type);
    }

    @Override
    public Observable<TestResult> commitQuestion(String qid, String type, String answer, String time) {
        // The four strings pass through in this exact order. Swapping qid and type compiles
        // silently, because every argument has the same type.
        return mRepositoryManager.obtainRetrofitService(ExamService.class).commitQuestionList(qid,type,answer,time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
