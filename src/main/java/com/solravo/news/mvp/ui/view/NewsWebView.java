/*
 * Shows a news article in a WebView whose page script talks back to this object through the "DZ"
 * bridge. In content mode, setNewsContentData hands the article JSON to the page's init() and
 * applies the stored font level. The page then reports through the bridge that it is ready, its
 * client width and where media placeholders sit. The view answers by inflating native video and
 * audio views into the parent FrameLayout and moving them when the page reports new positions,
 * keyed by index in videoMap and voiceMap and by URL in the caller's map. A two-finger pinch steps
 * the font level, which is kept in Hawk. A long press on an image downloads it for QR decoding and
 * a save menu.
 */
package com.solravo.news.mvp.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.solravo.audio.SimpleAudioView;
import com.solravo.commonsdk.utils.RxAsyncTask;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.activity.ShowBigImageActivity;
import com.solravo.news.utils.ImageUtils;
import com.solravo.video.SimpleVideoView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.hawk.Hawk;
import com.po.qrcode.RxQRCodeUitls;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Subscription;

/**
 * WebView subclass that must sit directly inside a FrameLayout for its media overlays, with
 * setVideoHashMap called before the page reports any media.
 */
public class NewsWebView extends WebView {

    /**
     * Image URLs gathered from the article JSON and passed to the big-image screen; each
     * setNewsContentData call appends to it.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    //两个手指的开始距离
    private double nLenStart = 0;
    /**
     * Last URL given to setDurl, so the same URL is not loaded twice in a row.
     */
    private String url;
    /**
     * Set on the first positive client width so the page's addMedia() is requested at most once
     * for this view.
     */
    private boolean hasAddMedia = false;
    /**
     * Caller-owned map that receives each native media view keyed by its media URL; it must be set
     * before the page reports any video or audio.
     */
    private HashMap<String, View> mediaHashMap;
    /**
     * Page media index to the inflated video item view, so layoutVideoView can move the right
     * overlay.
     */
    private HashMap<Integer, View> videoMap = new HashMap<>();
    /**
     * Page media index to the audio view, read by layoutVoiceView.
     */
    private HashMap<Integer, View> voiceMap = new HashMap<>();

    private WebListener webListener;
    private String html;
    /**
     * Stays true until initFinish has actually reached a listener, so the listener is told at most
     * once.
     */
    private boolean firstResize = true;
    private ViewGroup parentViewGroup;
    private int showtype = 1;//1文章内容 2文章原文
    private Subscription subscription;

    private String newsId;
    /**
     * Holds the image lookups started by isExistImg so destroy() can cancel any still running.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    public void setNewsId(String NewsId) {
        newsId = NewsId;
    }

    public void setWebListener(WebListener webListener) {
        this.webListener = webListener;
    }

    public void setParentViewGroup(ViewGroup view) {
        parentViewGroup = view;
    }

    /**
     * The map is stored as given, so media views added later show up in the caller's own map.
     */
    public void setVideoHashMap(HashMap<String, View> mediaHashMap) {
        this.mediaHashMap = mediaHashMap;
    }

    public NewsWebView(Context context) {
        super(context);
        init();
    }

