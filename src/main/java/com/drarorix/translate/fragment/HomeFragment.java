/*
 * Translates text the user types between Chinese and English with an HTTP GET to a translation
 * endpoint, then shows the first result. A click on the translate button calls translate(). It
 * builds a signed query, enqueues it on OkHttp and returns at once. The callback parses the JSON
 * with Gson on a worker thread and hands the result back to the UI thread through etContent.post.
 * The swap button flips the sourceLang/targetLang pair that the next request reads. Other buttons
 * clear a field or copy the result to the clipboard.
 */
package com.drarorix.translate.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorix.translate.R;
import com.drarorix.translate.ads.AdAwareBase;
import com.drarorix.translate.data.CommonUtils;
import com.drarorix.translate.entity.TransResult;
import com.drarorix.translate.entity.TransResultResp;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeFragment extends AdAwareBase {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etTrans)
    TextView tvTrans, tv1, tv2;
    /**
     * Language codes sent as the from and to parameters. translate reads them when it builds the
     * URL, so a swap only affects requests started after it.
     */
    String sourceLang = "zh", targetLang = "en";

    /**
     * Nothing is set up here; click handling is wired by HomeFragment_ViewBinding.
     */
    @Override
    protected void initViews() {
    }

    /**
     * Starts one asynchronous request per call. The loading dialog shown here is dismissed on
     * every exit path: network failure, any response, or an exception while building the request.
     */
    private void translate() {
        String content = etContent.getText().toString().trim();
        // Blank or whitespace-only input returns before the dialog is shown, so no dismiss is
        // needed.
        if (content.isEmpty()) {
            return;
        }
        showLoadingDialog("");
        // A fresh salt for each request. It goes into both the query and the signed string, so the
        // two must stay identical.
        String salt = CommonUtils.randomDigits(10);
        try {
            String appid = "YOUR_APP_ID";
            String secret = "YOUR_SECRET_KEY";
            // sign = md5(appid + query + salt + secret)
            String sign = appid + content + salt + secret;
            // Only the text is URL-encoded as UTF-8; the language codes and salt digits need no
            // encoding. The translate.api system property can replace the base URL, and the
            // default endpoint is used otherwise. The sign parameter is the MD5 of the
            // concatenated string built above.
            String url = System.getProperty("translate.api", "https://api.fanyi.baidu.com/api/trans/vip/translate") + "?appid=" + appid + "&q=" + URLEncoder.encode(content, "UTF-8") + "&from=" + sourceLang + "&to=" + targetLang + "&salt=" + salt + "&sign=" + CommonUtils.md5(sign);
            // A new client is created for each translation.
            OkHttpClient httpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).get().build();
            Call call = httpClient.newCall(request);
            // enqueue runs the request off the main thread and calls back on an OkHttp worker
            // thread, so all UI work below is posted to a view.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Posting to etContent moves the toast and the dialog dismissal onto the UI
                    // thread.
                    etContent.post(() -> {
                        showFailToast(etContent, "翻译失败，请稍后重试！");
                        dismissLoadingDialog();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read and parsed on the worker thread; only the parsed object is
                    // handed to the UI thread.
                    String st = response.body().string();
                    TransResultResp resp = new Gson().fromJson(st, TransResultResp.class);
                    etContent.post(() -> {
                        // A null parse result, a missing trans_result list or an empty one all
                        // lead to the failure toast. Otherwise only the first entry's dst is
                        // shown: a list of three segments displays just the first.
                        if (resp != null && resp.getTrans_result() != null && resp.getTrans_result().size() > 0) {
                            TransResult tr = resp.getTrans_result().get(0);
                            tvTrans.setText(tr.getDst());
                        } else {
                            showFailToast(etContent, "翻译失败，请稍后重试！");
                        }
                        dismissLoadingDialog();
                    });
                }
            });
        } catch (Exception e) {
            // Reached synchronously, for example when URL encoding fails or Request.Builder
            // rejects the built URL, so the UI is touched directly without posting.
            e.printStackTrace();
            showFailToast(etContent, "翻译失败，请稍后重试！");
            dismissLoadingDialog();
        }
    }

    /**
     * Single handler for the five buttons wired in HomeFragment_ViewBinding. A new button needs
     * both a binding there and a case here.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnTrans:
                translate();
                break;
            case R.id.ivSwitch:
                // Toggle: zh→en becomes en→zh, and any other sourceLang resets to zh→en. The
                // tv1/tv2 labels are updated to match, so the header shows the current direction.
                if ("zh".equals(sourceLang)) {
                    sourceLang = "en";
                    targetLang = "zh";
                    tv1.setText("英文");
                    tv2.setText("中文");
                } else {
                    sourceLang = "zh";
                    targetLang = "en";
                    tv1.setText("中文");
                    tv2.setText("英文");
                }
                break;
            case R.id.delContent:
                etContent.setText("");
                break;
            case R.id.delTrans:
                tvTrans.setText("");
                break;
            case R.id.copyTrans:
                String transTxt = tvTrans.getText().toString().trim();
                // With nothing to copy, it returns without a toast.
                if (transTxt.isEmpty()) {
                    return;
                }
                CommonUtils.copyToClipboard(getActivity(), transTxt);
                showSuccessToast(tvTrans, "复制成功");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    /**
     * Ad callbacks required by AdAwareBase; this screen does nothing on them.
     */
    @Override
    protected void onAdClosed() {

    }

    @Override
    protected void onAdDialogClosed() {

    }
}
