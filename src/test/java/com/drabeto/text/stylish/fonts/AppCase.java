package com.drabeto.text.stylish.fonts;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts TextActivity as the tests' user sees it, and reads what its screens show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * Set by start(). Every helper below works on the latest started activity.
     */
    protected TextActivity activity;

    protected TextActivity start() {
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets the screens' worker threads finish and runs the main looper past their delays.
     */
    protected void settle() {
        // Runs at least 30 rounds, about 0.6 s of real time and 3 s of looper time, so delayed
        // posts such as the 700 ms tap guard pass. Up to 500 rounds run while a worker is alive.
        for (int i = 0; i < 30 || (i < 500 && workersRunning()); i++) {
            pause(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // The screens start their workers as plain new Thread()s.
    private boolean workersRunning() {
        // Matches the JVM's default "Thread-N" name, so any unnamed live thread counts as a
        // worker.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Thread-") && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }

    protected void openTab(int position) {
        RecyclerView tabs = activity.findViewById(R.id.recyclerView);
        // Scrolled and settled first, since findViewHolderForAdapterPosition returns null for an
        // item that has not been laid out.
        tabs.scrollToPosition(position);
        settle();
        tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name).performClick();
        settle();
    }

    /**
     * Presses the button and lets the workers it starts finish while the main thread waits: the
     * rows on screen may change only once the main thread is told.
     */
    protected void pressWhileTheMainThreadWaits(int id) {
        // Rows are captured before the click. The equality after the workers finish shows they
        // hand results to the main thread instead of changing the list themselves.
        List<String> shown = rows();
        screen().findViewById(id).performClick();
        letOnlyTheWorkersRun();
        assertEquals(shown, rows());
        settle();
    }

    protected void letOnlyTheWorkersRun() {
        // Only sleeps and never idles the main looper, so nothing posted to it runs. Gives up
        // after about 5 s.
        for (int i = 0; i < 500 && workersRunning(); i++) {
            pause(10);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected View screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    protected void click(int id) {
        screen().findViewById(id).performClick();
        settle();
    }

    protected void type(int id, String text) {
        ((TextView) screen().findViewById(id)).setText(text);
    }

    /**
     * Every row's text, bound through the list's own adapter.
     */
    protected List<String> rows() {
        RecyclerView list = screen().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(((TextView) bind(list, i).findViewById(R.id.text)).getText().toString());
        }
        return rows;
    }

    protected View bind(RecyclerView list, int position) {
        // A fresh holder is bound instead of reading one on screen, so rows outside the visible
        // area are read too.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
