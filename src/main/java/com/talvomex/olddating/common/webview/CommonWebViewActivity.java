/*
 * Shows a web page in a WebView under a title bar, with a timed progress bar and a JavaScript
 * bridge. Every static start overload ends in the four-argument one, which appends query pairs and
 * passes url and position in the Intent. onCreate reads these, sets up the views and the WebView,
 * then loadUrl adds the current uid to the address. RxBus events drive the right-hand title text
 * or share icon and call a page function with a certification status. File-chooser callbacks wait
 * in fields from the chooser request until onActivityResult hands the picked files back to the
 * page.
 */
package com.talvomex.olddating.common.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.event.CertificationResultEvent;
import com.talvomex.core.commom.WebJsBeanInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseActivity;
import com.talvomex.olddating.utils.UrlUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.CommonUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the position; -1 means no position was given.
     */
    private final static String POSITION = "position";
    private WebView webView;
    private TextView tvTitle;
    private ProgressBar mProgressBar;
    private TextView mTvRightText;
    private ImageView imgShare;

    /**
     * Last bean received from a ShareH5Event; showMenu reads its type.
     */
    private WebJsBeanInfo mWebJsBeanInfo;
    private CommonWebViewActivity mActivity;

    private String url;
    private WebChromeClient wvcc;


    /**
     * Created during field initialisation on the main thread, so posted runnables run there and
     * may touch views.
     */
    private Handler mHandler = new Handler();
    private int mProgress;
    /**
     * Timed progress: every 10 ms it adds 3 until the value is no longer below 96. From 0 that is
     * 32 steps, about 320 ms, ending at 96. onPageFinished then sets 100.
     */
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgress < 96) {
                mProgress += 3;
                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10);
            }
        }
    };

    /**
     * 启动打开网页
     *
     * @param context
     * @param url
     */
    public static void start(Context context, String url) {
        // Casting null to the array type makes value itself null, so start skips the
        // query-building loop.
        start(context, url, (Pair<String, String>[]) null);
    }


    /**
     * 启动打开网页,设置位置
     *
     * @param context
     * @param url
     * @param pos
     */
    public static void start(Context context, String url, int pos) {
        // Same as above, but the position is kept.
        start(context, url, pos, (Pair<String, String>[]) null);
    }

    /**
     * 请自行使用 {@link Pair} 添加 检索参数
     * 拼接的url地址需要使用&、?
     *
     * @param cxt
     * @param url
     * @param value
     */
    public static void start(Context cxt, String url, Pair<String, String>... value) {
        // Position -1 means none is forwarded to the JavaScript interface.
        start(cxt, url, -1, value);
    }

    /**
     * Request codes that tell the two file-chooser paths apart in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;

    /**
     * 启动打开网页
     *
     * @param cxt
     * @param url
     */
    public static void start(Context cxt, String url, int position, Pair<String, String>... value) {
        // A repeat call that isFastDoubleClick(500) flags is dropped, so a quick double tap does
        // not open two pages.
        if (CommonUtils.isFastDoubleClick(500)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (value != null) {
            StringBuilder sb = new StringBuilder(url);
            // With url "a.html" and pairs (k,1),(m,2), the result is "a.html?k=1&m=2". If url
            // already holds "?", every pair uses "&". Pairs with a null key or value are skipped.
            // Values are appended as given, so they must already be URL-safe.
            boolean isContain = url.contains("?");
            for (Pair<String, String> p : value) {
                if (p == null || p.first == null || p.second == null) {
                    continue;
                }

                if (isContain) {
                    sb.append("&");
                } else {
                    sb.append("?");
                    isContain = true;
                }

                sb.append(p.first);
                sb.append("=");
                sb.append(p.second);
            }
            url = sb.toString();
        }
        Intent intent = new Intent(cxt, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(POSITION, position);
        cxt.startActivity(intent);
    }


    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;

    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        Intent data = getIntent();
        url = data.getStringExtra("url");
        mPosition = data.getIntExtra(POSITION, -1);
        mActivity = this;
        initView();
        initData();
        loadUrl(url);
        // Disposed at DESTROY; the handler is observed on the main thread because showMenu changes
        // views.
        RxBus.get().toFlowable(ShareH5Event.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    WebJsBeanInfo webJsBeanInfo = event.getWebJsBeanInfo();
                    if (webJsBeanInfo != null) {
                        mWebJsBeanInfo = webJsBeanInfo;
                        showMenu(webJsBeanInfo.getData());
                    }
                });
    }


    @Override
    public AssetManager getAssets() {
        // Below API 23 the AssetManager comes from getResources() instead of super.getAssets().
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getResources().getAssets() : super.getAssets();
    }

    private void showMenu(WebJsBeanInfo.DataBean data) {
        // Type 1 shows the title text and loads the link when tapped. Type 2 shows the share icon.
        // Type 3 shows the text with no click handler. Other types change nothing, and views shown
        // earlier are never hidden again.
        int type = mWebJsBeanInfo.getType();
        switch (type) {
            case 1:
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(data.getTitle());
                mTvRightText.setOnClickListener(v -> webView.loadUrl(data.getLink()));

                break;
            case 2:
                imgShare.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(data.getTitle());
                break;
        }

    }

    private View titleBar;
    private View statusBar;

    /**
     * 初始化View
     */
    private void initView() {
        webView = findViewById(R.id.webview);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTvRightText = findViewById(R.id.tv_title_right);

        imgShare = findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);

        titleBar = findViewById(R.id.box_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        statusBar = findViewById(R.id.status_bar);
        // Sizes the placeholder view to the system status bar height.
        ViewUtils.setHeight(statusBar, ScreenUtil.getStatusBarHeight(this));
        RxBus.get().toFlowable(CertificationResultEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> {
                    // The event status is concatenated into the JavaScript source and passed to
                    // the page's renderByStatus function. It runs on the main thread as WebView
                    // calls require.
                    webView.evaluateJavascript("renderByStatus(" + event.getStatus() + ")", null);
                });
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Starts the timed progress before any page load begins.
        mHandler.post(mProgressRunnable);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //  androidJsObj 实现的window.androidJsObj.xxx();
        JSInterface jsInterface = new JSInterface(this, webView, getSupportFragmentManager());
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The position is shifted by one before being passed on, so an extra of 0 reaches the
        // interface as 1; -1 is not forwarded at all.
        if (mPosition != -1) {
            mPosition = mPosition + 1;
            jsInterface.setPosition(mPosition);
        }
        // Downloads are handed to another app through ACTION_VIEW. If none can handle them, the
        // exception is swallowed and nothing happens.
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(downloadUrl));
                startActivity(intent);
            } catch (Exception e) {
            }
        });
        // Added here, before loadUrl in onCreate, so the first page already sees the object.
        webView.addJavascriptInterface(jsInterface, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reads the fullScreen flag of the new URL, then keeps the default handling.
                parseUrlAction(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished page jumps the bar to 100 and hides it, whatever the timed progress
                // had reached.
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);

            }

        });
        wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows the page's own title.
                tvTitle.setText(title);
            }

            // For Android  > 4.1
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            // For Android  > 5.0
            @Override
            public boolean onShowFileChooser(WebView mWebView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A pending earlier request is answered with null first, so it is not left waiting
                // when a new chooser opens.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);

                } catch (ActivityNotFoundException e) {
                    // With no app able to pick files, the callback is dropped and false tells the
                    // WebView the chooser was not shown.
                    mUploadMessage5 = null;
                    return false;
                }
                return true;
            }
        };


        webView.setWebChromeClient(wvcc);
        // Appends a marker to the default user agent with no separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "xiangyiApp");
    }

    /**
     * WebView加载网页地址
     *
     * @param url
     */
    public void loadUrl(final String url) {
        // fullScreen is applied before loading so the title bar already matches the page. url must
        // be non-null because contains would throw. For example, "p.html" becomes
        // "p.html?uid=<uid>" and "p.html?a=1" becomes "p.html?a=1&uid=<uid>".
        parseUrlAction(url);
        String loadUrl = url;
        if (url.contains("?")) {
            loadUrl += ("&uid=" + AuthModel.get().getCurrentUid());
        } else {
            loadUrl += ("?uid=" + AuthModel.get().getCurrentUid());
        }
        LogUtil.e("mylog", loadUrl);
        webView.loadUrl(loadUrl);
    }


    /**
     * 解析关键参数
     *
     * @param url
     */
    private void parseUrlAction(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // fullScreen=1 hides the title bar and any other value shows it. If the parameter is
        // absent, the current state is kept.
        Map<String, String> params = UrlUtils.getParams(url);
        String fullScreen = params.get("fullScreen");
        if (fullScreen != null) {
            if (fullScreen.equals("1")) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }

        }
    }

    // 重写返回键逻辑
    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the screen only when none is left.
        backClick();
    }

    /**
     * 返回
     */
    public void backClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:

                // The back icon behaves like the system back key.
                if (webView.canGoBack()) {

                    webView.goBack();

                } else {

                    this.finish();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {

        // The runnable is removed before teardown so it cannot touch the progress bar after
        // destroy. The WebView is cleared of child views and destroyed before super.onDestroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(mProgressRunnable);
            mProgressRunnable = null;
            mHandler = null;
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // On the older path, a cancelled pick or a missing intent gives null. The callback is
            // then cleared so it is answered only once.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessage5 == null) {
                return;
            }
            // parseResult turns the result code and intent into the Uri array the page expects, or
            // null when the pick was cancelled.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            mUploadMessage5 = null;
        }
    }
}