    public NewsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors; sets up settings, the JS bridge and the touch, download
     * and long-click handlers.
     */
    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(true);
        }

        // The page template runs scripts (init, changeFont, addMedia, changeImgSrc) and calls back
        // through the bridge, so JavaScript and DOM storage are enabled.
        getSettings().setDatabaseEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);

        //设置自适应屏幕，两者合用
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getSettings().setUseWideViewPort(true);      //将图片调整到适合webview的大小
        getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小


        String userAgent = getSettings().getUserAgentString();
        // The default agent string is kept and the fixed suffix is appended directly, with no
        // separator.
        getSettings().setUserAgentString(userAgent + "jzpf");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setAllowFileAccess(true);
        // Registers this object as "DZ", so each @JavascriptInterface method below can be called
        // from page script as DZ.name(...).
        addJavascriptInterface(this, "DZ");
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        // Only URLs starting with "http" are loaded inside this view (false is returned); every
        // other scheme is consumed by returning true and nothing is loaded.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                System.out.println("webview onPageFinished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("dzwsd24h")) {
                    Uri uri = Uri.parse(url);
                    String m = uri.getQueryParameter("m");
                    String article_id = uri.getQueryParameter("id");
                    String title = uri.getQueryParameter("title");

                } else if (url.startsWith("http")) {
                    // A followed link is another site's page: it gets no bridge to the app
                    removeJavascriptInterface("DZ");
                    return false;
                } else if (url.startsWith("sdsjb://open_image")) {
                }
                return true;

            }
        });

        // Handles touches before the WebView does: it keeps the down position for QR screen
        // decoding and turns a two-finger spread or pinch into a font-level step.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // This position is what mObservableTouch emits later when a long-press QR decode
                // needs a touch point.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mTouchX = event.getX();
                    mTouchY = event.getY();
                }
                int pointercount = event.getPointerCount();
                int action = event.getAction();

                //第二根手指按下
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN && 2 == pointercount) {
                    // Stops scrolling parents from taking the gesture while two fingers are down.
                    interceptTouchEvent(true);
                    for (int index = 0; index < pointercount; index++) {
                        float x = event.getX(index);
                        float y = event.getY(index);
                        Point pointone = new Point((int) x, (int) y);
                    }

                    int lenx = Math.abs((int) event.getX(0) - (int) event.getX(1));
                    int leny = Math.abs((int) event.getY(0) - (int) event.getY(1));

                    // Start distance between the two fingers, e.g. points (100,200) and (400,600)
                    // give lenx 300, leny 400 and a length of 500.
                    nLenStart = Math.sqrt((double) lenx * (double) lenx + (double) leny * (double) leny);
                    return true;
                } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP && 2 == pointercount) {

                    for (int index = 0; index < pointercount; index++) {
                        float x = event.getX(index);
                        float y = event.getY(index);
                        Point pointone = new Point((int) x, (int) y);
                    }

                    int lenx = Math.abs((int) event.getX(0) - (int) event.getX(1));
                    int leny = Math.abs((int) event.getY(0) - (int) event.getY(1));
                    double endlen = Math.sqrt((double) lenx * (double) lenx + (double) leny * (double) leny);
                    // Fingers ending farther apart than they started raise the level, otherwise it
                    // is lowered; e.g. stored level 2 spread goes to 3 and shows "大号字体", while 4
                    // stays at 4.
                    if (endlen > nLenStart) {
                        // With nothing stored yet, Hawk returns the default level 2.
                        int font_level = Hawk.get("font_level", 2);
                        if (font_level == 4) {
                            font_level = 4;
                            loadUrl("javascript:changeFont('" + font_level + "')");
                            ArmsUtils.makeText(getContext(), "超大号字体");
                        } else if (font_level == 3) {
                            font_level = 4;
                            loadUrl("javascript:changeFont('" + font_level + "')");
                            ArmsUtils.makeText(getContext(), "超大号字体");
                        } else if (font_level == 2) {
                            font_level = 3;
                            loadUrl("javascript:changeFont('" + font_level + "')");
                            ArmsUtils.makeText(getContext(), "大号字体");
                        } else {
                            font_level = 2;
                            loadUrl("javascript:changeFont('" + font_level + "')");
                            ArmsUtils.makeText(getContext(), "中号字体");
                        }
                        // Storing the level lets setNewsContentData apply the same size to the
                        // next article.
                        Hawk.put("font_level", font_level);
                    } else {
                        int font_level = Hawk.get("font_level", 2);
                        if (font_level == 4) {
                            font_level = 3;
                            loadUrl("javascript:changeFont('" + font_level + "')");
                            ArmsUtils.makeText(getContext(), "大号字体");
                        } else if (font_level == 3) {
                            font_level = 2;
                            loadUrl("javascript:changeFont('" + font_level + "')");
                            ArmsUtils.makeText(getContext(), "中号字体");
                        } else if (font_level == 2) {
                            font_level = 1;
                            loadUrl("javascript:changeFont('" + font_level + "')");
                            ArmsUtils.makeText(getContext(), "小号字体");
                        } else {
                            loadUrl("javascript:changeFont('1')");
                            Toast.makeText(getContext(), "小号字体", Toast.LENGTH_SHORT).show();
                        }
                        Hawk.put("font_level", font_level);
                    }
                    return true;
                } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE && 2 == pointercount) {
                    return true;
                } else {
                    // Any other event gives interception back to the parent and returns false, so
                    // the WebView handles it normally.
                    interceptTouchEvent(false);
                    return false;
                }

            }
        });
        // Downloads are not fetched here; the URL is handed to another app through a browsable
        // ACTION_VIEW intent.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
            }
        });
        // Only image hits start a QR scan, and false is returned so the long click is not marked
        // as consumed.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HitTestResult result = getHitTestResult();
                if (result.getType() == HitTestResult.IMAGE_TYPE || result.getType() ==
                        HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String url = result.getExtra();
                    scanQRcode(url);
                }
                return false;
            }
        });

    }

    //调用js代码库的改变字体大小方法，传入的是字体等级
    private void changeFontSize(int level) {
        // The level is passed to the page's changeFont as a quoted string, e.g. changeFont('3').
        loadUrl("javascript:changeFont('" + level + "')");
    }

    @Override
    public void destroy() {
        super.destroy();
        if(!mDisposables.isDisposed()){
            mDisposables.dispose();
        }
    }

    private void interceptTouchEvent(boolean flag) {
        // Needs the view to be attached, since getParent() is called without a null check.
        getParent().requestDisallowInterceptTouchEvent(flag);
    }

    /**
     * Switches to original-article mode (showtype 2) even when the URL matches, but loads it only
     * when it differs; the bridge is removed before the page loads.
     */
    public void setDurl(String url) {
        showtype = 2;
        if (!url.equals(this.url)) {
            this.url = url;
            removeJavascriptInterface("DZ");
            loadUrl(url);
        }

    }

    /**
     * Content mode: the html string is pasted unquoted into init(...), so it must be valid JSON
     * text; e.g. {"data":{"imgs":[{"url":"a"}],"img":["b"]}} adds "a" then "b" to imageList.
     */
    public void setNewsContentData(String html) {
        showtype = 1;
        this.html = html;
        // The stored font level is applied right after init so the article opens at the user's
        // size.
        loadUrl("javascript:init(" + html + ");");
        loadUrl("javascript:changeFont('" + Hawk.get("font_level", 2) + "')");
        JSONObject data = null;
        try {
            JSONObject json = new JSONObject(html);
            data = json.getJSONObject("data");
            if (data.has("imgs")) {
                JSONArray images = data.getJSONArray("imgs");
                for (int i = 0; i < images.length(); i++) {
                    JSONObject image = images.getJSONObject(i);
                    if (image.has("url")) {
                        imageList.add(image.getString("url"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Second source of images: a plain string array under "img", read only when "data" parsed.
        try {
            if (data != null) {
                if (data.has("img")) {
                    JSONArray images = data.getJSONArray("img");
                    for (int i = 0; i < images.length(); i++) {
                        imageList.add(images.getString(i));
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Written by the touch listener on the UI thread and read when the QR chain subscribes to
     * mObservableTouch, so both fields are volatile.
     */
    private volatile float mTouchX;
    private volatile float mTouchY;
    /**
     * Each subscription emits the last ACTION_DOWN position as {x, y} and never completes.
     */
    private Observable mObservableTouch = Observable.create(new ObservableOnSubscribe<Float[]>() {
        @Override
        public void subscribe(ObservableEmitter<Float[]> e) throws Exception {
            e.onNext(new Float[]{mTouchX, mTouchY});
        }
    });

    /**
     * Each subscription draws the view, shifted by the current scroll offset, into a width×height
     * RGB_565 bitmap and emits a copy. A view with no size yet (width or height 0) gives an error
     * instead.
     */
    private Observable mObservableBitmap = Observable.create(new ObservableOnSubscribe<Bitmap>() {
        @Override
        public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
            int width = NewsWebView.this.getWidth();
            int height = NewsWebView.this.getHeight();
            int scrollY = NewsWebView.this.getScrollY();
            if (width > 0 && height > 0) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                canvas.translate(0, -scrollY);
                NewsWebView.this.draw(canvas);
                Bitmap clip = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                bitmap.recycle();
                e.onNext(clip);
            } else {
                e.onError(new NullPointerException("cant captureWebView"));
            }
        }
    });

    /**
     * 打印日志
     *
     * @param message
     */
    @JavascriptInterface
    public void log(String message) {
        System.out.println("webview:" + message);
    }

    @JavascriptInterface
    public void initFinish() {
        if (webListener != null && firstResize) {
            firstResize = false;
            System.out.println("webview initFinished");
            if (showtype == 1)
                webListener.initFinished();
        }

    }

    /**
     * 显示视频
     *
     * @param divinfo
     */
    @JavascriptInterface
    public void layoutVideoView(final String divinfo, final String clientWidth) {
        Observable.just(divinfo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                try {
                    JSONObject divObj = new JSONObject(s);
                    int index = divObj.getInt("index");
                    View view = videoMap.get(index);
                    float scale = DeviceUtils.getScreenWidth(getContext()) / Float.parseFloat(clientWidth);
                    // Fresh MATCH_PARENT/WRAP_CONTENT params replace the ones set when the video
                    // was added.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    int left = (int) (divObj.getInt("left") * scale);
                    int top = (int) (divObj.getInt("top") * scale);
                    System.out.println(s);
                    layoutParams.setMargins(left, top, left, left);
                    view.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 显示音频
     *
     * @param divinfo
     */
    @JavascriptInterface
    public void layoutVoiceView(final String divinfo, final String clientWidth) {
        Observable.just(divinfo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                try {
                    JSONObject divObj = new JSONObject(s);
                    int index = divObj.getInt("index");
                    View view = voiceMap.get(index);
                    float scale = DeviceUtils.getScreenWidth(getContext()) / Float.parseFloat(clientWidth);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    int left = (int) (divObj.getInt("left") * scale);
                    int top = (int) (divObj.getInt("top") * scale);
                    layoutParams.setMargins(left, top, left, left);
                    view.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    @JavascriptInterface
    public void clientWidth(String width) {
        Observable.just(Integer.parseInt(width)).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Consumer<Integer>() {
                     @Override
                     public void accept(Integer clientwidth) throws Exception {
                         if (clientwidth > 0 && !hasAddMedia) {
                             if (subscription != null) {
                                 subscription.cancel();
                             }
                             hasAddMedia = true;
                             loadUrl("javascript:addMedia();");
                         }
                     }
                 }
                );
    }


    @JavascriptInterface
    public void onVcdClicked(String divinfo, final String width) {
        System.out.println(divinfo);
        Observable.just(divinfo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                try {
                    JSONObject divObj = new JSONObject(s);
                    View convertView = LayoutInflater.from(getContext()).inflate(R.layout.news_content_video_item,
                            null);
                    SimpleVideoView simpleVideoView = convertView.findViewById(R.id.news_content_videoview);
                    String video_url = divObj.getString("video_url");
                    simpleVideoView.setCommonVideoData(video_url, "");

                    simpleVideoView.loadCoverImage(divObj.getString("bgimg"),
                            R.drawable.image_placeholder_4_3);

                    // The cast needs the WebView's direct parent to be a FrameLayout; anything
                    // else throws inside the try and the video is not shown.
                    FrameLayout parent = (FrameLayout) NewsWebView.this.getParent();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    float scale = QMUIDisplayHelper.getScreenWidth(getContext()) / Float.parseFloat(width);
                    int left = (int) (divObj.getInt("left") * scale);
                    int top = (int) (divObj.getInt("top") * scale);
                    layoutParams.setMargins(left, top, left, left);
                    parent.addView(convertView, layoutParams);
                    mediaHashMap.put(divObj.getString("video_url"), simpleVideoView);
                    videoMap.put(divObj.getInt("index"), convertView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void onAudioClicked(String divinfo, final String width) {
        Log.i("xxxxxxxxxxxxxxxxxxx", "onAudioClicked");
        System.out.println(divinfo);
        Observable.just(divinfo).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                try {
                    JSONObject divObj = new JSONObject(s);
                    SimpleAudioView audioView = new SimpleAudioView(getContext());
                    String audio_url = divObj.getString("audio_url");
                    audioView.setCommonVideoData(audio_url, divObj.getString("alt"));

                    FrameLayout parent = (FrameLayout) NewsWebView.this.getParent();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    float scale = QMUIDisplayHelper.getScreenWidth(getContext()) / Float.parseFloat(width);
                    int left = (int) (divObj.getInt("left") * scale);
                    int top = (int) (divObj.getInt("top") * scale);
                    layoutParams.setMargins(left, top, left, left);
                    parent.addView(audioView, layoutParams);
                    mediaHashMap.put(divObj.getString("audio_url"), audioView);
                    voiceMap.put(divObj.getInt("index"), audioView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void imageClicked(String index, String imgUrl, String width, String height, String alt, String title) {

        Intent intent = new Intent();
        intent.setClass(getContext(), ShowBigImageActivity.class);
        intent.putExtra("src", imgUrl);
        intent.putExtra("swipeBack", true);
        index = TextUtils.isEmpty(index) ? "0" : index;
        intent.putExtra("imageIndex", index);
        intent.putStringArrayListExtra("picurl", imageList);

        getContext().startActivity(intent);
    }

    @JavascriptInterface
    public void isExistImg(String attrSrc, final String imgID, String layer) {
        mDisposables.add(RxAsyncTask.newAsyncTask(new RxAsyncTask.Task<File>() {
            @Override
            public File run() {
                FutureTarget<File> future = Glide.with(getContext()).asFile().load
                        (attrSrc).submit();
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                // Reached only when the Glide wait is interrupted or the load fails, after the
                // stack trace is printed.
                return null;
            }
        }).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                loadUrl("javascript:changeImgSrc('" + imgID + "','" + file.getPath() + "','" + layer +
                        "');");

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));

    }

    /**
     * The image is downloaded on the io scheduler and its path passed through the QR transformers,
     * which also get the screen-capture and touch-point observables. A decoded text adds an open
     * option, and saving is always offered. localPath is a one-element array so the anonymous
     * callbacks can read the path set during the download.
     */
    private void scanQRcode(final String url) {
        final String[] localPath = {""};
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                File file = ImageUtils.download(getContext(), url);
                localPath[0] = file.getAbsolutePath();
                e.onNext(file.getAbsolutePath());
            }
        }).subscribeOn(Schedulers.io())
                .compose(RxQRCodeUitls.decodeFile())
                .compose(RxQRCodeUitls.decodeFromScreen(mObservableBitmap, mObservableTouch))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String url) throws Exception {
                        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getContext());
                        // The if covers only the addItem call; an empty result still reaches the
                        // save item below.
                        if (!TextUtils.isEmpty(url))


                            builder.addItem("识别图中二维码", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        Uri resultUri = Uri.parse(url);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, resultUri);
                                        // NEW_TASK lets the intent start even when the view's
                                        // context is not an Activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getContext().startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        builder.addItem("保存图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Saving goes through the top Activity, as the permission-aware
                                // save helper is given an Activity rather than this view's
                                // context.
                                ImageUtils.saveImageWithPermission(ArmsUtils.obtainAppComponentFromContext
                                        (getContext()).appManager().getTopActivity(), localPath[0]);
                            }
                        })
                                .show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An empty path means the download itself failed, so no menu is shown;
                        // otherwise decoding failed and only saving is offered.
                        if (!TextUtils.isEmpty(localPath[0])) {
                            QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getContext());
                            builder.addItem("保存图片", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ImageUtils.saveImageWithPermission(ArmsUtils.obtainAppComponentFromContext
                                            (getContext()).appManager().getTopActivity(), localPath[0]);
                                }
                            })
                                    .show();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Told once after the page's init has finished in content mode; set with setWebListener before
     * content loads.
     */
    public interface WebListener {
        void initFinished();
    }

}
