/*
 * Central configuration and entry point for the network layer. A lazily created singleton holds an
 * OkHttpClient.Builder, a Retrofit.Builder and an RxCache.Builder, plus the global cache mode,
 * retry settings, common params and headers. Fluent instance setters change those builders and
 * fields, and static getters read them through getInstance(). getOkHttpClient and getRetrofit
 * build new objects from the current builder state on each call, and getRxCache calls build() each
 * time. init(Application) must run first: getInstance and getContext throw without it, and the
 * constructor gives the stored Application to the RxCache builder.
 */
package health.lm.com.network;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import health.lm.com.network.cache.RxCache;
import health.lm.com.network.cache.converter.IDiskConverter;
import health.lm.com.network.cache.converter.SerializableDiskConverter;
import health.lm.com.network.cache.model.CacheMode;
import health.lm.com.network.callback.FriendsMsgCallBack;
import health.lm.com.network.cookie.CookieManger;
import health.lm.com.network.https.HttpsUtils;
import health.lm.com.network.interceptor.HttpLoggingInterceptor;
import health.lm.com.network.model.ApiResult;
import health.lm.com.network.model.HttpHeaders;
import health.lm.com.network.model.HttpParams;
import health.lm.com.network.request.CustomRequest;
import health.lm.com.network.request.DeleteRequest;
import health.lm.com.network.request.DownloadRequest;
import health.lm.com.network.request.GetRequest;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.request.PutRequest;
import health.lm.com.network.utils.HttpLog;
import health.lm.com.network.utils.RxUtil;
import health.lm.com.network.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <pre>
 *     desc   : 网络请求入口类
 * </pre>
 */
public final class EasyHttp {
    /**
     * 60000 ms is 60 seconds, used by the constructor for the connect, read and write timeouts.
     */
    public static final int DEFAULT_MILLISECONDS = 60000;             //默认的超时时间
    /**
     * -1 means cached entries never expire; setCacheTime maps any value at or below -1 to this.
     */
    public static final int DEFAULT_CACHE_NEVER_EXPIRE = -1;          //缓存过期时间，默认永久缓存

    private String mBaseUrl;                             //App全局域名
    private boolean isEncrypt = false;//请求是否加密
    /**
     * Null until addFriendsMsg is called; while it is null, showFriendsMsg does nothing.
     */
    private FriendsMsgCallBack mFriendsMsgCallBack = null;


    private OkHttpClient.Builder okHttpClientBuilder;
    private Retrofit.Builder retrofitBuilder;
    private RxCache.Builder rxCacheBuilder;

    /**
     * Only stored and returned by getHttpCache; this class never attaches it to
     * okHttpClientBuilder.
     */
    private Cache mCache = null;                       //Okhttp缓存
    private CacheMode mCacheMode = CacheMode.NO_CACHE; //缓存类型
    private long mCacheTime = DEFAULT_CACHE_NEVER_EXPIRE;
    /**
     * Defaults to 0 and is only stored and returned by getCacheMaxSize; nothing here passes it to
     * a builder.
     */
    private long mCacheMaxSize;
    private File mCacheDirectory;

    /**
     * Created on the first addCommonParams call, so getCommonParams returns null before then; the
     * same holds for mCommonHeaders.
     */
    private HttpParams mCommonParams;                         //全局公共请求参数
    private HttpHeaders mCommonHeaders;                       //全局公共请求头

    /**
     * These initializers can read constants declared further down because the constants are static
     * compile-time values, fixed before any instance exists.
     */
    private int mRetryCount = DEFAULT_RETRY_COUNT;       //超时重试次数
    private int mRetryDelay = DEFAULT_RETRY_DELAY;       //超时重试的延迟时间
    private int mRetryIncreaseDelay = DEFAULT_RETRY_INCREASEDELAY;       //超时重试叠加延时

    private static final int DEFAULT_RETRY_COUNT = 3;
    private static final int DEFAULT_RETRY_INCREASEDELAY = 0;
    private static final int DEFAULT_RETRY_DELAY = 500;
    /**
     * True by default, but the logging interceptor is only added when debug() is called.
     */
    private boolean logAble = true;

    private CookieManger cookieJar;

    public boolean isLogAble() {
        return logAble;
    }


    private static Application sContext;

