/*
 * Static helpers for the app, held in one class that also serves as a component with empty
 * lifecycle methods and a shared INSTANCE. The helpers read bounded numeric system properties,
 * report ad request outcomes to two analytics sinks, handle Kotlin coroutine cancellation and
 * failures, close resources, compute distances, format byte counts with unit strings, delete
 * selected junk directories, map tool codes to names, kill background processes, register
 * foreground listeners and binary-search a segment directory. The masked property readers all
 * funnel into the four-argument readLongProperty, which reads through getProperty. closeFinally
 * and handleCoroutineException attach secondary failures through addSuppressedException. The only
 * state carried between calls is Foreground.instance, which addForegroundListener creates lazily.
 */
package app.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.AppContextProvider;

import analytics.Analytics;

import bytes.SegmentedBytes;

import cn.solroto.api.model.TrackEventParam;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import common.FileUtils;
import common.InstanceFactory;

import components.Component;
import components.ComponentConfig;

import coroutines.FallbackExceptionHandler;

import foreground.Foreground;
import foreground.ForegroundListener;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

import listeners.Listener;

import providers.Provider;

import tasks.Task;

import tracking.EventReporter;

public class CleanUtils implements InstanceFactory, Task, Component, Listener, Provider {

    public static boolean sDebugMode;
    public static boolean sLoggingEnabled;
    public static boolean sInitialized;
    /**
     * Shared instance; the constructors do no work, so it holds no setup of its own.
     */
    public static final CleanUtils INSTANCE = new CleanUtils();

    public CleanUtils() {
    }

    @Override
    public void reset() {

    }

    @Override
    public int getPriority() {
        return 0;
    }

    /**
     * Bit 4 of mask forces min to 1 and bit 8 lifts max to Integer.MAX_VALUE; obj is ignored.
     * Because max stays within int range unless bit 8 widens it to Integer.MAX_VALUE, the cast
     * back to int cannot truncate a value that passed the range check.
     */
    public static int readIntProperty(String propertyName, int defaultValue, int min, int max, int mask, Object obj) {
        return (int) readLongProperty(propertyName, (long) defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    /**
     * Same mask rules as readIntProperty, applied to long bounds, before delegating to the
     * four-argument readLongProperty, which does the parsing and range check.
     */
    public static long readLongProperty(String propertyName, long defaultValue, long min, long max, int mask, Object obj) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        }
        return readLongProperty(propertyName, defaultValue, min, max);
    }

    /**
     * Sends the failure to both sinks: a named event with code and message parameters, for example
     * key "k" gives event "k_request_fail", and an ad-type report tagged "fail" with the key.
     */
    public static void reportRequestFail(String key, String errorCode, String errorMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", errorCode);
        params.put("message", errorMsg);

        String event = key + "_request_fail";
        Analytics.INSTANCE.trackEventWithParams(event, params);
        EventReporter.INSTANCE.report(TrackEventParam.ad("fail", key));
    }

    /**
     * Key "k" produces the event "k_fill" plus an ad-type report tagged "fill".
     */
    public static void reportFill(String key) {
        Analytics.INSTANCE.trackEvent(key + "_fill");
        EventReporter.INSTANCE.report(TrackEventParam.ad("fill", key));
    }


    /**
     * Both arguments must be non-null or checkNotNullParameter throws; the actual attachment is
     * delegated to the Kotlin platform implementation.
     */
    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");

