package com.garrimex.kuailai.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.activity.JKMedalShActivity;
import com.garrimex.kuailai.activity.KLCustomAskActivity;
import com.garrimex.kuailai.activity.KLMainActivity;
import com.garrimex.kuailai.activity.KLMedalMyActivity;
import com.garrimex.kuailai.activity.MineInfoActivity;
import com.garrimex.kuailai.activity.SettingActivity;
import com.garrimex.kuailai.activity.SystemMsgActivity;
import com.garrimex.kuailai.plugin.JsUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Mine-tab tests on KLMainActivity with a registered device.
 */
@RunWith(RobolectricTestRunner.class)
public class JKFragmentMineTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    /**
     * Running the pending transactions puts the mine fragment's views in place before they are
     * looked up.
     */
    private KLMainActivity mineTab() throws Exception {
        KLMainActivity main = AppTestSupport.startMain().get();
        main.findViewById(R.id.rl_mine).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        return main;
    }

    /** Idles with the clock moving on, so that layout frames run too. */
    private boolean framesUntil(BooleanSupplier condition) throws InterruptedException {
        return AppTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private String text(KLMainActivity main, int id) {
        TextView view = main.findViewById(id);
        // Null while the view is not there yet, so waits can keep polling.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void pointsShowWhatTheBackendCredited() throws Exception {
        AppTestSupport.login("13800006001");
        KLMainActivity host = AppTestSupport.startMain().get();
        // the task centre's page claims two rewards through the bridge: 30 + 50 points
        JsUtils bridge = new JsUtils(host, host, true);
        bridge.accountRewardDialog("task_sign", "mine-sign");
        bridge.accountRewardDialog("task_video", "mine-video");
        // Two dialogs mean both rewards came back before the mine tab reads the balance.
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() >= 2));

        KLMainActivity main = mineTab();
        // 30 + 50 = 80.
        assertTrue(AppTestSupport.idleUntil(() -> "80".equals(text(main, R.id.tv_coinCount))));
        assertEquals("80", text(main, R.id.tv_moneyCount));
        assertEquals("当前积分", text(main, R.id.tv_coinCountDes));
    }

    @Test
    public void rowsAndHeaderOpenTheirScreens() throws Exception {
        AppTestSupport.login("13800006002");
        KLMainActivity main = mineTab();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The header appears only after the list has been laid out.
        assertTrue(framesUntil(() -> main.findViewById(R.id.iv_userHeader) != null));
        main.findViewById(R.id.iv_userHeader).performClick();
        assertEquals(MineInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tx).getVisibility());
        main.findViewById(R.id.ll_tx).performClick();
        assertEquals(JKMedalShActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Class<?>[] screens = {KLMedalMyActivity.class, SystemMsgActivity.class, SettingActivity.class, KLCustomAskActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Rows 1 to 4 open these four screens. Row 0 is not one of them, so the adapter holds
            // 5 rows.
            int position = i + 1;
            // Scrolls first, so the row has a view holder to click.
            list.scrollToPosition(position);
            assertTrue(framesUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(position) != null));
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
