/*
 * Robolectric tests of the screens opened from the main screen and from a channel list: the
 * article and agreement web pages, the about page, the feedback form, a channel row's target, and
 * an HTML content page whose image loads late. Each test opens a TestApiServer in
 * try-with-resources and sets answers for the paths the screen calls. It then checks the started
 * intents and their extras, the titles, the URL each WebView was last asked to load, the sent form
 * fields and the toasts.
 */
package com.taldetec.melon.sixtynine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.taldetec.melon.sixtynine.activity.AboutActivity;
import com.taldetec.melon.sixtynine.activity.AdvOpenActivity;
import com.taldetec.melon.sixtynine.activity.AllNewsDetailsActivity;
import com.taldetec.melon.sixtynine.activity.ContentActivity;
import com.taldetec.melon.sixtynine.activity.FeedBackActivity;
import com.taldetec.melon.sixtynine.activity.NewMainActivity;
import com.taldetec.melon.sixtynine.activity.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Before
    public void enableClicks() {
        TestApiServer.enableClicks();
    }

    /**
     * Fails first if the intent targets another class, then launches that class with the intent
     * itself so its extras arrive.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String loadedUrl(Activity activity) {
        // Robolectric's WebView shadow records the URL passed to loadUrl instead of fetching it.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void mainScreenTapsOpenArticleAgreementAboutAndFeedback() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            CommonTabLayout tabs = main.findViewById(R.id.activity_main_tb);
            // Child 2 is the third tab; the idle lets its list be bound before the first row is
            // read.
            tabs.getChildAt(2).performClick();
            ShadowLooper.idleMainLooper();
            RecyclerView icons = main.findViewById(R.id.three_recycler);
            // Tapping the first row's image opens the article page, whose WebView loads a URL
            // built for that row.
            icons.getChildAt(0).findViewById(R.id.item_img2).performClick();
            AllNewsDetailsActivity article = open(shadowOf(main).getNextStartedActivity(), AllNewsDetailsActivity.class);
            assertEquals("详情", text(article, R.id.title_name));
            assertEquals("http://newsportal.example/api/getnews/getOf?title=71", loadedUrl(article));

            // The fourth tab holds the agreement, about and feedback items.
            tabs.getChildAt(3).performClick();
            main.findViewById(R.id.me_ys).performClick();
            AdvOpenActivity page = open(shadowOf(main).getNextStartedActivity(), AdvOpenActivity.class);
            assertEquals("隐私协议", text(page, R.id.title_name));
            assertEquals("http://api.example/public/static/xy/ys.html", loadedUrl(page));
            page.findViewById(R.id.title_back).performClick();
            // The title bar's back button finishes the page.
            assertTrue(page.isFinishing());

            main.findViewById(R.id.me_about_us).performClick();
            AboutActivity about = open(shadowOf(main).getNextStartedActivity(), AboutActivity.class);
            assertEquals("SixtyNine", text(about, R.id.about_name));
            // The about page shows the app name and its version label.
            assertEquals("版本 1.0", text(about, R.id.about_version));

            main.findViewById(R.id.me_yjfk).performClick();
            Intent feedback = shadowOf(main).getNextStartedActivity();
            assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
            // Feedback opens with type "1", which its form later sends as type=1.
            assertEquals("1", feedback.getStringExtra("type"));
            ShadowLooper.idleMainLooper(); // re-enables ButterKnife's debounced clicks for later tests
        }
    }

    @Test
    public void channelRowOpensTheItemsOwnPage() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            // One list item; its title and url must become the Content and adv_url extras of the
            // page it opens.
            server.answer("/api/mixed/getList", 200, "ok",
                    "[{\"id\":3,\"title\":\"年会通知\",\"url\":\"http://www.app-host.example/n/3.html\"}]");
            NewsDetailActivity channel = Robolectric.buildActivity(NewsDetailActivity.class,
                    new Intent().putExtra("channelId", "gg")).setup().get();
            RecyclerView list = channel.findViewById(R.id.news_detail_recycle);
            // Rows exist only once the answer is bound, so the click waits for a first child.
            TestApiServer.await(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            Intent intent = shadowOf(channel).getNextStartedActivity();
            assertEquals(AdvOpenActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("年会通知", intent.getStringExtra("Content"));
            assertEquals("http://www.app-host.example/n/3.html", intent.getStringExtra("adv_url"));
        }
    }

    @Test
    public void feedbackChecksTheTextPostsItAndFinishesOnSuccess() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                    new Intent().putExtra("type", "1")).setup().get();
            EditText content = feedback.findViewById(R.id.feedback_content);
            // Text of spaces alone counts as empty and is refused with a toast before any request.
            content.setText("  ");
            feedback.findViewById(R.id.feedback_submit).performClick();
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

            content.setText("很好 用");
            // A 500 with a message shows that message and keeps the form open.
            server.answer("/api/user/account", 500, "服务器忙", "null");
            feedback.findViewById(R.id.feedback_submit).performClick();
            TestApiServer.await(() -> "服务器忙".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(feedback.isFinishing());
            assertEquals(1, server.requests.size());
            // The recorded request is the URL and the form body separated by a space. The body is
            // split on & and compared with containsAll, so field order does not matter. The
            // content is UTF-8 percent-encoded, with its space turned into +.
            String[] request = server.requests.get(0).split(" ");
            assertEquals("http://api.example/api/user/account", request[0]);
            List<String> form = Arrays.asList(request[1].split("&"));
            assertTrue(form.containsAll(Arrays.asList("op=feedback", "content=%E5%BE%88%E5%A5%BD+%E7%94%A8", "type=1")));

            // A body that is not JSON gets the generic network-error toast, and the form stays
            // open.
            server.answerRaw("/api/user/account", "<html>busy</html>");
            feedback.findViewById(R.id.feedback_submit).performClick();
            TestApiServer.await(() -> "网络好像有点问题，请检查！".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(feedback.isFinishing());

            server.answer("/api/user/account", 200, "提交成功", "null");
            feedback.findViewById(R.id.feedback_submit).performClick();
            // Success finishes the form and toasts the server's message.
            TestApiServer.await(feedback::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void contentShowsTitleAndHtmlWhoseImageArrivesLater() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            // a black BMP is all bytes below 0x80, so the text answer carries it unchanged
            ByteArrayOutputStream bmp = new ByteArrayOutputStream();
            // A 30×20 image whose size the drawable must take once loaded.
            ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "bmp", bmp);
            server.answerRaw("/img/team.bmp", bmp.toString("ISO-8859-1"));
            Intent intent = new Intent().putExtra("title", "队员介绍")
                    .putExtra("content", "<p>张三 <b>前锋</b></p><img src=\"http://api.example/img/team.bmp\">");
            // Only create and start run; the text and its image span are read without a resume.
            ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).create().start().get();
            assertEquals("队员介绍", text(content, R.id.title_name));
            Spanned html = (Spanned) ((TextView) content.findViewById(R.id.content_text)).getText();
            assertTrue(html.toString().startsWith("张三 前锋"));
            Drawable image = html.getSpans(0, html.length(), ImageSpan.class)[0].getDrawable();
            // The span's drawable first has the placeholder icon's width; once Glide delivers the
            // bitmap, its bounds become the image's 30×20.
            assertEquals(content.getResources().getDrawable(R.mipmap.ic_app).getIntrinsicWidth(), image.getBounds().width());
            TestApiServer.await(() -> image.getBounds().width() == 30);
            assertEquals(20, image.getBounds().height());
        }
    }
}
