package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.adapter.KLMedalMyAdapter;
import com.garrimex.kuailai.model.request.mine.MedalExchangeRequest;
import com.garrimex.kuailai.model.request.zou.WalkInfoRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KLMedalMyActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    @Test
    public void gridShowsTheUsersMedals() throws Exception {
        // A fresh mobile per test keeps medal state from other tests out. The walk is posted
        // before the claim, so medal 1 is claimed with steps already on record.
        AppTestSupport.login("13800007011");
        WalkInfoRequest walk = new WalkInfoRequest();
        walk.setWork(1000);
        AppTestSupport.post("/walk/walkInfo", walk);
        MedalExchangeRequest claim = new MedalExchangeRequest();
        claim.setId(1);
        AppTestSupport.post("/medal/exchangeMedal", claim);

        KLMedalMyActivity activity = Robolectric.buildActivity(KLMedalMyActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        KLMedalMyAdapter adapter = (KLMedalMyAdapter) grid.getAdapter();
        // The medals load asynchronously, so the view checks wait until the adapter holds data.
        assertTrue(AppTestSupport.idleUntil(() -> !adapter.getData().isEmpty()));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_placeHolder).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_bottomLayout).getVisibility());

        // The grid is measured and laid out by hand at 1080 wide, up to 1920 tall. Without this,
        // findViewHolderForAdapterPosition returns null for positions 0 and 1.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        View owned = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("初出茅庐", ((TextView) owned.findViewById(R.id.tv_medalName)).getText().toString());
        // The owned medal shows its date from the data, so the expected text is read from the
        // adapter rather than fixed.
        assertEquals(adapter.getData().get(0).getDate(), ((TextView) owned.findViewById(R.id.tv_alreadyGet)).getText().toString());
        // reached but not yet claimed: its name and the points it gives
        View reached = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(1, adapter.getData().get(1).getFlagstatus());
        assertEquals("一日之行", ((TextView) reached.findViewById(R.id.tv_medalName)).getText().toString());
        assertEquals("领10积分", ((TextView) reached.findViewById(R.id.tv_exchangeCoin)).getText().toString());
    }

    @Test
    public void userWithNoneSeesThePlaceholder() throws Exception {
        AppTestSupport.login("13800007012");
        KLMedalMyActivity activity = Robolectric.buildActivity(KLMedalMyActivity.class).setup().get();
        // The bottom bar is hidden only after the empty answer arrives. Waiting on it also places
        // the placeholder and item-count checks after the load.
        assertTrue(AppTestSupport.idleUntil(() -> activity.findViewById(R.id.rl_bottomLayout).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_placeHolder).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
