package com.garrimex.kuailai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.garrimex.kuailai.AppTestSupport;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.manager.SharePreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kuailai.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class KLCustomAskActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        AppTestSupport.registerDevice();
    }

    @Test
    public void wordCountFollowsTheTextAndAnEmptyQuestionIsRefused() throws Exception {
        KLCustomAskActivity ask = Robolectric.buildActivity(KLCustomAskActivity.class).setup().get();
        EditText question = ask.findViewById(R.id.et_question);
        TextView count = ask.findViewById(R.id.tv_wordCount);
        assertEquals("0/200", count.getText().toString());
        question.setText("步数不对");
        assertEquals("4/200", count.getText().toString());
        // 250 characters are typed, but the count stops at 200, so the field keeps at most 200.
        question.setText(new String(new char[250]).replace('\0', 'a'));
        assertEquals("200/200", count.getText().toString());

        question.setText("");
        // An empty question is refused with a toast, and the screen stays open.
        ask.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
    }

    @Test
    public void aQuestionIsSentAndKeptByTheBackend() throws Exception {
        // The backend keeps feedback per token, so a login is needed to read it back.
        AppTestSupport.login("13800006031");
        KLCustomAskActivity ask = Robolectric.buildActivity(KLCustomAskActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.et_question)).setText("今天的步数没有同步");
        ask.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppTestSupport.idleUntil(ask::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Exactly one entry means the question was sent once.
        assertEquals("[今天的步数没有同步]", LocalBackend.feedbacks(SharePreManager.getToken()).toString());
    }
}