    /**
     * testInitialize runs before the lazy creation, so every static getter throws
     * ExceptionInInitializerError until init has been called.
     */
    public static EasyHttp getInstance() {
        testInitialize();
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                if (singleton == null) {
                    singleton = new EasyHttp();
                }
            }
        }
        return singleton;
    }


    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile EasyHttp singleton = null;

    /**
     * Only reached from getInstance after testInitialize, so sContext is non-null when the RxCache
     * builder gets it below.
     */
    private EasyHttp() {
        okHttpClientBuilder = new OkHttpClient.Builder();
        /* 一些常规的配置 */
        //主机名校验
        okHttpClientBuilder.hostnameVerifier(new DefaultHostnameVerifier());
        okHttpClientBuilder.connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        retrofitBuilder = new Retrofit.Builder();
        // Retrofit tries call adapter factories in the order they were added, so this one is
        // checked before any added later through addCallAdapterFactory.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        rxCacheBuilder = new RxCache.Builder()
                .init(sContext)
                .diskConverter(new SerializableDiskConverter());
    }

    /**
     * 必须在全局Application先调用，获取context上下文，否则缓存无法使用
     */
    public static void init(Application app) {
        // A singleton that already exists keeps the Application it was given at construction, even
        // if init is called again with another one.
        sContext = app;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * 获取全局上下文
     */
    public static Context getContext() {
        testInitialize();
        return EasyHttp.sContext;
    }

    private static void testInitialize() {
        if (sContext == null)
            throw new ExceptionInInitializerError("请先在全局Application中调用 EasyHttp.init() 初始化！");
    }

    /**
     * Changes made to the builder later do not affect clients that were already built.
     */
    public static OkHttpClient getOkHttpClient() {
        return getInstance().okHttpClientBuilder.build();
    }

    /**
     * Retrofit's build throws when no base URL is set on the builder; setBaseUrl only stores
     * mBaseUrl, so the URL has to be set through getRetrofitBuilder first.
     */
    public static Retrofit getRetrofit() {
        return getInstance().retrofitBuilder.build();
    }

    public static RxCache getRxCache() {
        return getInstance().rxCacheBuilder.build();
    }

    /**
     * Returns the live builder, not a copy, so changes made through it reach every later
     * getOkHttpClient call.
     */
    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return getInstance().okHttpClientBuilder;
    }

    public static Retrofit.Builder getRetrofitBuilder() {
        return getInstance().retrofitBuilder;
    }


    public static RxCache.Builder getRxCacheBuilder() {
        return getInstance().rxCacheBuilder;
    }

    /**
     * 调试模式,默认打开所有的异常调试
     */
    public EasyHttp debug(String tag, boolean isOpen, boolean logAble) {
        // logAble only decides whether an HttpLoggingInterceptor is added, and each call with
        // logAble true adds another one; isOpen separately sets the four HttpLog flags.
        this.logAble = logAble;
        // A null or empty tag falls back to "RxEasyHttp_".
        if (TextUtils.isEmpty(tag))
            tag = "RxEasyHttp_";
        if (logAble) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logAble);
            okHttpClientBuilder.addInterceptor(interceptor);
        }
        HttpLog.customTagPrefix = tag;
        HttpLog.allowD = isOpen; //是否允许打印debug信息,若不允许则不打印
        HttpLog.allowE = isOpen; //是否允许打印error信息,若不允许则不打印
        HttpLog.allowI = isOpen; //是否允许打印info信息,若不允许则不打印
        HttpLog.allowV = isOpen; //是否允许打印verbose信息,若不允许则不打印
        return this;
    }

    /**
     * Turns on both the interceptor and all HttpLog output.
     */
    public EasyHttp debug(String tag) {
        debug(tag, true, true);
        return this;
    }

    /**************************  普通配置  *****************************/
    public EasyHttp setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        okHttpClientBuilder.hostnameVerifier(hostnameVerifier);
        return this;
    }

    /**
     * https的全局访问规则
     */
    public EasyHttp setCertificates(InputStream... certificates) {
        // Passes null for the key store and its password, so HttpsUtils receives only the
        // certificate streams.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, certificates);
        okHttpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        return this;
    }

    /**
     * https双向认证访问的设置方法
     */
    public EasyHttp setCertificates(InputStream bksFile, String password, InputStream... certificates) {
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(bksFile, password, certificates);
        okHttpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        return this;
    }

    public EasyHttp setCookieStore(CookieManger cookieJar) {
        // Kept in a field so getCookieJar can return the same instance the builder uses.
        this.cookieJar = cookieJar;
        okHttpClientBuilder.cookieJar(cookieJar);
        return this;
    }

    public static CookieManger getCookieJar() {
        return getInstance().cookieJar;
    }

    /**
     * 全局读取超时时间
     */
    public EasyHttp setReadTimeOut(long readTimeOut) {
        // Milliseconds; replaces the 60000 ms default set in the constructor.
        okHttpClientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * 全局写入超时时间
     */
    public EasyHttp setWriteTimeOut(long writeTimeout) {
        okHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * 全局连接超时时间
     */
    public EasyHttp setConnectTimeout(long connectTimeout) {
        okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * 超时重试次数
     */
    public EasyHttp setRetryCount(int retryCount) {
        // Only negative values throw; 0 is accepted and stored.
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        mRetryCount = retryCount;
        return this;
    }

    public static int getRetryCount() {
        // Like the other static getters, this goes through getInstance and so throws before init.
        return getInstance().mRetryCount;
    }

    /**
     * 超时重试延迟时间
     */
    public EasyHttp setRetryDelay(int retryDelay) {
        if (retryDelay < 0) throw new IllegalArgumentException("retryDelay must > 0");
        mRetryDelay = retryDelay;
        return this;
    }

    public static int getRetryDelay() {
        return getInstance().mRetryDelay;
    }

    /**
     * 超时重试延迟叠加时间
     */
    public EasyHttp setRetryIncreaseDelay(int retryIncreaseDelay) {
        if (retryIncreaseDelay < 0)
            throw new IllegalArgumentException("retryIncreaseDelay must > 0");
        mRetryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public static int getRetryIncreaseDelay() {
        return getInstance().mRetryIncreaseDelay;
    }

    /**
     * 设置缓存，默认是不使用缓存的，
     */
    public EasyHttp setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return this;
    }

    public static CacheMode getCacheMode() {
        return getInstance().mCacheMode;
    }

    /**
     * 设置缓存的过期时间
     */
    public EasyHttp setCacheTime(long cacheTime) {
        // setCacheTime(-5) stores -1 (never expire), while setCacheTime(0) stores 0.
        if (cacheTime <= -1) cacheTime = DEFAULT_CACHE_NEVER_EXPIRE;
        mCacheTime = cacheTime;
        return this;
    }

    public static long getCacheTime() {
        return getInstance().mCacheTime;
    }

    /**
     * 缓存最大大小
     */
    public EasyHttp setCacheMaxSize(long maxSize) {
        mCacheMaxSize = maxSize;
        return this;
    }

    public static long getCacheMaxSize() {
        return getInstance().mCacheMaxSize;
    }

    /**
     * 设置缓存版本,如果缓存有变化，修改版本后，缓存就不会被加载
     */
    public EasyHttp setCacheVersion(int cacheVersion) {
        // The version goes straight to the RxCache builder and is not kept in a field here.
        if (cacheVersion < 0)
            throw new IllegalArgumentException("cacheersion must > 0");
        this.rxCacheBuilder.appVersion(cacheVersion);//区分不同版本
        return this;
    }

    /**
     * 缓存保存的目录地址
     */
    public EasyHttp setCacheDirectory(File directory) {
        // The checked directory is stored for getCacheDirectory and also given to the RxCache
        // builder.
        mCacheDirectory = Utils.checkNotNull(directory, "directory == null");
        this.rxCacheBuilder.diskDir(directory);
        return this;
    }

    public static File getCacheDirectory() {
        return getInstance().mCacheDirectory;
    }

    /**
     * RxCache的目录缓存转换
     */
    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        this.rxCacheBuilder.diskConverter(Utils.checkNotNull(converter, "converter == null"));
        return this;
    }

    public EasyHttp setHttpCache(Cache cache) {
        this.mCache = cache;
        return this;
    }

    public static Cache getHttpCache() {
        return getInstance().mCache;
    }

    /**
     * 添加全局公共请求参数
     */
    public EasyHttp addCommonParams(HttpParams commonParams) {
        // Repeated calls collect into the one HttpParams created on the first call;
        // addCommonHeaders works the same way for headers.
        if (mCommonParams == null) mCommonParams = new HttpParams();
        mCommonParams.put(commonParams);
        return this;
    }

    public HttpParams getCommonParams() {
        return mCommonParams;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    /**
     * 添加全局公共请求头
     */
    public EasyHttp addCommonHeaders(HttpHeaders commonHeaders) {
        if (mCommonHeaders == null) mCommonHeaders = new HttpHeaders();
        mCommonHeaders.put(commonHeaders);
        return this;
    }

    /**
     * 添加全局拦截器
     */
    public EasyHttp addInterceptor(Interceptor interceptor) {
        okHttpClientBuilder.addInterceptor(Utils.checkNotNull(interceptor, "interceptor == null"));
        return this;
    }

    /**
     * 添加全局网络拦截器
     */
    public EasyHttp addNetworkInterceptor(Interceptor interceptor) {
        okHttpClientBuilder.addNetworkInterceptor(Utils.checkNotNull(interceptor, "interceptor == null"));
        return this;
    }

    public EasyHttp setOkproxy(Proxy proxy) {
        okHttpClientBuilder.proxy(Utils
                .checkNotNull(proxy, "proxy == null"));
        return this;
    }

    public EasyHttp setOkconnectionPool(ConnectionPool connectionPool) {
        okHttpClientBuilder.connectionPool(Utils
                .checkNotNull(connectionPool, "connectionPool == null"));
        return this;
    }

    /**
     * Sets the client on Retrofit only; getOkHttpClient still builds from okHttpClientBuilder and
     * ignores this client.
     */
    public EasyHttp setOkclient(OkHttpClient client) {
        retrofitBuilder.client(Utils
                .checkNotNull(client, "client == null"));
        return this;
    }

    public EasyHttp addConverterFactory(Converter.Factory factory) {
        retrofitBuilder.addConverterFactory(Utils
                .checkNotNull(factory, "factory == null"));
        return this;
    }

    public EasyHttp addCallAdapterFactory(CallAdapter.Factory factory) {
        retrofitBuilder.addCallAdapterFactory(Utils
                .checkNotNull(factory, "factory == null"));
        return this;
    }

    public EasyHttp setCallbackExecutor(Executor executor) {
        retrofitBuilder.callbackExecutor(Utils
                .checkNotNull(executor, "executor == null"));
        return this;
    }

    /**
     * 设置Retrofit的Call.Factory
     */
    public EasyHttp setCallFactory(Call.Factory factory) {
        retrofitBuilder.callFactory(Utils
                .checkNotNull(factory, "factory == null"));
        return this;
    }

    /**
     * 设置全局BaseUrl
     */
    public EasyHttp setBaseUrl(String baseUrl) {
        mBaseUrl = Utils
                .checkNotNull(baseUrl, "baseUrl == null");
        return this;
    }

    public static String getBaseUrl() {
        return getInstance().mBaseUrl;
    }

    public static boolean isEncrypt() {
        return getInstance().isEncrypt;
    }

    /**
     * 设置请求是否加密
     */
    public void setEncrypt(boolean isEncrypt) {
        // Returns void, unlike the fluent setters, so it cannot be chained; addFriendsMsg is the
        // same.
        this.isEncrypt = isEncrypt;

    }


    /**
     * 设置好友消息回调
     */
    public void addFriendsMsg(FriendsMsgCallBack friendsMsgCallBack) {
        mFriendsMsgCallBack = friendsMsgCallBack;
    }

    public static void showFriendsMsg(ApiResult apiResult, boolean explain) {
        // Hands apiResult and explain to the registered callback unchanged.
        if (EasyHttp.getInstance().mFriendsMsgCallBack != null) {
            EasyHttp.getInstance().mFriendsMsgCallBack.friendsMas(apiResult, explain);
        }
    }


    /**************************  逻辑部分：get,post,put请求  *****************************/

    /**
     * get 请求
     */
    public static GetRequest get(String url) {
        // These request factories do not call getInstance, so no init check happens at this point.
        return new GetRequest(url);
    }

    /**
     * post请求
     */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * delete请求
     */
    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /**
     * 自定义请求
     */
    public static CustomRequest custom() {
        return new CustomRequest();
    }

    /**
     * 下载请求
     */
    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /**
     * put请求
     */
    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    /**
     * 其它方法
     */
    public static void cancelSubscription(Disposable disposable) {
        // A null or already disposed Disposable is ignored.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    public static void clearCache() {
        // Builds a new RxCache from the builder and runs the clear through RxUtil.io_main; success
        // and error are only written to HttpLog, and the caller is not told the outcome.
        getRxCache().clear().compose(RxUtil.io_main())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        HttpLog.i("clearCache success!!!");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpLog.i("clearCache err!!!");
                    }
                });
    }

    public static void removeCache(String key) {
        // Same pattern as clearCache, but removes only the entry under key.
        getRxCache().remove(key).compose(RxUtil.io_main())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        HttpLog.i("removeCache success!!!");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpLog.i("removeCache err!!!");
                    }
                });
    }

    /**
     * A non-static inner class that defers to the platform's default HttpsURLConnection verifier,
     * so the client keeps the platform's hostname checks until setHostnameVerifier replaces it.
     */
    public class DefaultHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
