package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.plugin.JsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SystemMsgActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    /** Idles with the clock moving on, so that layout frames run too. */
    private boolean framesUntil(BooleanSupplier condition) throws InterruptedException {
        // Each poll moves the clock 20 ms so that layout and scroll frames run. Idling at a fixed
        // clock would not run them.
        return AppTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** A finger drags the list up from its bottom to its top, stops and lifts. */
    private void dragUp(RecyclerView list) {
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Starts 5 px above the bottom and ends 5 px below the top. Moves are 300 ms apart, and
        // the last one repeats the same point, so the finger has stopped before it lifts.
        float[] ys = {list.getHeight() - 5, list.getHeight() * 2 / 3f, list.getHeight() / 3f, 5, 5};
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 300, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + ys.length * 300, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void firstPageShowsAndTheEndOfTheListLoadsTheNext() throws Exception {
        AppTestSupport.login("13800006041");
        KLMainActivity host = AppTestSupport.startMain().get();
        // a login and ten task-centre rewards: eleven messages
        JsUtils bridge = new JsUtils(host, host, true);
        for (int i = 0; i < 10; i++) {
            bridge.accountRewardDialog("task_sign", "msg-" + i);
        }
        // The list is opened only after all ten reward dialogs have shown.
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() >= 10));

        SystemMsgActivity msg = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView list = msg.findViewById(R.id.recyclerView);
        assertTrue(framesUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0));
        // Newest first: a reward is on top and the login message is last, at position 10.
        assertEquals("金币到账", title(list, 0));

        // reaching the end again before the answer asks for the page only once
        for (int i = 0; i < 5; i++) {
            dragUp(list);
        }
        assertTrue(framesUntil(() -> list.getAdapter().getItemCount() > 10));
        // The sleep and one more frame pass let any duplicate page request land. The count of 11
        // then shows only one page was added.
        Thread.sleep(500);
        framesUntil(() -> true);
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        assertTrue(framesUntil(() -> list.findViewHolderForAdapterPosition(10) != null));
        assertEquals("登录提醒", title(list, 10));
    }
}
