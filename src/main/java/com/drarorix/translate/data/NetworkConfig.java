/*
 * Builds the app's OkHttpClient with a file-backed cookie jar in the external cache directory and
 * 10-second connect, read and write timeouts, then passes it and the cache settings to the q and
 * e_2 classes.
 */
package com.drarorix.translate.data;

import android.app.Application;

import i.e_2;
import i.f.i.q;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkConfig {
    // Builds a default client once when the class is loaded
    static {
        // The built client is not stored; only its construction runs when the class loads.
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application app) {
        //Cookie 持久化文件
        File cacheFile = new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new i.f.e.a(cacheFile));
        OkHttpClient okHttpClient = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        q.l(okHttpClient);
        q.n(true, true);

        e_2.h(
                //缓存目录
                new File(app.getExternalCacheDir(), "RxHttpCache"),
                //缓存大小
                100000L,
                //缓存模式：请求网络失败后读取缓存
                i.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE
        );

        e_2.j("time");

    }
}
