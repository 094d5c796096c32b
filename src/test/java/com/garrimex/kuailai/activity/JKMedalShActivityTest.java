package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.adapter.KLMedalShAdapter;
import com.garrimex.kuailai.dialog.DialogMedalShDetail;
import com.garrimex.kuailai.dialog.KLCoinAwardDialog;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.model.event.RefreshMedalShListEvent;
import com.garrimex.kuailai.model.request.zou.WalkInfoRequest;
import com.garrimex.kuailai.model.request.zou.WalkRewardRequest;
import com.garrimex.kuailai.model.response.zou.WalkInfoResponse;
import com.garrimex.lib.common.utils.AESUtils;
import com.garrimex.lib.common.utils.RSAUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JKMedalShActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    /** Points earned as the walk tab earns them: steps reported, then exchanged for coins (one coin per 100 steps). */
    private static void earn(long steps) throws Exception {
        // The walkInfo answer carries the redkey that the reward payload has to quote.
        WalkInfoRequest info = new WalkInfoRequest();
        info.setWork(steps);
        String redkey = JSON.parseObject(AppTestSupport.post("/walk/walkInfo", info), WalkInfoResponse.class).getRedkey();
        WalkRewardRequest reward = new WalkRewardRequest();
        // The payload is "step#step#<steps>#<redkey>#<seconds>", RSA-encoded with the key
        // KLInitActivity stored in SP_URL_USERPIC. Example: 35000 steps at one coin per 100 steps
        // gives 350 points.
        reward.setData(RSAUtil.encode(AESUtils.decodeData(SharePreManager.getUrlUserPic(), "AES_KEY_PLACEHOLDER"),
                "step#step#" + steps + "#" + redkey + "#" + System.currentTimeMillis() / 1000));
        AppTestSupport.post("/walk/walkReward", reward);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the medal at index in the group at position (0 is the header) and answers the dialog it opens. */
    private static DialogMedalShDetail open(JKMedalShActivity activity, int group, int index) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Robolectric does not lay views out by itself. Without this measure and layout,
        // findViewHolderForAdapterPosition returns null. The width is exactly 1080 and the height
        // at most 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Position 0 is the header, so the first group is at 1.
        RecyclerView grid = list.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.rv_shenhe_medal);
        grid.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_content).performClick();
        return (DialogMedalShDetail) ShadowDialog.getLatestDialog();
    }

    private static JKMedalShActivity start() throws Exception {
        JKMedalShActivity activity = Robolectric.buildActivity(JKMedalShActivity.class).setup().get();
        KLMedalShAdapter adapter = (KLMedalShAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // Two groups in the adapter means the medal list has arrived.
        assertTrue(AppTestSupport.idleUntil(() -> adapter.getData().size() == 2));
        return activity;
    }

    @Test
    public void coveredMedalIsExchangedAndAStaleOneIsRefused() throws Exception {
        AppTestSupport.login("13800007021");
        earn(35000);
        // 35000 steps / 100 = 350 points, which covers both medals.
        assertEquals(350, AppTestSupport.balance());
        JKMedalShActivity activity = start();
        View header = ((KLMedalShAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getHeaderLayout();
        assertEquals("2", text(header, R.id.tv_medalCountCanGet));
        assertEquals("0", text(header, R.id.tv_medalCountGot));

        // The bronze dialog is opened before the exchange and kept, so it still shows the offer
        // from the old list.
        DialogMedalShDetail bronze = open(activity, 1, 0);
        DialogMedalShDetail silver = open(activity, 1, 1);
        assertEquals("300兑换", text(silver.getWindow().getDecorView(), R.id.tv_exchangeCoin));
        silver.findViewById(R.id.ll_getMedal).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof KLCoinAwardDialog));
        assertEquals("成功点亮勋章「银牌步行者」，消耗300积分", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_awardDes));
        // 350 − 300 = 50 points left, which covers neither medal.
        assertEquals(50, AppTestSupport.balance());
        assertTrue(AppTestSupport.idleUntil(() -> "1".equals(text(header, R.id.tv_medalCountGot))));
        assertEquals("0", text(header, R.id.tv_medalCountCanGet));

        // the bronze dialog still offers the exchange from the list before: the backend refuses it
        bronze.findViewById(R.id.ll_getMedal).performClick();
        // The refusal comes back as a toast naming the 50-point shortfall. The balance stays at
        // 50.
        assertTrue(AppTestSupport.idleUntil(() -> "积分不足，还差50积分".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(50, AppTestSupport.balance());
    }

    @Test
    public void medalOutOfReachKeepsItsOwnMessageUntilTheRefreshShowsItCovered() throws Exception {
        AppTestSupport.login("13800007022");
        JKMedalShActivity activity = start();
        View header = ((KLMedalShAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getHeaderLayout();
        assertEquals("0", text(header, R.id.tv_medalCountCanGet));

        // With no steps the bronze is not covered. The click answers with a toast, and the dialog
        // stays open.
        DialogMedalShDetail bronze = open(activity, 1, 0);
        bronze.findViewById(R.id.ll_getMedal).performClick();
        assertEquals("请继续努力！", ShadowToast.getTextOfLatestToast());
        assertTrue(bronze.isShowing());

        // 15000 steps / 100 = 150 points, enough to cover one medal.
        earn(15000);
        EventBus.getDefault().postSticky(new RefreshMedalShListEvent());
        assertTrue(AppTestSupport.idleUntil(() -> "1".equals(text(header, R.id.tv_medalCountCanGet))));
        // Once the screen has handled the sticky event it removes it. Otherwise a later
        // registration would receive it again.
        assertNull(EventBus.getDefault().getStickyEvent(RefreshMedalShListEvent.class));
    }
}
