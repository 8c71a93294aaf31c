/*
 * Exercises the article page, a WebView template fed by the app. After the template reports full
 * progress, the detail is requested and handed to the page through a javascript init call. The JS
 * bridge calls come back into native screens, such as the big-image viewer and the media players.
 * The tests also cover favourites, comments, QR reading from a long-pressed picture and the
 * missing-article dialog. A recording WebView shadow keeps every URL loaded, so calls made before
 * the last one can still be checked. Shared helpers here, menuItem and login, are used by the live
 * page tests too.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jess.arms.utils.ArmsUtils;
import com.solravo.TestSupport;
import com.solravo.news.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravo.news.mvp.model.api.service.FileUploadService;
import com.solravo.news.mvp.model.api.service.UserService;
import com.solravo.news.mvp.ui.fragment.CommentFragment;
import com.solravo.news.mvp.ui.dialog.SendContentDialog;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.ui.view.NewsWebView;
import com.solravo.news.utils.FuncNav;
import com.solravo.news.utils.UserUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow applies to every test in the class, so shadowOf on any WebView returns a
 * RecordingWebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewsContentActivityTest.RecordingWebView.class)
public class NewsContentActivityTest {

    /** The shadow WebView keeps only the last url; this one keeps every url the page was given. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Recorded before delegating, so the base shadow still reports the last URL as usual.
            urls.add(url);
            super.loadUrl(url);
        }
    }

    private static String base;

    @BeforeClass
    public static void server() {
        // Keeps the server's base URL so picture addresses given to the bridge point at it.
        base = TestSupport.startServer();
    }

    @Test
    public void articleFromHomeMenuShowsDetailAndOpensBigImage() {
        FuncNav.nav(menuItem("1", "1"), Robolectric.buildActivity(Activity.class).setup().get());
        NewsContentActivity article = TestSupport.next(NewsContentActivity.class);

        NewsWebView web = article.findViewById(R.id.news_webview);
        RecordingWebView shadow = (RecordingWebView) shadowOf((WebView) web);
        assertEquals("file:///android_asset/news/article.html", shadow.getLastLoadedUrl());
        // The template finished loading: the detail is asked for
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        TextView title = article.findViewById(R.id.news_content_title);
        waitFor(() -> title.length() > 0);
        assertEquals("全市启动民法典宣传月活动", title.getText().toString());
        assertEquals("市司法局", ((TextView) article.findViewById(R.id.news_content_from)).getText().toString());
        assertEquals("2024-05-20 09:30:00", ((TextView) article.findViewById(R.id.news_content_time)).getText().toString());
        // The init call is second to last, so exactly one more load follows it once the detail has
        // arrived.
        String init = shadow.urls.get(shadow.urls.size() - 2);
        assertTrue(init, init.startsWith("javascript:init(") && init.contains("本月起，全市开展民法典宣传月活动"));

        // The template's tap on the picture calls the bridge
        web.imageClicked("0", base + "img/news1a.png", "300", "200", "", "");
        ShowBigImageActivity big = TestSupport.next(ShowBigImageActivity.class);
        assertEquals("1/1", ((TextView) big.findViewById(R.id.big_image_index)).getText().toString());

        // Once the page has its width, its video and audio are swapped for the app's players
        web.clientWidth("360");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:addMedia();", shadow.getLastLoadedUrl());

        // The template has the bridge; a followed link is another site's page, which has none
        assertNotNull(shadow.getJavascriptInterface("DZ"));
        // Returning false lets the WebView load the external link itself. The DZ bridge is removed
        // first, so a foreign page cannot reach it.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://law.example/page"));
        assertNull(shadow.getJavascriptInterface("DZ"));
    }

    @Test
    public void favouriteTogglesOnServerAndComesBackWithTheArticle() {
        NewsContentActivity article = open("2");
        TestSupport.click(article.findViewById(R.id.news_content_fav));
        // Logged out: nothing is asked and nothing changes
        ShadowLooper.idleMainLooper();
        assertFalse(article.findViewById(R.id.news_content_fav).isSelected());

        login();
        TestSupport.click(article.findViewById(R.id.news_content_fav));
        waitFor(() -> article.findViewById(R.id.news_content_fav).isSelected());

        // Opened again, the state comes from the detail (is_collected)
        NewsContentActivity again = open("2");
        // A newly opened article takes its state from the detail, so it may start unselected and
        // flip once the detail loads.
        waitFor(() -> again.findViewById(R.id.news_content_fav).isSelected());
        TestSupport.click(again.findViewById(R.id.news_content_fav));
        waitFor(() -> !again.findViewById(R.id.news_content_fav).isSelected());
        NewsContentActivity third = open("2");
        TextView title = third.findViewById(R.id.news_content_title);
        waitFor(() -> title.length() > 0);
        // Waiting for the title first ensures the detail has loaded before the unselected state is
        // trusted.
        assertFalse(third.findViewById(R.id.news_content_fav).isSelected());
    }

    @Test
    public void commentButtonShowsTheCommentsAndAWrittenOneJoinsThem() {
        NewsContentActivity article = open("2");
        // Logged out, writing opens login
        TestSupport.click(article.findViewById(R.id.news_content_write_comment));
        // A logged-out write goes to login instead of opening the comment box.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextIntent().getComponent().getClassName());

        TestSupport.click(article.findViewById(R.id.news_content_go_comment));
        ViewPager pager = article.findViewById(R.id.news_content_view_pager);
        // Page 1 of the pager holds the comments.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> CommonDetailActivityTest.rows(article).size() == 2);
        String screen = TestSupport.texts(pager);
        assertTrue(screen, screen.contains("这个规定很有必要。") && screen.contains("希望小区都能装上监控。"));

        login();
        TestSupport.click(article.findViewById(R.id.news_content_write_comment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_text)).setText("宣传月很及时");
        TestSupport.click(dialog.findViewById(R.id.send_btn));
        waitFor(() -> CommonDetailActivityTest.rows(article).size() == 3);
        // The new comment is listed first.
        assertEquals("宣传月很及时", CommonDetailActivityTest.rows(article).get(0).getNewsComment());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // The comment page's view gone (its page detached), a comment's refresh still comes in
        CommentFragment comments = null;
        for (Fragment f : article.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment) comments = (CommentFragment) f;
        }
        // Detaching destroys the fragment's view but keeps the fragment, the state the refresh
        // below must survive.
        article.getSupportFragmentManager().beginTransaction().detach(comments).commitNow();
        TestSupport.service(UserService.class).sendComment("2", "第三条评论", "1").blockingFirst();
        List<Throwable> lost = new ArrayList<>();
        // Errors that RxJava cannot deliver, such as those from a disposed subscriber, land in
        // this list instead of crashing.
        RxJavaPlugins.setErrorHandler(lost::add);
        try {
            EventBus.getDefault().post(new SendContentDialog.RefreshComment("2", "1"));
            List<?> data = ((BaseQuickAdapter<?, ?>) ReflectionHelpers.getField(comments, "adapter")).getData();
            // The refresh still reloads the data, now four comments with the third one added on
            // the server, even without a view.
            waitFor(() -> data.size() == 4);
            assertEquals("[]", lost.toString());
        } finally {
            // Always restores RxJava's global handler, even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longPressOnAQrPictureOffersToReadItAndOpensItsText() throws Exception {
        NewsContentActivity article = open("1");
        BitMatrix matrix = new QRCodeWriter().encode("https://law.example/qr", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Draws the BitMatrix pixel by pixel as black and white, at 200 by 200, to match the
        // encode size.
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The picture is on the server, as an article's pictures are
        login();
        String picture = ArmsUtils.obtainAppComponentFromContext(article).repositoryManager().obtainRetrofitService(FileUploadService.class)
                .uploadImage(MultipartBody.Part.createFormData("file", "qr.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())))
                .blockingFirst().getData().getPath();

        WebView web = article.findViewById(R.id.news_webview);
        RecordingWebView shadow = (RecordingWebView) shadowOf(web);
        // The hit test reports an image at the uploaded path, which is what the long-click
        // listener inspects.
        shadow.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, picture));
        // A long press on the page reaches the view's listener (the shadow has no web engine to pass it through)
        shadow.getOnLongClickListener().onLongClick(web);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Choosing the read-QR entry decodes the picture and opens its text as a VIEW intent.
        TestSupport.pick("识别图中二维码");
        Intent opened = TestSupport.nextIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://law.example/qr", opened.getDataString());
    }

    @Test
    public void missingArticleShowsMessageAndItsButtonCloses() {
        NewsContentActivity article = open("999");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("文章不存在或已删除"));
        // Clicks every text view labelled with the confirm text, so the test does not depend on
        // the dialog's button ids.
        for (TextView button : buttons(dialog)) {
            if ("确定".contentEquals(button.getText())) button.performClick();
        }
        assertTrue(article.isFinishing());
    }

    /** An article opened by its route, its detail asked for once the template is in. */
    private static NewsContentActivity open(String newsId) {
        // An empty catid is passed on the route.
        ARouter.getInstance().build("/news/NewsContentActivity").withString("newsId", newsId).withString("catid", "")
                .navigation(RuntimeEnvironment.getApplication());
        NewsContentActivity article = TestSupport.next(NewsContentActivity.class);
        WebView web = article.findViewById(R.id.news_webview);
        // Reports full progress so the detail request starts, as the template would after loading.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return article;
    }

    /**
     * Fetches the home index for the given type through the app's own Retrofit service and returns
     * the first item whose id matches, across all groups. A missing id fails the test with an
     * AssertionError.
     */
    static Index.Item menuItem(String type, String id) {
        Index index = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(NewsService2.class).getIndex(type).blockingFirst();
        for (Index.IndexBean bean : index.getData()) {
            for (Index.Item item : bean.getItems()) {
                if (id.equals(item.getId())) return item;
            }
        }
        throw new AssertionError("no menu item " + id);
    }

    static void login() {
        // Logs in through the API and stores the returned user with UserUtil, skipping the login
        // screen.
        UserUtil.login(RuntimeEnvironment.getApplication(), ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(UserService2.class).login("13800000001", "123456").blockingFirst().getData());
    }

    private static List<TextView> buttons(Dialog dialog) {
        List<TextView> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Walks the view tree depth first, so buttons and other TextView subclasses are collected in
     * layout order.
     */
    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
