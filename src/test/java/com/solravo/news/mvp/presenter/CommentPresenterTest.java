/*
 * Drives the comment list presenter with a stub model and a bare view, one load at a time. Before
 * each call the test sets the Observable the model will return and clears a flag that the view's
 * loadMoreComplete sets again, so waiting on that flag means the presenter finished handling the
 * answer. The model records each page number it is asked for, which shows a failed further page
 * being asked for again and an empty refresh clearing the rows.
 */
package com.solravo.news.mvp.presenter;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.solravo.news.mvp.contract.CommentContract;
import com.solravo.news.mvp.model.entity.CommentList;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommentPresenterTest {

    /**
     * The Observable the stub model returns on its next call; it is set before every presenter
     * call.
     */
    private Observable<CommentList> answer;
    /**
     * Page numbers the model was asked for, in call order.
     */
    private final List<Integer> asked = new ArrayList<>();
    /**
     * Set only by the view's loadMoreComplete; cleared before each load, then waited on.
     */
    private boolean done;

    @Test
    public void aFailedFurtherPageIsAskedAgainAndAnEmptyRefreshClearsTheList() {
        List<MultiItemEntity> datas = new ArrayList<>();
        // The stub ignores id and type and records only the page.
        CommentPresenter presenter = new CommentPresenter(new CommentContract.Model() {
            @Override
            public Observable<CommentList> getCommentList(String id, int page, String type) {
                asked.add(page);
                return answer;
            }

            @Override
            public void onDestroy() {
            }
        }, new View());
        // The presenter's error handler, list and adapter are assigned directly, with the list
        // shared by the presenter and the adapter.
        presenter.mErrorHandler = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).rxErrorHandler();
        presenter.datas = datas;
        presenter.adapter = new CommentListAdapter(datas);

        // A refresh asks for page 0 and adds one row; has_next_page 1 leaves more to load.
        load(presenter, true, "{status:1,data:{has_next_page:1,data:[{newsComment:'一'}]}}");
        answer = Observable.error(new IOException("down"));
        done = false;
        // A further page after the first refresh asks for page 1; its error still ends in
        // loadMoreComplete, or the wait below would never end.
        presenter.getCommentList(false, "2", "1");
        waitFor(() -> done);
        // Page 1 is asked for again after the failure, so the pages run 0, 1, 1 and the list ends
        // with two rows.
        load(presenter, false, "{status:1,data:{has_next_page:0,data:[{newsComment:'二'}]}}");
        assertEquals("[0, 1, 1]", asked.toString());
        assertEquals(2, datas.size());

        // A refresh whose answer has no data leaves the list empty.
        load(presenter, true, "{status:1}");
        assertEquals(0, datas.size());
    }

    /**
     * Gson's fromJson(String) reads leniently, which lets the test JSON use single quotes and
     * unquoted names.
     */
    private void load(CommentPresenter presenter, boolean refresh, String json) {
        answer = Observable.just(new Gson().fromJson(json, CommentList.class));
        done = false;
        presenter.getCommentList(refresh, "2", "1");
        waitFor(() -> done);
    }

    /**
     * Only loadMoreComplete does anything: it ends the wait for the current load.
     */
    private class View implements CommentContract.View {
        @Override
        public void refreshComplete() {
        }

        @Override
        public void loadMoreComplete(boolean isFooter, boolean isEmptyData, Throwable t) {
            done = true;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void launchActivity(Intent intent) {
        }

        @Override
        public void killMyself() {
        }
    }
}
