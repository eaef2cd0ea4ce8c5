/*
 * Singleton facade that the input method service drives through its lifecycle. initSdk checks the
 * manifest app key and initializes the SDK modules. attach then stores the service and
 * InputHandler and hands the handler and the dictionary callback to LatinCore and SdkManager.
 * Editor, selection, completion and lifecycle calls are forwarded to that handler, so any method
 * using inputHandler or inputMethodService needs attach first. Dictionary update checks go to
 * DictionaryUpdater on attach, and on resume once the interval has passed.
 */
package app.keyboard.agent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.inputmethodservice.InputMethodService;
import android.text.TextUtils;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.keyboard.config.DictionaryHandler;
import app.keyboard.config.SdkManager;
import app.keyboard.config.TokenInfo;
import app.keyboard.dictionary.remote.DictionaryObserver;
import app.keyboard.dictionary.remote.DictionaryUpdater;

import com.zennobex.common.api.ApiManager;
import com.zennobex.inputmethod.latin.DictionaryRegistry;
import com.zennobex.inputmethod.latin.core.LatinCore;
import com.zennobex.inputmethod.latin.input.InputHandler;
import com.zennobex.keyboardtrace.KeyboardTrace;

/**
 * 输入法代理对象 <p/>
 */
public class KeyboardAgent {
    private static final KeyboardAgent instance = new KeyboardAgent();
    private InputHandler inputHandler;
    private boolean autoUpdate = true;
    private InputMethodService inputMethodService;
    /**
     * 8 h x 60 min x 60 s x 1000 ms = 28,800,000 ms, well within int range.
     */
    private int updateIntervalMs = 8 * 60 * 60 * 1000;//更新间隔ms，默认8小时

    private KeyboardAgent() {
    }

    /**
     * 获取输入法代理类实例
     *
     * @return 输入法代理类的实例
     */
    public static KeyboardAgent getInstance() {
        return instance;
    }

    /**
     * 检查词库更新
     */
    public void refreshDictionaries() {
        DictionaryUpdater.getInstance().checkUpdate(SdkManager.getInstance().getUpdateRequest());

    }

    /**
     * 更新输入框光标位置
     */
    public void updateSelection(int oldSelCursor, int cursor) {
        // Selection and cursor changes receive the same old and new positions, selection first.
        inputHandler.onSelectionChanged(oldSelCursor, cursor);
        inputHandler.onCursorChanged(oldSelCursor, cursor);
    }

    /**
     * sdk需要进行的初始化操作
     *
     * @param context context
     */
    public void initSdk(Context context) {
        String appKey = "";
        // Any failure here is swallowed, including a null metaData bundle when the manifest has no
        // meta-data. The key then stays empty and the check below throws.
        try {
            appKey = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("zennobex_appkey");
        }catch (Exception e){}
        if(TextUtils.isEmpty(appKey)) {
            throw new RuntimeException("Missing zennobex_appkey in AndroidManifest.xml.");
        }

        ApiManager.init(context);
        KeyboardTrace.init(context);
        DictionaryUpdater.init(context);
        SdkManager.init(context);
        LatinCore.init(context);
    }

    /**
     * 关联输入法服务和输入法管理器
     *
     * @param ms                输入法服务
     * @param inputHandler      管理器
     * @param dictionaryHandler 词库回调
     */
    public void attach(InputMethodService ms, InputHandler inputHandler, DictionaryHandler dictionaryHandler) {
        this.inputMethodService = ms;
        this.inputHandler = inputHandler;
        LatinCore.setInputHandler(inputHandler);
        SdkManager.getInstance().setDictionaryHandler(dictionaryHandler);
        // autoUpdate keeps its initial true value in this class, so each attach starts an update
        // check.
        if (autoUpdate) {
            refreshDictionaries();
        }
    }

    /**
     * 根据输入框实时调整状态
     *
     * @param info 输入框信息
     */
    public void onStartInput(EditorInfo info, boolean restarting) {
        inputHandler.onStartInput(info, restarting);
    }

    /**
     * 设置输入法事件相关的回调
     *
     * @param l 事件回调
     */
    public void setListener(ImeEventListener l) {
        // inputHandler is only set in attach, so calling this earlier throws here instead of
        // failing later.
        if (inputHandler == null) {
            throw new RuntimeException("Don't invoke this method before Agent#onCreate() is called.");
        }

        inputHandler.setListener(l);
    }

    /**
     * 添加词库获取结束回调
     *
     * @param observer 词库获取的回调处理
     */
    public void addDictionaryObserver(DictionaryObserver observer) {
        DictionaryUpdater.getInstance().addObserver(observer);
    }

    /**
     * 设置账号信息
     *
     * @param tokenInfo 账号信息
     * @param appkey    应用标识
     */
    public void setAccount(TokenInfo tokenInfo, String appkey) {
        SdkManager.getInstance().setAccount(tokenInfo, appkey);
    }

    /**
     * 输入框结束输入时相关处理
     *
     * @param restarting 输入框的结束输入属性
     */
    public void finishInput(boolean restarting) {
        // The restarting argument is not passed on, because the handler's onFinishInput takes
        // none.
        inputHandler.onFinishInput();
    }

    public void onCompletions(CompletionInfo[] completions) {
        inputHandler.onDisplayCompletions(completions);
    }

    /**
     * 启动输入展示视图
     *
     * @param info       输入框的编辑器属性
     * @param restarting 是否重新启动
     */
    public void startInputView(EditorInfo info, boolean restarting) {
        // With no bound editor the connection is null, and the handler is not told about the view
        // start.
        final InputConnection ic = inputMethodService.getCurrentInputConnection();

        if (ic != null) {
            inputHandler.onStartInputView(inputMethodService, info);
        }
    }


    /**
     * 返回输入法词库提供者
     *
     * @return 词库提供者
     */
    public DictionaryRegistry.DictionaryProvider createDictionaryProvider() {
        // Each call returns a new loader, which reads SdkManager's dictionary info when asked
        // rather than now.
        return new DictionaryLoader(this);
    }

    /**
     * 释放输入法占用的资源
     */
    public void release() {
        // Needs attach first, since inputHandler is dereferenced before SdkManager is released.
        inputHandler.release();
        SdkManager.getInstance().release();
    }

    public void suspendInput() {
        inputHandler.suspend();
    }

    /**
     * 输入法重新获得焦点，超过更新间隔时检查词库更新
     */
    public void onResume() {
        inputHandler.resume();
        if (autoUpdate) {
            long now = System.currentTimeMillis();
            long lastUpdate = DictionaryUpdater.getInstance().getLastUpdateTime();
            // The int interval widens to long here. For example, with the last update at 0, a now
            // of 30,000,000 exceeds 28,800,000 and refreshes, while 20,000,000 does not.
            if (now - lastUpdate > updateIntervalMs) {
                refreshDictionaries();
            }
        }
    }

    public void onPause() {

    }

    public void commitPending() {
        DictionaryUpdater.getInstance().commitPending();
    }
}