        // addSuppressed is never invoked on itself
        if (throwable == exception) {
            return;
        }
        PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
    }

    /**
     * A context without a Job is left untouched; a null cause lets the job supply its own default
     * cancellation exception.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cause) {
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static void cancelJobWithDefaults(CoroutineContext context, CancellationException cancellationException, int mask, Object obj) {
        // Bit 1 of the mask means the cause was left out and defaults to null.
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        cancelJob(context, cancellationException);
    }


    /**
     * With no earlier failure, exceptions from close propagate to the caller. With an earlier
     * failure, a close error is attached to thr as suppressed so thr stays the primary error; thr
     * itself is not rethrown here. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable thr) throws IOException {
        if (closeable != null) {
            if (thr == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable throwable) {
                addSuppressedException(thr, throwable);
            }
        }
    }


    /**
     * The identity check handles two nulls (returns 0); otherwise null sorts before any non-null
     * value, and two non-null values use first.compareTo(second).
     */
    public static final int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        } else if (first == null) {
            return -1;
        } else {
            if (second == null) {
                return 1;
            }
            return first.compareTo(second);
        }
    }


    /**
     * Math.hypot gives the Euclidean length without squaring into overflow; for example (0,0) to
     * (3,4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Measures from (x1,y1) to the four point pairs (x2,y2), (x3,y2), (x3,y3) and (x2,y3) and
     * returns the largest. Comparisons are strict, so on a tie a later distance wins, but the
     * returned value is still the maximum.
     */
    public static float maxDistance(float x1, float y1, float x2, float y2, float x3, float y3) {
        float distance1, distance2, distance3, distance4;
        distance1 = distance(x1, y1, x2, y2);
        distance2 = distance(x1, y1, x3, y2);
        distance3 = distance(x1, y1, x3, y3);
        distance4 = distance(x1, y1, x2, y3);
        if (distance1 > distance2 && distance1 > distance3 && distance1 > distance4) {
            return distance1;
        } else if (distance2 > distance3 && distance2 > distance4) {
            return distance2;
        } else if (distance3 > distance4) {
            return distance3;
        }
        return distance4;
    }

    /**
     * fraction is the weight of to: 0 gives progress and 1 gives to. Progress 10, to 20, fraction
     * 0.25 gives 12.5.
     */
    public static float lerp(float progress, float to, float fraction) {
        return (fraction * to) + ((1.0f - fraction) * progress);
    }


    /**
     * With no Job in the context this is a no-op; an inactive job raises its own cancellation
     * exception so the caller stops at this point.
     */
    public static final void ensureActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            if (!job.isActive()) {
                throw job.getCancellationException();
            }
        }
    }

    /**
     * 格式化大小
     *
     * @param number 垃圾大小
     */
    public static CountEntity formatSizeEntity(long number) {
        // The value is divided by 1024 at most five times, moving the unit string up one step each
        // time. For example 1536 bytes becomes 1.5 with the kilobyte unit, and 150000 bytes
        // becomes about 146.48 with the kilobyte unit.
        float result = number;
        int type = com.speed.assistant.R.string.byte_short;
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.kilo_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.mega_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.giga_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.tera_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.peta_byte_short;
            result = result / 1024.0F;
        }
        String unit;
        // Below 10 the text has two decimals, below 100 one, and otherwise none, so 1.5 gives
        // "1.50" and 146.48 gives "146". Zero or negative input stays in bytes and gives "0.00" or
        // a negative figure. Locale.ENGLISH keeps '.' as the decimal separator.
        if (result < 1.0F) {
            unit = String.format(Locale.ENGLISH, "%.2f", result);
        } else if (result < 10.0F) {
            unit = String.format(Locale.ENGLISH, "%.2f", result);
        } else if (result < 100.0F) {
            unit = String.format(Locale.ENGLISH, "%.1f", result);
        } else {
            unit = String.format(Locale.ENGLISH, "%.0f", result);
        }
        CountEntity countEntity = new CountEntity();
        countEntity.setTotalLong(number);
        countEntity.setTotalSize(unit);
        // If resource lookup fails, unit and resultSize stay unset, but the raw number and the
        // formatted size are still stored.
        try {
            countEntity.setUnit(AppContextProvider.getContext().getString(type));
            countEntity.setResultSize(unit + AppContextProvider.getContext().getString(type));
        } catch (Exception ignore) {

        }
        countEntity.setNumber(number);
        return countEntity;

    }

    /**
     * Uses the same 1024 scaling and decimal rules as formatSizeEntity, but formats with the
     * default locale, so the decimal separator may differ; a null context yields an empty string.
     */
    public static String formatFileSize(Context context, long number) {
        if (context == null) {
            return "";
        }
        float result = number;
        int type = com.speed.assistant.R.string.byte_short;
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.kilo_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.mega_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.giga_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.tera_byte_short;
            result = result / 1024.0F;
        }
        if (result >= 1024.0F) {
            type = com.speed.assistant.R.string.peta_byte_short;
            result = result / 1024.0F;
        }

        String unit;
        if (result < 1.0F) {
            unit = String.format("%.2f", result);
        } else if (result < 10.0F) {
            unit = String.format("%.2f", result);
        } else if (result < 100.0F) {
            unit = String.format("%.1f", result);
        } else {
            unit = String.format("%.0f", result);
        }
        // The clean_file_size_suffix resource receives two arguments: the number text and the unit
        // string.
        return context.getResources().getString(com.speed.assistant.R.string.clean_file_size_suffix, unit, context.getString(type));

    }

    /**
     * 释放勾选的垃圾数据，返回释放的总大小
     *
     * @param firstJunkInfos 一级垃圾列表
     */
    public static long cleanCheckedJunk(ArrayList<FirstJunkInfo> firstJunkInfos) {
        // Sums getTotalSize of every selected first-level entry. The size is counted before any
        // deletion and is kept even if a deletion fails. A null list returns 0.
        long totalSize = 0;

        if (firstJunkInfos != null) {
            for (int i = 0; i < firstJunkInfos.size(); i++) {
                //先判断第一级数据全选的数据直接清理
                if (firstJunkInfos.get(i) != null && (firstJunkInfos.get(i).isAllchecked() || (firstJunkInfos.get(i).isIsthreeLevel() && firstJunkInfos.get(i).isUncarefulIsChecked()) || (firstJunkInfos.get(i).isIsthreeLevel() && firstJunkInfos.get(i).isCarefulIsChecked()) ||
                        (firstJunkInfos.get(i).isSomeShecked() && (firstJunkInfos.get(i).isUncarefulIsChecked() || firstJunkInfos.get(i).isCarefulIsChecked())))) {
                    // Selected means: all checked; or three-level with either careful flag
                    // checked; or some checked with either careful flag checked. Null entries are
                    // skipped.
                    totalSize += firstJunkInfos.get(i).getTotalSize();
                    if (firstJunkInfos.get(i).getSubGarbages() != null) {
                        //在次级数据中删除勾选的文件夹
                        for (SecondJunkInfo secondLevelGarbageBean : firstJunkInfos.get(i).getSubGarbages()) {
                            // A child directory is deleted when it is checked itself or when its
                            // parent's careful flag is set.
                            if (secondLevelGarbageBean.isChecked() || firstJunkInfos.get(i).isCarefulIsChecked()) {
                                try {

                                    if (secondLevelGarbageBean.getFilecatalog() != null) {
                                        File file = new File(secondLevelGarbageBean.getFilecatalog());
                                        if (file.exists()) {
                                            FileUtils.deleteFile(file);
                                        }

                                    }

                                } catch (Exception e) {
                                    // A failed child deletion is logged and the loop continues
                                    // with the next child.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    //删除本级的文件夹
                    try {
                        // The entry's own directory is deleted after its children; a failure here
                        // is logged and does not stop the remaining entries.
                        if (firstJunkInfos.get(i).getGarbageCatalog() != null && new File(firstJunkInfos.get(i).getGarbageCatalog()).exists()) {
                            FileUtils.deleteFile(new File(firstJunkInfos.get(i).getGarbageCatalog()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        return totalSize;
    }


    /**
     * Calls the hidden static SystemProperties.get(key, def) through reflection; the receiver
     * passed to invoke is ignored for a static method. Any failure, including the class or method
     * being absent, logs and returns def.
     */
    public static String getSystemPropertyOr(String key, String def) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(systemProperties, key, def);

        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }

    }

    /**
     * Throws instead of returning null if the resource lookup yields null.
     */
    public static final String getStringOrEmpty(Context context, int id) {
        String res = context.getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(res, "context.resources.getString(resId)");
        return res;
    }

    /**
     * Codes 101–109 and 1–9 map to fixed string resources. A null context, a null type or any
     * other code returns the hard-coded fallback literal.
     */
    public static final String getToolName(Context context, Integer type) {
        if (context != null && type != null) {
            switch (type) {
                case 101:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_account_detection);
                case 102:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.title_pay_environment);
                case 103:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_automatic_virus);
                case 104:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_soft_check);
                case 105:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.title_wifi_safe);
                case 106:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.title_virus_library_update);
                case 107:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_kill_virus_overall);
                case 108:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.title_camera_scan);
                case 109:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_battery_check);
                case 1:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_one_key_clean);
                case 2:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_one_key_speed);
                case 3:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.virus_kill);
                case 4:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_super_power_saving);
                case 5:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_chat_clear);
                case 6:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_phone_temperature_low);
                case 7:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.tool_notification_clean);
                case 8:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.network_quicken);
                case 9:
                    return getStringOrEmpty(context, com.speed.assistant.R.string.big_file_clean);
                default:
                    return "一键加速";
            }
        } else {
            return "一键加速";
        }
    }

    /**
     * Delegates to the context's CoroutineExceptionHandler if one is present, and otherwise to
     * FallbackExceptionHandler.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable throwable) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, throwable);
                return;
            }
        } catch (Throwable e) {
            // If the handler itself throws, the fallback receives a wrapper that keeps the
            // original as suppressed. If the handler rethrew the same throwable, it is passed on
            // unwrapped to avoid self-suppression.
            if (throwable != e) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", e);
                addSuppressedException(runtimeException, throwable);
                throwable = runtimeException;
            }
            FallbackExceptionHandler.handle(context, throwable);
            return;
        }
        FallbackExceptionHandler.handle(context, throwable);

    }

    /**
     * Null or empty package names are ignored. Protected packages are not killed, and no fallback
     * is attempted for them.
     */
    public static void killBackgroundApp(String packageName, int pid) {
        if (!(packageName == null || packageName.isEmpty())) {
            ActivityManager activityManager = (ActivityManager) AppContextProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE);

            try {
                if (!FileUtils.isProtectedPackage(packageName)) {
                    activityManager.killBackgroundProcesses(packageName);
                }
            } catch (Exception e2) {
                // Killing by pid is tried only when the package-level attempt or the protection
                // check throws, and only for a non-zero pid; its own failure is logged.
                if (pid != 0) {
                    try {
                        android.os.Process.killProcess(pid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }


    /**
     * The first call creates the shared Foreground and registers it for activity lifecycle
     * callbacks once; later calls reuse it. The same listener added twice is stored twice.
     */
    public static void addForegroundListener(Application application, ForegroundListener foregroundListener) {
        if (Foreground.instance == null) {
            Foreground.instance = new Foreground();
            application.registerActivityLifecycleCallbacks(Foreground.instance);
        }

        Foreground foreground = Foreground.instance;
        if (foreground == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        foreground.listeners.add(foregroundListener);
    }


    /**
     * Binary search over the first segments.length entries of directory for pos + 1. A match
     * returns its index; a miss returns the insertion point, since ~(-low - 1) equals low. With
     * directory [3, 7, 10]: pos 2 gives 0, pos 6 gives 1 (exact match on 7), pos 5 gives 1 and pos
     * 7 gives 2.
     */
    public static final int findIndex(SegmentedBytes bytes, int pos) {
        int[] directory = bytes.directory;
        int target = pos + 1;
        int length = bytes.segments.length;
        Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");
        int high = length - 1;
        int low = 0;
        while (true) {
            if (low <= high) {
                int mid = (low + high) >>> 1;
                int midValue = directory[mid];
                if (midValue < target) {
                    low = mid + 1;
                } else if (midValue > target) {
                    high = mid - 1;
                } else {
                    target = mid;
                    break;
                }
            } else {
                target = -low - 1;
                break;
            }
        }
        return target < 0 ? ~target : target;
    }


    /**
     * A missing property returns defaultValue with no range check. A present value must parse as a
     * base-10 long within [min, max] inclusive, or an IllegalStateException is thrown.
     */
    public static final long readLongProperty(String propertyName, long defaultValue, long min, long max) {
        long value = defaultValue;
        String text = getProperty(propertyName);
        if (text != null) {
            CharsKt.checkRadix(10);
            int length = text.length();
            Long output = null;
            parse:
            if (length != 0) {
                char firstChar = text.charAt(0);
                int firstCompare = Intrinsics.compare(firstChar, '0');
                boolean negative = false;
                long radix = 10;
                long limit = -Long.MAX_VALUE;
                int index;
                // A leading character below '0' must be a sign followed by at least one more
                // character, so "+", "-" and "" are all rejected. Digits are accumulated as a
                // negative number so that Long.MIN_VALUE can be reached.
                if (firstCompare < 0) {
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        negative = true;
                        limit = Long.MIN_VALUE;
                    } else if (firstChar != '+') {
                        break parse;
                    }
                    index = 1;
                } else {
                    index = 0;
                }
                // multmin starts at a sentinel. The first time result falls below it, multmin is
                // recomputed as limit / radix and tested again; falling below the recomputed value
                // means another digit would overflow.
                long multmin = -256204778801521550L;
                long result = 0;
                while (true) {
                    if (index >= length) {
                        if (negative) {
                            output = Long.valueOf(result);
                        } else {
                            output = Long.valueOf(-result);
                        }
                        break;
                    }
                    int digit = Character.digit(text.charAt(index), 10);
                    if (digit < 0) {
                        break;
                    }
                    if (result < multmin) {
                        if (multmin != -256204778801521550L) {
                            break;
                        }
                        multmin = limit / radix;
                        if (result < multmin) {
                            break;
                        }
                    }
                    // The check against limit + digit rejects any value past the signed bound. For
                    // example "42" builds -4 and then -42, and the sign flip gives 42; "-12" keeps
                    // -12.
                    result *= radix;
                    if (result < limit + digit) {
                        break;
                    }
                    result -= digit;
                    index++;
                }
            }
            if (output == null) {
                // Empty text, a lone sign, any non-digit character or overflow all leave output
                // null and end up here.
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + text + '\'');
            }
            value = output.longValue();
            if (min > value || value > max) {
                throw new IllegalStateException("System property '" + propertyName + "' should be in range " + min + ".." + max + ", but is '" + value + '\'');
            }
        }
        return value;
    }

    /**
     * A SecurityException is swallowed and yields null, so readLongProperty treats the property as
     * absent.
     */
    public static final String getProperty(String propertyName) {
        String str = null;
        try {
            str = System.getProperty(propertyName);
        } catch (SecurityException e3) {
        }
        return str;
    }

    @Override
    public Object createMap() {
        // Each call returns a new, separate thread-safe map.
        return new ConcurrentHashMap<>();
    }

    /**
     * The config is ignored; construction is the same as the no-argument form.
     */
    public CleanUtils(ComponentConfig config) {
        this();
    }

    public CleanUtils(int i) {
    }

}
