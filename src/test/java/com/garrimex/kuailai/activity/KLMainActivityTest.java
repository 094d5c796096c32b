package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.fragment.JKFragmentHome;
import com.garrimex.kuailai.fragment.JKFragmentMine;
import com.garrimex.kuailai.fragment.JKFragmentTasks;
import com.garrimex.kuailai.manager.SharePreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KLMainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    /**
     * Hidden fragments stay added, so the shown one is the added fragment that is not hidden.
     */
    private Fragment shown(KLMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * The selected tab's label takes the words_yes colour.
     */
    private int colour(KLMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void tabsShowTheirFragments() throws Exception {
        // Not logged in, the mine tab shows its not-logged-in label.
        SharePreManager.setPreferenceInt("SP_USER_ISLOGIN", 0);
        ActivityController<KLMainActivity> controller = AppTestSupport.startMain();
        KLMainActivity main = controller.get();
        int yes = main.getResources().getColor(R.color.words_yes);
        assertTrue(shown(main) instanceof JKFragmentHome);
        assertEquals(yes, colour(main, R.id.tv_zou));
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_mine)).getText().toString());

        main.findViewById(R.id.rl_task).performClick();
        // A tab click commits its transaction asynchronously. This applies it before the check.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(main) instanceof JKFragmentTasks);
        assertEquals(yes, colour(main, R.id.tv_task));
        assertFalse(colour(main, R.id.tv_zou) == yes);

        main.findViewById(R.id.rl_mine).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(main) instanceof JKFragmentMine);
        assertEquals(yes, colour(main, R.id.tv_mine));

        // recreated with its saved state: one walk tab, not the old tabs under a new one
        main = controller.recreate().get();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_main).count());
        assertTrue(shown(main) instanceof JKFragmentHome);
    }

    @Test
    public void mineTabReadsLoggedIn() throws Exception {
        SharePreManager.setPreferenceInt("SP_USER_ISLOGIN", 1);
        KLMainActivity main = AppTestSupport.startMain().get();
        assertEquals("我的", ((TextView) main.findViewById(R.id.tv_mine)).getText().toString());
    }
}
