/*
 * Drives MainActivity's 常用口语 and 经典好文 tabs. It checks the lesson list's order, titles, lines and
 * images, and the article list's order and covers, including that article.db is closed after
 * loading. It also checks that ButterKnife unbinding clears the tab fragments' bound views, and
 * that a tapped row opens the right detail screen, whose back button finishes it. Rows are opened
 * by building the target activity from the intent Robolectric recorded.
 */
package com.drarorix.translate.fragment;

import static com.drarorix.translate.Ui.back;
import static com.drarorix.translate.Ui.click;
import static com.drarorix.translate.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorix.translate.R;
import com.drarorix.translate.activty.ArticleDetailActivity;
import com.drarorix.translate.activty.MainActivity;
import com.drarorix.translate.activty.PlayActivity;
import com.drarorix.translate.adapter.ArticleAdapter;
import com.drarorix.translate.adapter.KouyuAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import butterknife.ButterKnife;

/** The lessons and articles tabs, and the screens their rows open. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    private static RecyclerView openTab(MainActivity activity, int tab) {
        // Hidden fragments keep their views in the tree, and each test opens only one list tab, so
        // the activity-wide lookup of R.id.list finds that tab's list.
        click(activity.findViewById(tab));
        return activity.findViewById(R.id.list);
    }

    /** Taps a row and starts the screen it asks for, with that intent. */
    private static <T extends Activity> T openRow(MainActivity activity, RecyclerView list, int position, Class<T> screen) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent hands the real extras, a position or an article, to
        // the new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void lessonsListInNumericOrder() {
        KouyuAdapter adapter = (KouyuAdapter) openTab(Robolectric.setupActivity(MainActivity.class), R.id.tab2).getAdapter();
        // The order 1, 2, 10 shows that names are sorted by numeric prefix; a plain string sort
        // would put 10 before 2.
        assertEquals(3, adapter.getItemCount());
        assertEquals("常用英语口语1-greetings", adapter.getItem(0).getTitle());
        assertEquals("常用英语口语2-shopping", adapter.getItem(1).getTitle());
        assertEquals("常用英语口语10-travel", adapter.getItem(2).getTitle());
        // The first lesson has six lines, and each keeps its line break, as entry 1 shows.
        assertEquals(6, adapter.getItem(0).getLrcList().size());
        assertEquals("Hello, how are you?\n", adapter.getItem(0).getLrcList().get(1).getName());
        assertEquals(R.mipmap.iv1_2, adapter.getItem(2).getImgResId());
    }

    @Test
    public void lessonRowOpensThatLesson() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Position 2 must open the 10-travel lesson, which holds only because PlayActivity sorts
        // the asset names the same way the list does.
        PlayActivity play = openRow(activity, openTab(activity, R.id.tab2), 2, PlayActivity.class);
        assertEquals("常用英语口语10-travel", text(play, R.id.title));
        String lines = text(play, R.id.content);
        assertTrue(lines.startsWith("Where is the train station?\n火车站在哪里？\n"));
        assertTrue(lines.endsWith("How long does it take?\n要多长时间？"));
        // Any bracket left in the shown text would mean a time tag survived the removal.
        assertFalse(lines.contains("["));
        back(play);
        assertTrue(play.isFinishing());
    }

    @Test
    public void articlesListByIdWithCovers() {
        ArticleAdapter adapter = (ArticleAdapter) openTab(Robolectric.setupActivity(MainActivity.class), R.id.tab3).getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertEquals("The Value of Time", adapter.getItem(0).getTitle());
        assertEquals("Keep Trying", adapter.getItem(2).getTitle());
        // Only a fixed substring of the second cover URL is checked, not the whole address.
        assertTrue(adapter.getItem(1).getImgUrl().contains("u=1872908640,3758630193"));
        // getActiveDatabases is a hidden static method of SQLiteDatabase, reached through
        // ReflectionHelpers. No open database may have a path ending in article.db.
        for (SQLiteDatabase db : ReflectionHelpers.<List<SQLiteDatabase>>callStaticMethod(SQLiteDatabase.class, "getActiveDatabases")) {
            assertFalse("article.db is closed after loading", db.getPath().endsWith("article.db"));
        }
    }

    @Test
    public void unbindReleasesTheTabsViews() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        openTab(activity, R.id.tab2);
        openTab(activity, R.id.tab3);
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // The fragment list follows the order of the adds: tab1 at start, then tab2 and tab3 as
        // opened above.
        Tab2Fragment tab2 = (Tab2Fragment) tabs.get(1);
        Tab3Fragment tab3 = (Tab3Fragment) tabs.get(2);
        // A second bind returns a fresh Unbinder whose unbind must null the bound fields; list and
        // topBar are therefore non-private fields that this package can read.
        ButterKnife.bind(tab2, tab2.getView()).unbind();
        ButterKnife.bind(tab3, tab3.getView()).unbind();
        assertTrue(tab2.list == null && tab2.topBar == null && tab3.list == null && tab3.topBar == null);
    }

    @Test
    public void articleRowOpensTheArticle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Row 1 holds the second article, On Reading, checked through its title and the start and
        // end of its body.
        ArticleDetailActivity detail = openRow(activity, openTab(activity, R.id.tab3), 1, ArticleDetailActivity.class);
        assertEquals("On Reading", text(detail, R.id.title));
        assertTrue(text(detail, R.id.content).startsWith("Reading is to the mind"));
        assertTrue(text(detail, R.id.content).endsWith("adds to your own."));
        back(detail);
        assertTrue(detail.isFinishing());
    }
}
