/*
 * Adapts ILogMapper's Log-style calls to CtxLog: d goes to Detail, v to Debug1, i to Info, w to
 * Warning, e to Error and wtf to Critical. Each method returns 1 whatever the outcome, and println
 * dispatches by numeric priority to these same methods.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import com.pelvaro.APIContainment.helper.ILogMapper;
import com.pelvaro.worx.sdk.CtxLog;

public final class CtxLogMapper implements ILogMapper {

    @Override
    public int d(String tag, String msg) {
        CtxLog.Detail(tag, msg);
        return 1;
    }
    
    @Override
    public int d(String tag, String msg, Throwable tr) {
        CtxLog.Detail(tag, msg, tr);
        return 1;
    }
    
    @Override
    public int e(String tag, String msg) {
        CtxLog.Error(tag, msg);
        return 1;
    }
    
    @Override
    public int e(String tag, String msg, Throwable tr) {
        CtxLog.Error(tag, msg, tr);
        return 1;
    }
    
    @Override
    public int i(String tag, String msg) {
        CtxLog.Info(tag, msg);
        return 1;
    }
    
    @Override
    public int i(String tag, String msg, Throwable tr) {
        CtxLog.Info(tag, msg, tr);
        return 1;
    }
    
    /**
     * Priorities 2 to 7 match android.util.Log's VERBOSE to ASSERT, and 7 goes to the info level.
     * Any other value logs nothing but still returns 1, as every branch does.
     */
    @Override
    public int println(int priority, String tag, String msg) {
        int result = 0;
        switch (priority) {
        case 2:
            result = v(tag, msg);
            break;
        case 3:
            result = d(tag, msg);
            break;
        case 4:
            result = i(tag, msg);
            break;
        case 5:
            result = w(tag, msg);
            break;
        case 6:
            result = e(tag, msg);
            break;
        case 7:
            result = i(tag, msg);
            break;
        default:
            result = 1;
            break;
        }
        return result;
    }

    @Override
    public int v(String tag, String msg) {
        CtxLog.Debug1(tag, msg);
        return 1;
    }

    @Override
    public int v(String tag, String msg, Throwable tr) {
        CtxLog.Debug1(tag, msg, tr);
        return 1;
    }

    @Override
    public int w(String tag, String msg) {
        CtxLog.Warning(tag, msg);
        return 1;
    }

    @Override
    public int w(String tag, String msg, Throwable tr) {
        CtxLog.Warning(tag, msg, tr);
        return 1;
    }

    @Override
    public int w(String tag, Throwable tr) {
        // tr must be non-null because its message is read; a null message is passed on as the
        // text.
        return w(tag, tr.getMessage(), tr);
    }

    @Override
    public int wtf(String tag, String msg) {
        CtxLog.Critical(tag, msg);
        return 1;
    }

    @Override
    public int wtf(String tag, String msg, Throwable tr) {
        CtxLog.Critical(tag, msg, tr);
        return 1;
    }

    @Override
    public int wtf(String tag, Throwable tr) {
        // As in w(tag, tr), tr is dereferenced for its message before logging at Critical.
        return wtf(tag, tr.getMessage(), tr);
    }

}
