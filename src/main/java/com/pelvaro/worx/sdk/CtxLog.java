/*
 * All state is static, and every entry point that touches it is synchronized on the class, so
 * initialize, configure and log never interleave. writeFile and rotate run only from inside log
 * and rely on its lock. Until initialize runs with a context, the folder is null and lines go only
 * to the console, which is also the default output. configure keeps a setting when its argument is
 * out of range.
 */
package com.pelvaro.worx.sdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The runtime's log. A line is kept when its level is at or below the current level (1 critical,
 * 2 error, 3 warning, 4 info, 5 detail, 6 debug1, then the numbered debug levels); it goes to the
 * platform log, to rotating files in the app's CtxLogs folder, or both, as the log policies say.
 * It writes to android.util.Log directly: the app's own log calls may be routed here.
 */
public final class CtxLog {
    public static final int LEVEL_CRITICAL = 1;
    public static final int LEVEL_ERROR = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_DETAIL = 5;
    public static final int LEVEL_DEBUG1 = 6;

    /** Output bits, as GlobalState reads them from the DefaultLoggerOutput policy. */
    public static final int OUTPUT_FILE = 1;
    /**
     * The bits combine: 3 sends each line to both file and console.
     */
    public static final int OUTPUT_CONSOLE = 2;

    private static final String LOG_FOLDER = "CtxLogs";
    private static final String LOG_FILE = "CtxLog.txt";

    /**
     * These defaults hold until configure runs: info level, console only, four files of 2 MB each,
     * not blocked.
     */
    private static int level = LEVEL_INFO;
    private static int output = OUTPUT_CONSOLE;
    private static int maxFiles = 4;
    private static long maxFileBytes = 2L * 1024 * 1024;
    private static boolean blocked;
    /**
     * Null until initialize runs with a context, and null again after a console-only initialize;
     * file output is skipped while it is null.
     */
    private static File folder;

    private CtxLog() {
    }

    /**
     * Opens the log folder of the app (app_CtxLogs). With consoleOnly the files stay closed and
     * every line goes to the platform log.
     */
    public static synchronized void initialize(Context context, boolean consoleOnly) {
        if (consoleOnly) {
            folder = null;
            output = OUTPUT_CONSOLE;
        } else if (context != null) {
            folder = context.getDir(LOG_FOLDER, Context.MODE_PRIVATE);
        }
    }

    /**
     * Applies the log policies: level, output bits (-1 leaves them), file count and size in MB,
     * and whether logs are blocked.
     */
    public static synchronized void configure(int newLevel, int newOutput, int newMaxFiles, int maxFileSizeMb, boolean block) {
        // A level of 0 or less, a negative output, or a file count or size of 0 or less keeps the
        // current setting; block is always applied.
        if (newLevel > 0) {
            level = newLevel;
        }
        if (newOutput >= 0) {
            output = newOutput;
        }
        if (newMaxFiles > 0) {
            maxFiles = newMaxFiles;
        }
        if (maxFileSizeMb > 0) {
            // Long arithmetic avoids int overflow: 2 gives 2097152 bytes and 4096 gives
            // 4294967296.
            maxFileBytes = maxFileSizeMb * 1024L * 1024L;
        }
        blocked = block;
    }

    public static synchronized int getLevel() {
        return level;
    }

    public static void Critical(String tag, String msg) {
        log(LEVEL_CRITICAL, Log.ASSERT, tag, msg, null);
    }

    public static void Critical(String tag, String msg, Throwable tr) {
        log(LEVEL_CRITICAL, Log.ASSERT, tag, msg, tr);
    }

    public static void Error(String tag, String msg) {
        log(LEVEL_ERROR, Log.ERROR, tag, msg, null);
    }

    public static void Error(String tag, String msg, Throwable tr) {
        log(LEVEL_ERROR, Log.ERROR, tag, msg, tr);
    }

    public static void Warning(String tag, String msg) {
        log(LEVEL_WARNING, Log.WARN, tag, msg, null);
    }

    public static void Warning(String tag, String msg, Throwable tr) {
        log(LEVEL_WARNING, Log.WARN, tag, msg, tr);
    }

    public static void Info(String tag, String msg) {
        log(LEVEL_INFO, Log.INFO, tag, msg, null);
    }

    public static void Info(String tag, String msg, Throwable tr) {
        log(LEVEL_INFO, Log.INFO, tag, msg, tr);
    }

    public static void Detail(String tag, String msg) {
        log(LEVEL_DETAIL, Log.DEBUG, tag, msg, null);
    }

    public static void Detail(String tag, String msg, Throwable tr) {
        log(LEVEL_DETAIL, Log.DEBUG, tag, msg, tr);
    }

    public static void Debug1(String tag, String msg) {
        log(LEVEL_DEBUG1, Log.VERBOSE, tag, msg, null);
    }

    public static void Debug1(String tag, String msg, Throwable tr) {
        log(LEVEL_DEBUG1, Log.VERBOSE, tag, msg, tr);
    }

    public static void Debug(String tag, int debugLevel, String msg) {
        log(debugLevel, Log.VERBOSE, tag, msg, null);
    }

    private static synchronized void log(int lineLevel, int priority, String tag, String msg, Throwable tr) {
        // When blocked, every line is dropped. Otherwise a higher number is more verbose: at level
        // 4 an Info line (4) passes and a Detail line (5) is dropped. Debug passes its own number
        // straight through.
        if (blocked || lineLevel > level) {
            return;
        }
        // A throwable adds its stack trace after a newline, and a null message prints as null.
        String text = tr == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(tr);
        if ((output & OUTPUT_CONSOLE) != 0) {
            Log.println(priority, tag, text);
        }
        // A line goes to the file only when the file bit is set and a folder is open.
        if ((output & OUTPUT_FILE) != 0 && folder != null) {
            writeFile(lineLevel, tag, text);
        }
    }

    private static void writeFile(int lineLevel, String tag, String text) {
        File file = new File(folder, LOG_FILE);
        // The rotation check runs before the write, so the last line can take a file slightly past
        // maxFileBytes.
        if (file.length() >= maxFileBytes) {
            rotate();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // The file is opened in append mode and closed after every line by try-with-resources, so
        // nothing stays buffered.
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(time + " " + lineLevel + " " + tag + ": " + text);
        } catch (IOException e) {
            // A write failure goes only to the platform log, and that line is lost from the file.
            Log.e("CtxLog", "cannot write " + file, e);
        }
    }

    // CtxLog.txt becomes CtxLog.txt.1, and so on; the oldest beyond maxFiles goes.
    private static void rotate() {
        // Example with maxFiles 4: CtxLog.txt.3 is deleted, then .2 becomes .3, .1 becomes .2, and
        // CtxLog.txt becomes .1. Renaming from the highest number down keeps each target name
        // free.
        new File(folder, LOG_FILE + "." + (maxFiles - 1)).delete();
        for (int i = maxFiles - 2; i >= 0; i--) {
            File from = new File(folder, i == 0 ? LOG_FILE : LOG_FILE + "." + i);
            from.renameTo(new File(folder, LOG_FILE + "." + (i + 1)));
        }
    }
}
