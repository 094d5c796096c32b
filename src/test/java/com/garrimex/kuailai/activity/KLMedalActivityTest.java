package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.adapter.KLMedalAdapter;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.dialog.MedalDetailDialog;
import com.garrimex.kuailai.model.event.RefreshMedalListEvent;
import com.garrimex.kuailai.model.request.zou.WalkInfoRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KLMedalActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    /** The steps reported as the walk tab does (/walk/walkInfo): the backend's step and day counters. */
    private static void walk(long steps) {
        WalkInfoRequest request = new WalkInfoRequest();
        request.setWork(steps);
        AppTestSupport.post("/walk/walkInfo", request);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The group view at position (0 is the header), as the screen lays it out. */
    private static View group(KLMedalActivity activity, int group) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Robolectric does not lay views out. Without this, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Position 0 is the header, so groups start at 1.
        return list.findViewHolderForAdapterPosition(group).itemView;
    }

    /** The medal view at index in the group at position. */
    private static View medal(KLMedalActivity activity, int group, int index) {
        RecyclerView grid = group(activity, group).findViewById(R.id.rv_shenhe_medal);
        return grid.findViewHolderForAdapterPosition(index).itemView;
    }

    @Test
    public void wallShowsGroupsAndHeaderAndClaimsAReachedMedal() throws Exception {
        AppTestSupport.login("13800007001");
        // 1000 steps reaches two medals, hence 2 can-get in the header.
        walk(1000);
        long before = AppTestSupport.balance();
        KLMedalActivity activity = Robolectric.buildActivity(KLMedalActivity.class).setup().get();
        KLMedalAdapter adapter = (KLMedalAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // Three groups in the adapter means the wall has loaded.
        assertTrue(AppTestSupport.idleUntil(() -> adapter.getData().size() == 3));
        assertEquals("步数勋章", text(group(activity, 1), R.id.tv_typeName));
        assertEquals("坚持勋章", text(group(activity, 2), R.id.tv_typeName));
        assertEquals("财富勋章", text(group(activity, 3), R.id.tv_typeName));
        View header = adapter.getHeaderLayout();
        assertEquals("0", text(header, R.id.tv_medalCountGot));
        assertEquals("2", text(header, R.id.tv_medalCountCanGet));
        assertEquals("0%", text(header, R.id.tv_moreThan));

        // A reached medal shows its coins and is claimed directly on click, with no detail dialog.
        View reached = medal(activity, 1, 0);
        assertEquals("初出茅庐", text(reached, R.id.tv_medalName));
        assertEquals("+10金币", text(reached, R.id.tv_exchangeCoin));
        reached.findViewById(R.id.ll_content).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof KLCoinAwardDialog));
        assertEquals("点亮勋章「初出茅庐」，获得10金币", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_awardDes));
        assertEquals(before + 10, AppTestSupport.balance());
        assertTrue(AppTestSupport.idleUntil(() -> "1".equals(text(header, R.id.tv_medalCountGot))));
        // After one claim: got 1, and can-get 2 − 1 = 1.
        assertEquals("1", text(header, R.id.tv_medalCountCanGet));
    }

    @Test
    public void otherMedalsShowTheirDetailMyMedalsOpensAndTheRefreshEventReloads() throws Exception {
        AppTestSupport.login("13800007002");
        KLMedalActivity activity = Robolectric.buildActivity(KLMedalActivity.class).setup().get();
        KLMedalAdapter adapter = (KLMedalAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        View header = adapter.getHeaderLayout();
        // With no steps, a header reading 0 can-get means the wall has loaded.
        assertTrue(AppTestSupport.idleUntil(() -> "0".equals(text(header, R.id.tv_medalCountCanGet))));

        // An unreached medal opens the detail dialog instead of being claimed.
        medal(activity, 1, 1).findViewById(R.id.ll_content).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof MedalDetailDialog);
        assertEquals("健步如飞", text(detail.getWindow().getDecorView(), R.id.tv_medalName));
        assertEquals("未获得", text(detail.getWindow().getDecorView(), R.id.tv_exchangeCoin));

        activity.findViewById(R.id.tv_mymedal).performClick();
        assertEquals(KLMedalMyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 1000 steps makes two medals reachable. The sticky refresh reloads the wall, and the
        // handled event is removed so it is not delivered again.
        walk(1000);
        EventBus.getDefault().postSticky(new RefreshMedalListEvent());
        assertTrue(AppTestSupport.idleUntil(() -> "2".equals(text(header, R.id.tv_medalCountCanGet))));
        assertNull(EventBus.getDefault().getStickyEvent(RefreshMedalListEvent.class));
    }
}
