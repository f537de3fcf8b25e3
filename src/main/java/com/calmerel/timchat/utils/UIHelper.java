/*
 * Android UI helpers covering toasts, SearchView text styling, soft-keyboard detection and a
 * countdown for a "get code" button. Both toast methods share one static Toast, so showing a new
 * one cancels whichever is on screen. The keyboard check subtracts the navigation bar height from
 * getSoftButtonsBarHeight. The countdown subscribes an RxJava interval to the observer from
 * getObserver, which disables the view while counting and restores it at the end.
 */
package com.calmerel.timchat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class UIHelper {

    /**
     * Holds the last Toast shown by either toast method, so a long toast is also cancelled by a
     * later short one.
     */
    protected static Toast mToast = null;

    /**
     * 显示短时间的Toast，可替换Toast.LENGTH_SHORT的显示方式，避免频繁显示Toast造成长时间的显示
     */
    public static void ShowShortToast(Activity activity, String text) {
        if (mToast != null) {
            mToast.cancel(); // 如果Toast已经在显示，则隐藏掉
        }

        mToast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void ShowLongToast(Activity activity, String text) {
        if (mToast != null) {
            mToast.cancel(); // 如果Toast已经在显示，则隐藏掉
        }

        mToast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * The edit field is found by the framework resource name rather than through a public
     * accessor. setTextSize(int) is read in sp.
     */
    public static void ConfigSearchView(SearchView searchView, int colorText, int fontText, int colorHint) {
        searchView.setIconifiedByDefault(false);

        //获得搜索框中的编辑框（输入内容）
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchView.findViewById(id);

        //修改文本框中的文字颜色
        textView.setTextColor(colorText);

        //修改文本框中的文字大小
        textView.setTextSize(fontText);

        //修改提示颜色
        textView.setHintTextColor(colorHint);
    }

    public static boolean isSoftShowing(Activity activity) {
        //获取当屏幕内容的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // The gap below the visible frame counts as keyboard only after the navigation bar is
        // excluded. With a 2340 decor height, visible bottom 1400 and a 126 bar, 2340 - 1400 - 126
        // = 814 > 0 gives true.
        return screenHeight - rect.bottom - getSoftButtonsBarHeight(activity) > 0;
    }

    /**
     * 底部虚拟按键栏的高度
     */
    public static int getSoftButtonsBarHeight(Activity activity) {
        // The same metrics object is filled twice, so usableHeight must be read before
        // getRealMetrics overwrites heightPixels.
        DisplayMetrics metrics = new DisplayMetrics();

        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int usableHeight = metrics.heightPixels;

        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        int realHeight = metrics.heightPixels;

        // A real height of 2340 against a usable 2214 gives a 126-pixel bar. Equal heights give 0.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public static void setGetCodeTextView(final TextView textView, String hintText, int countdownTime) {
        final String hint = hintText;
        final int countTime = countdownTime;

        // interval emits 0, 1, 2... starting immediately, and take(countTime + 1) stops after
        // countTime. With 60 that is 61 ticks showing 60 down to 0 seconds, then onComplete. Ticks
        // arrive off the main thread by default, so observeOn is needed before touching the view.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(textView, hint, countTime));
    }

    /**
     * onSubscribe runs on the subscribing thread, while the other callbacks run on whatever thread
     * observeOn chose. Both onError and onComplete re-enable the view and restore the hint, so it
     * is never left disabled after the stream ends.
     */
    public static Observer<Long> getObserver(final TextView textView, final String hintText, final int countdownTime) {
         Observer<Long> _observer = new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                textView.setEnabled(false);
                textView.setTextColor(ContextCompat.getColor(Utils.getContext(), R.color.title_bg));
            }

            @Override
            public void onNext(Long number) {
                // The Long tick is subtracted from the int, and the result is concatenated into
                // the label, so tick 0 shows the full countdown.
                textView.setText(countdownTime - number + "秒后重新获取");
            }

            @Override
            public void onError(Throwable e) {
                textView.setText(hintText);
                textView.setEnabled(true);
                textView.setTextColor(ContextCompat.getColor(Utils.getContext(), R.color.title_bg));
            }

            @Override
            public void onComplete() {
                textView.setText(hintText);
                textView.setEnabled(true);
                textView.setTextColor(ContextCompat.getColor(Utils.getContext(), R.color.title_bg));
            }
        };

         return _observer;
    }
}
