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
    public Observable<Question> getQuestion(String param) {
        // param is forwarded unchanged. No check or default is applied here for null or empty
        // values.
        return mRepositoryManager.obtainRetrofitService(ExamService.class).getQuestionList(param);
    }

    @Override
    public Observable<TestResult> commitQuestion(String id1, String id2, String answer, String subjectId) {
        // The four strings pass through in this exact order. Swapping id1 and id2 compiles
        // silently, because every argument has the same type.
        return mRepositoryManager.obtainRetrofitService(ExamService.class).commitQuestionList(id1,id2,answer,subjectId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
