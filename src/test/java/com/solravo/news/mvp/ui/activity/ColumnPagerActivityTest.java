package com.solravo.news.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravo.TestSupport;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.utils.FuncNav;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColumnPagerActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void v1ListFromFuncListShowsSubjectAndRowOpensArticle() {
        // A v1 row whose func is "list" names the subject in funcstr
        News subject = new News();
        subject.setFunc("list");
        subject.setFuncstr("20");
        subject.setNewsTitle("法治资讯");
        FuncNav.nav(subject, RuntimeEnvironment.getApplication());
        ColumnPagerActivity pager = TestSupport.next(ColumnPagerActivity.class);
        assertEquals("法治资讯", ((TextView) pager.findViewById(R.id.header_title)).getText().toString());

        RecyclerView list = ((CommonListView) pager.findViewById(R.id.fragment_news_list_view)).getRecyclerView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((News) row).getNewsTitle());
        }
        assertEquals("[全市启动民法典宣传月活动, 高空抛物致人损害，谁来担责？, 法律援助中心延长周末服务时间, 法律服务网上大厅]", titles.toString());

        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        NewsContentActivity article = TestSupport.next(NewsContentActivity.class);
        WebView web = article.findViewById(R.id.news_webview);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        TextView title = article.findViewById(R.id.news_content_title);
        waitFor(() -> title.length() > 0);
        assertEquals("高空抛物致人损害，谁来担责？", title.getText().toString());
    }
}
